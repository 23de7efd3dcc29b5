/*
 * Dialog confirm handler that applies the saved color and sizes from DrawingState to the
 * activity's painting view, then closes the dialog.
 */
package app.drawing.settings;

import android.content.DialogInterface;

import app.drawing.listeners.ActivityPickerHost;
import com.ixnenex.drawingboard.CommonUtility.PaintingView;
import com.ixnenex.drawingboard.FullscreenActivity;

public final class BrushSizeDialogListener implements DialogInterface.OnClickListener {
    public final ColorPickerView picker;

    public BrushSizeDialogListener(ColorPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        ColorPickerView.PickerHost host = this.picker.host;
        DrawingState state = DrawingState.instance;
        // Assumes the picker's host is an ActivityPickerHost; any other host type throws
        // ClassCastException here.
        FullscreenActivity activity = ((ActivityPickerHost) host).activity;
        activity.paintingView.setColor(state.getDrawingColor());
        // Sets the marker size unconditionally; the check below replaces it when the view is
        // erasing, so the order of these calls matters.
        activity.paintingView.setBrushSize(state.getStrokeSize());
        PaintingView view = activity.paintingView;
        // While erasing, the brush uses the eraser size instead
        if (view.erasing) {
            view.setBrushSize(state.getEraserSize());
        }
        dialog.dismiss();
    }
}
