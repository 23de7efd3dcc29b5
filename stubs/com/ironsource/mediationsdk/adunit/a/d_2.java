// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
// Its shortened name is kept as TextHelpers writes it: an outer object whose inner a holds two ints.
package com.ironsource.mediationsdk.adunit.a;

public class d_2 {
    public class a {
        public final int first;
        public final int second;

        public a(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
}
