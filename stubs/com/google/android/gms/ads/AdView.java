// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it fills no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty banner view. A load is asked for and never answered, so it stays loading.
 */
public class AdView extends FrameLayout {
    private boolean loading;

    public AdView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void loadAd(AdRequest request) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }
}
