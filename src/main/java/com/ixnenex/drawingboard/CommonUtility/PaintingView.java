/*
 * A touch-driven drawing surface: finger strokes are painted onto an offscreen bitmap, and the
 * view redraws by copying that bitmap to the screen. onSizeChanged must run before any drawing
 * touch, because it creates the bitmap and canvas that drawStrokePoint and onDraw use.
 * onTouchEvent splits each move into short segments through drawStrokePoint. setBrushSize,
 * setColor and setErase change the single shared strokePaint, so they affect only later strokes.
 */
package com.ixnenex.drawingboard.CommonUtility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixnenex.drawingboard.FullscreenActivity;

public class PaintingView extends View {

    /**
     * Must be a FullscreenActivity.CanvasTouchListener: onTouchEvent casts it to reach the
     * activity, and any other implementation throws ClassCastException.
     */
    public ViewListener viewListener;

    public Canvas canvas;

    public Bitmap bitmap;
    public Paint bitmapPaint;
    public Paint strokePaint;
    public Path path;

    public float brushSize;
    /**
     * Position of the previous handled event, used as one corner of the dirty rectangle; both are
     * 0 until the first event.
     */
    public float lastX;
    public float lastY;
    public boolean erasing;
    public boolean toolbarHidden;
    public int strokeColor;
    public final RectF dirtyRect = new RectF();

    public PaintingView(Context context, AttributeSet attributes) {
        super(context, attributes);

        strokeColor = 0xFF660000;
        brushSize = 20.0f;
        path = new Path();

        erasing = false;

        strokePaint = new Paint();

        strokePaint.setColor(strokeColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(brushSize);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // On the first drawing touch, hide the drawing toolbar and show the menu button.
        if (! toolbarHidden && ! erasing && viewListener != null) {

            toolbarHidden = true;

            FullscreenActivity activity = ((FullscreenActivity.CanvasTouchListener) viewListener).activity;

            // toolbarHidden is set even when the toolbar is already hidden, so later touches skip
            // this check while the flag stays true.
            if (activity.drawingToolBar.getVisibility() == View.VISIBLE) {
                activity.slideDown(activity.drawingToolBar);
                activity.slideUp(activity.menuIV);
            }

        }

        float x = event.getX();
        float y = event.getY();

        float historyX;
        float historyY;

        // getAction is not masked, so multi-pointer actions that carry a pointer index match none
        // of these cases and fall to default.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Only moves the path start; returning true below keeps the later MOVE and UP
                // events of this gesture coming to this view.
                path.moveTo(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:

                // Bounding box of the segment, including the batched historical points.
                dirtyRect.left = Math.min(lastX, x);
                dirtyRect.right = Math.max(lastX, x);
                dirtyRect.top = Math.min(lastY, y);
                dirtyRect.bottom = Math.max(lastY, y);

                final int historyCount = event.getHistorySize();

                for (int i = 0; i < historyCount; i++) {

                    historyX = event.getHistoricalX(i);
                    historyY = event.getHistoricalY(i);

                    if (historyX < dirtyRect.left) {
                        dirtyRect.left = historyX;
                    }
                    else if (historyX > dirtyRect.right) {
                        dirtyRect.right = historyX;
                    }

                    if (historyY < dirtyRect.top) {
                        dirtyRect.top = historyY;
                    }
                    else if (historyY > dirtyRect.bottom) {
                        dirtyRect.bottom = historyY;
                    }

                    // Historical points are drawn oldest first, before the current point, so fast
                    // moves keep their curve instead of one straight chord.
                    drawStrokePoint(historyX, historyY);

                }

                drawStrokePoint(x, y);
                invalidate();

                break;

            default:
                // Unhandled actions leave lastX and lastY unchanged.
                return false;

        } // switch event.getAction() ends here

        lastX = x;
        lastY = y;

        return true;

    }

    /**
     * Draws one segment from the path's current point to (x, y) straight onto the bitmap, then
     * restarts the path there: from (10, 10), a call with (14, 13) paints that segment and leaves
     * the path holding only (14, 13).
     */
    public final void drawStrokePoint(float x, float y) {

        path.lineTo(x, y);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(x, y);

    }

    @Override
    public void onDraw(Canvas canvas) {

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, strokePaint);

    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {

        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // Each size change starts from a blank bitmap, discarding earlier strokes; a zero width or
        // height makes createBitmap throw IllegalArgumentException.
        bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);

    }

    /**
     * For example, 10 on a screen with density 2.0 gives 20 pixels; the constructor's 20.0f is
     * already in pixels.
     */
    public void setBrushSize(float size) {

        // The size is given in dp and converted to pixels.
        brushSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics()
        );

        strokePaint.setStrokeWidth(brushSize);

    }

    public void setColor(int color) {

        invalidate();
        strokeColor = color;
        strokePaint.setColor(strokeColor);

    }

    public void setErase(boolean enable) {

        erasing = enable;

        if (enable) {
            // CLEAR turns the stroked pixels of the bitmap transparent instead of painting the
            // stroke color.
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        else {
            strokePaint.setXfermode(null);
        }

    }

    public void setViewInterface(ViewListener listener) {
        viewListener = listener;
    }

    public interface ViewListener {

    }

}
