// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it fills no ads.
// Its shortened name is kept as TextHelpers writes it: an enum whose constant names a list.
package e.e.b.b.f.k;

public enum l0 {
}
