/*
 * ImageView that forwards its layout bounds and its touch events to one optional callback. With no
 * callback set, it behaves as a plain image view.
 */
package com.ixnenex.drawingboard.CommonUtility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image view that hands its touches and bound changes to a callback.
 */
public class CustomImageView extends ImageView {

    public Callback callback;

    public CustomImageView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void setAnInterface(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reports only when the frame changed, turning edges into size; for example, left 0 and
        // right 720 give w 720.
        if (changed && callback != null) {
            callback.onBoundsChanged(left, top, right - left, bottom - top);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a callback is set, its return value alone decides whether the touch is consumed,
        // and the view's own handling is skipped.
        return callback != null ? callback.onTouchEvent(event) : super.onTouchEvent(event);
    }

    public interface Callback {
        void onBoundsChanged(int x, int y, int w, int h);

        boolean onTouchEvent(MotionEvent event);
    }
}
