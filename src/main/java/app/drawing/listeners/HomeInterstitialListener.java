/*
 * Home screen click handler that drops the current banner, starts an interstitial load and opens
 * the gallery only when a permission check passes.
 */
package app.drawing.listeners;

import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.ixnenex.drawingboard.HomeActivity;

import app.support.common.permissions.PermissionHelper;

public final class HomeInterstitialListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The banner comes from the activity's offerwall state, the same field the other home
        // screen handlers destroy.
        IronSource.destroyBanner(activity.offerwallState.banner);
        // This only requests an interstitial; nothing in this handler shows it.
        IronSource.loadInterstitial();

        // openGalleryIfSaved runs only when this check returns true; otherwise nothing further
        // happens here.
        if (PermissionHelper.hasPermission(activity, 179)) {
            activity.openGalleryIfSaved();
        }
    }
}
