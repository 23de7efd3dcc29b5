/*
 * Back button handler for the gallery screen: it tears down the ad banner, plays the shared click
 * sound and then performs normal back navigation.
 */
package app.drawing.listeners;

import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.ixnenex.drawingboard.MyWhiteboardGallery;

import app.drawing.settings.DrawingState;

public final class GalleryBackListener implements View.OnClickListener {
    public final MyWhiteboardGallery activity;

    public GalleryBackListener(MyWhiteboardGallery activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Destroys the banner held in the gallery's offerwall state before navigation leaves the
        // screen.
        IronSource.destroyBanner(activity.offerwallState.banner);
        DrawingState.instance.playClickSound();
        activity.onBackPressed();
    }
}
