/*
 * Seek bar listener for marker size: each progress change rewrites the picker's "Marker Size(n):"
 * label and saves n under the stroke size key, which DrawingState.getStrokeSize reads back.
 */
package app.drawing.settings;

import android.widget.SeekBar;

import app.util.TextHelpers;

public class MarkerSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorPickerView picker;

    public MarkerSizeListener(ColorPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
        String txt = TextHelpers.newBuilderFrom("Marker Size(")
                .append(String.valueOf(progress))
                .append("):")
                .toString();

        picker.markerSizeLabel.setText(txt);
        // isUser is not checked, so the initial setProgress in ColorPickerView also writes the
        // current size back.
        PreferenceStore.instance.putInt("DRAWING_STROKE_SIZE_KEY", progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
