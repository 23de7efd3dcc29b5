// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it fills no ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
