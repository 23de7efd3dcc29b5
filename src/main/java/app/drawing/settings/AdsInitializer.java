/*
 * Starts Google Mobile Ads setup as a side effect of construction, using the shared no-op
 * completion listener.
 */
package app.drawing.settings;

import com.google.android.gms.ads.MobileAds;

import app.drawing.board.ads.AdsContext;

public class AdsInitializer {
    public AdsInitializer(AdsContext context) {
        MobileAds.initialize(context, AdsInitListener.instance);
    }
}
