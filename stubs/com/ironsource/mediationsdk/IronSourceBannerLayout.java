// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * An empty banner view; destroy() takes it off its parent.
 */
public class IronSourceBannerLayout extends FrameLayout {
    private boolean destroyed;

    /**
     * The size is ignored here, while the SDK's layout keeps it.
     */
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    void destroy() {
        destroyed = true;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
