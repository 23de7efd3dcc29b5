// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

/**
 * No interstitial is ready and no offerwall is available unless a test's own call sets
 * interstitialReady or reports availability to offerwallListener. lastShown names the last ad shown.
 */
public final class IronSource {
    public static OfferwallListener offerwallListener;
    public static InterstitialListener interstitialListener;
    public static boolean interstitialReady;
    public static String lastShown;

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        // The only outcome is an immediate failure with code 509, while IronSource loads in the
        // background and calls onInterstitialAdReady when it succeeds.
        if (interstitialListener != null && !interstitialReady) {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(509, "No ads to show"));
        }
    }

    /**
     * Records the show even when no ad is ready and calls no listener, where IronSource reports
     * the open, the close or a show failure.
     */
    public static void showInterstitial(String placement) {
        interstitialReady = false;
        lastShown = "interstitial " + placement;
        Log.i("IronSource", lastShown);
    }

    public static void showOfferwall(String placement) {
        lastShown = "offerwall " + placement;
        Log.i("IronSource", lastShown);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        Log.i("IronSource", "no banner to fill for " + placement);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroy();
        }
    }
}
