/*
 * CustomImageView callback that hands each touch event to the activity's painting view and returns
 * that view's handled flag; bounds changes are ignored.
 */
package app.drawing.listeners;

import android.view.MotionEvent;

import com.ixnenex.drawingboard.CommonUtility.CustomImageView;
import com.ixnenex.drawingboard.FullscreenActivity;

public class TouchForwarder implements CustomImageView.Callback {
    public final FullscreenActivity activity;

    public TouchForwarder(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The painting view is read on every event, so it must be set on the activity before the
        // first touch arrives.
        return activity.paintingView.onTouchEvent(event);
    }

    @Override
    public void onBoundsChanged(int x, int y, int w, int h) {
    }
}
