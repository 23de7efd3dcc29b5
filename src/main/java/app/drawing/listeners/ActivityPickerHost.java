/*
 * Adapts a FullscreenActivity to the PickerHost interface, so picker listeners can cast the host
 * back and reach the activity's painting view.
 */
package app.drawing.listeners;

import com.ixnenex.drawingboard.FullscreenActivity;

import app.drawing.settings.ColorPickerView;

public final class ActivityPickerHost implements ColorPickerView.PickerHost {
    public final FullscreenActivity activity;

    public ActivityPickerHost(FullscreenActivity activity) {
        this.activity = activity;
    }
}
