// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
// Its shortened name is kept as TextHelpers writes it: a map key there.
package com.ironsource.mediationsdk.adunit.a;

public class b_2 {
}
