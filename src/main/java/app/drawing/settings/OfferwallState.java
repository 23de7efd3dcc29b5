/*
 * Glue to the ad SDK, built once per screen. Its constructor points the SDK's offerwall and
 * interstitial listeners at this instance. loadBanner builds a banner, attaches it to the given
 * container and only then starts its load.
 */
package app.drawing.settings;

import android.app.Activity;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * Registers the offerwall and interstitial listeners with the ad SDK, and holds the banner that
 * loadBanner made until a screen destroys it. The SDK's offerwall availability holds for the
 * whole app, whichever screen's listener heard it.
 */
public class OfferwallState {
    public static boolean offerwallAvailable;
    public IronSourceBannerLayout banner;

    public OfferwallState() {
        IronSource.setOfferwallListener(new OfferwallStateListener(this));
        IronSource.setInterstitialListener(new InterstitialStateListener(this));
    }

    /**
     * Each call overwrites banner, so only the newest banner stays reachable for the screen that
     * destroys it.
     */
    public void loadBanner(Activity activity, LinearLayout container, String placement) {
        banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        container.addView(banner);
        IronSource.loadBanner(banner, placement);
    }
}
