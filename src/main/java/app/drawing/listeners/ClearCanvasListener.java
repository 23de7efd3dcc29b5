/*
 * Dialog confirm handler that wipes everything drawn on the activity's painting view.
 */
package app.drawing.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.ixnenex.drawingboard.CommonUtility.PaintingView;
import com.ixnenex.drawingboard.FullscreenActivity;

public final class ClearCanvasListener implements DialogInterface.OnClickListener {
    public final FullscreenActivity activity;

    public ClearCanvasListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        PaintingView view = activity.paintingView;
        // CLEAR mode sets every pixel of the canvas to fully transparent regardless of the color
        // argument, so whatever lies behind the view shows through.
        view.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Drawing into the canvas does not refresh the screen; invalidate requests a redraw so the
        // cleared result becomes visible.
        view.invalidate();
    }
}
