/*
 * Inert CustomImageView callback: it ignores bounds changes and returns false from onTouchEvent,
 * so every touch is reported as unhandled; the activity argument is not kept.
 */
package app.drawing.listeners;

import android.view.MotionEvent;

import com.ixnenex.drawingboard.CommonUtility.CustomImageView;
import com.ixnenex.drawingboard.FullscreenActivity;

public class NoOpTouchListener implements CustomImageView.Callback {
    public NoOpTouchListener(FullscreenActivity activity) {
    }

    @Override
    public void onBoundsChanged(int x, int y, int w, int h) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
