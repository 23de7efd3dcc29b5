/*
 * Handles a tap on a color swatch: it stores the swatch's color as the drawing color and moves the
 * check mark to the swatches with that color, clearing it from the others.
 */
package app.drawing.settings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.mobilefullstack.mywhiteboard.R;
import com.ixnenex.drawingboard.MyApplication;

public final class ColorSwatchListener implements View.OnClickListener {
    public final ColorPickerView picker;

    public ColorSwatchListener(ColorPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        ColorPickerView colorPickerView = picker;
        // The tag was set to the palette int in ColorPickerView, so unboxing it yields the ARGB
        // color.
        int color = (Integer) v.getTag();
        PreferenceStore.instance.putInt("DRAWING_COLOR_KEY", color);

        // Walks by palette index and expects the container's children to follow palette order;
        // each child must be a RelativeLayout or the cast throws.
        for (int i = 0; i < colorPickerView.palette.length; i++) {
            RelativeLayout r = (RelativeLayout) colorPickerView.swatchContainer.getChildAt(i);
            ImageView v2 = r.findViewById(R.id.color_picker_image_view);

            v2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            int tag = (Integer) v2.getTag();

            // Matching is by color value, not position, so a color listed twice in the palette
            // gets the check on both swatches.
            Drawable image = (tag == color) ? ContextCompat.getDrawable(MyApplication.appContext, R.drawable.ic_round_check_24) : null;

            v2.setImageDrawable(image);
        }
    }
}
