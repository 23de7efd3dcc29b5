/*
 * Builds the settings panel for color and brush sizes from a layout: a horizontal row of color
 * swatches taken from a palette resource, plus two seek bars for marker and eraser size. Current
 * values come from DrawingState, whose getters read PreferenceStore, and the attached listeners
 * write user changes back to that same store. The constructor sets host and palette before
 * building the view, because the swatch loop and the click handlers rely on them. The host is kept
 * for dialog listeners that cast it back to reach the activity.
 */
package app.drawing.settings;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mobilefullstack.mywhiteboard.R;
import com.ixnenex.drawingboard.MyApplication;

import app.util.TextHelpers;

public class ColorPickerView {
    public View rootView;
    /**
     * Colors from the palette array resource; child i of swatchContainer corresponds to
     * palette[i], an order ColorSwatchListener relies on.
     */
    public int[] palette;
    /**
     * Owner reference with no methods; dialog listeners cast it to a concrete host type.
     */
    public PickerHost host;

    public TextView markerSizeLabel;
    public TextView eraserSizeLabel;
    public SeekBar strokeSeekBar;
    public SeekBar eraserSeekBar;
    public HorizontalScrollView scrollView;
    /**
     * Holds one inflated item per palette entry, added in palette order.
     */
    public LinearLayout swatchContainer;
    public e.c.a.g_2.a pendingCallback;


    public interface PickerHost {}

    public ColorPickerView(Activity activity, PickerHost host) {
        this.host = host;
        this.palette = MyApplication.appContext.getResources().getIntArray(R.array.palette);

        buildView(activity);
    }

    public final void buildView(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent, so the layout root's own layout parameters are not applied.
        View rootView = inflater.inflate(R.layout.layout_color_picker_view, null);
        this.rootView = rootView;
        this.markerSizeLabel = rootView.findViewById(R.id.select_size_tv);

        // Label shows the current stroke size; for example an unset stored 0 makes getStrokeSize
        // return 2 and the text reads "Marker Size(2):".
        String txt = TextHelpers.newBuilderFrom("Marker Size(")
                .append(String.valueOf(DrawingState.instance.getStrokeSize()))
                .append("):")
                .toString();

        this.markerSizeLabel.setText(txt);
        this.scrollView = this.rootView.findViewById(R.id.color_picker_scrollview);
        this.swatchContainer = new LinearLayout(MyApplication.appContext);

        this.swatchContainer.setTag("COLOR_PALETTE");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        swatchContainer.setOrientation(LinearLayout.HORIZONTAL);
        swatchContainer.setGravity(Gravity.FILL_VERTICAL);
        swatchContainer.setLayoutParams(params);
        // A HorizontalScrollView accepts only one direct child, so all swatches go into this
        // single container.
        scrollView.addView(this.swatchContainer);

        for (int swatch : this.palette) {
            // Each item's ImageView carries the swatch color both as background and as tag; the
            // click listener reads the tag back as an Integer.
            View v = LayoutInflater.from(MyApplication.appContext).inflate(R.layout.layout_color_item, null);
            ImageView view = v.findViewById(R.id.color_picker_image_view);
            view.setTag(swatch);
            view.setBackgroundColor(swatch);

            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            DrawingState d = DrawingState.instance;

            // Mark the currently selected color with a check icon
            if (swatch == d.getDrawingColor()) {
                view.setImageDrawable(ContextCompat.getDrawable(MyApplication.appContext, R.drawable.ic_round_check_24));
            }

            // A new listener per swatch, each pointing back to this picker so a tap can update the
            // check mark on every swatch.
            view.setOnClickListener(new ColorSwatchListener(this));
            // The inflated item root is added, not the ImageView, so ColorSwatchListener looks the
            // image up inside each child.
            this.swatchContainer.addView(v);
        }

        this.strokeSeekBar = this.rootView.findViewById(R.id.stroke_selection_seek_bar);

        // setMin exists only from API 26; on older versions the bar starts at 0, so 0 can be
        // stored, which getStrokeSize reads as unset and turns into 2.
        if (Build.VERSION.SDK_INT >= 26) this.strokeSeekBar.setMin(1);

        // Marker range is 1 to 20 on API 26 and later, 0 to 20 below.
        this.strokeSeekBar.setMax(20);
        this.strokeSeekBar.setProgress(DrawingState.instance.getStrokeSize());
        this.strokeSeekBar.setOnSeekBarChangeListener(new MarkerSizeListener(this));

        this.eraserSizeLabel = this.rootView.findViewById(R.id.select_eraser_size_tv);


        txt = TextHelpers.newBuilderFrom("Eraser Size(")
                .append(String.valueOf(DrawingState.instance.getEraserSize()))
                .append("):")
                .toString();


        this.eraserSizeLabel.setText(txt);
        this.eraserSeekBar = this.rootView.findViewById(R.id.eraser_selection_seek_bar);
        // Eraser range is 10 to 80 on API 26 and later, otherwise 0 to 80; a stored 0 reads back
        // as 10 through getEraserSize.
        if (Build.VERSION.SDK_INT >= 26) this.eraserSeekBar.setMin(10);
        this.eraserSeekBar.setMax(80);
        this.eraserSeekBar.setProgress(DrawingState.instance.getEraserSize());
        this.eraserSeekBar.setOnSeekBarChangeListener(new EraserSizeListener(this));
    }
}
