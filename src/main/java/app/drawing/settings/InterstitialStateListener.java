/*
 * Interstitial ad callback whose handlers are all empty: load, show, open, close and click events
 * are received and ignored. The offerwall state passed to the constructor is not stored, so these
 * events change nothing in it.
 */
package app.drawing.settings;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialStateListener implements InterstitialListener {
    public InterstitialStateListener(OfferwallState state) {
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override public void onInterstitialAdClicked() {
    }
}
