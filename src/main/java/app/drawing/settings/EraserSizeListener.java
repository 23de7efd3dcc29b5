/*
 * Seek bar listener for eraser size: on each progress change it refreshes the picker's label and
 * stores the value, so the size is saved continuously while dragging rather than on release.
 */
package app.drawing.settings;

import android.widget.SeekBar;

import app.util.TextHelpers;

public class EraserSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorPickerView picker;

    public EraserSizeListener(ColorPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
        String txt = TextHelpers.newBuilderFrom("Eraser Size(")
                .append(String.valueOf(progress))
                .append("):")
                .toString();

        picker.eraserSizeLabel.setText(txt);
        // isUser is not checked, so a programmatic setProgress call also writes the store.
        PreferenceStore.instance.putInt("DRAWING_ERASER_SIZE_KEY", progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
