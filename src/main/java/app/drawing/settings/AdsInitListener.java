/*
 * Shared completion callback for mobile ads initialization; it ignores the status, so callers get
 * no signal when setup finishes.
 */
package app.drawing.settings;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener instance = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
    }
}
