/*
 * Process-wide singleton for drawing settings and helpers: getters read color and sizes from
 * PreferenceStore with fallback defaults, alongside a click sound player and a view-to-bitmap
 * renderer. The instance is built in a static field, so creating the sound player depends on
 * MyApplication.appContext being available the first time the class is used.
 */
package app.drawing.settings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import com.mobilefullstack.mywhiteboard.R;
import com.ixnenex.drawingboard.MyApplication;

public class DrawingState {
    public interface DrawingMarker {}

    public static final DrawingState instance = new DrawingState();
    public RemoteConfigManager configManager;
    public boolean loaded;
    public final MediaPlayer clickSound;

    public DrawingState() {
        this.loaded = false;
        this.clickSound = MediaPlayer.create(MyApplication.appContext, R.raw.adriantnt_glass);
    }

    public int getDrawingColor() {
        int color = PreferenceStore.instance.getInt("DRAWING_COLOR_KEY");
        // 0 is treated as unset, so fully transparent black (value 0) can never be the drawing
        // color; it comes back as opaque black.
        if (color == 0) {
            return Color.BLACK;
        }

        return color;
    }

    public int getEraserSize() {
        int size = PreferenceStore.instance.getInt("DRAWING_ERASER_SIZE_KEY");
        // A stored 0 becomes 10, which matches the eraser bar's minimum.
        if (size == 0) {
            size = 10;
        }

        return size;
    }

    public int getStrokeSize() {
        int size = PreferenceStore.instance.getInt("DRAWING_STROKE_SIZE_KEY");
        // A stored 0 becomes 2, the default marker size.
        if (size == 0) {
            size = 2;
        }

        return size;
    }

    public boolean isGreenslateFlavor() {
        // Compares the flavored app name resource, ignoring case, against a fixed flavor name.
        return MyApplication.appContext.getResources().getString(R.string.flavored_app_name).equalsIgnoreCase("greenslate");
    }

    public Bitmap renderViewToBitmap(View view) {
        // The bitmap matches the view's current size; a view not yet laid out has width or height
        // 0, for which createBitmap throws.
        Bitmap newBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // Opaque white is the backdrop when the view has no background.
            canvas.drawColor(Color.WHITE);
        }

        // The view draws over the background, so the bitmap holds the background plus the content.
        view.draw(canvas);

        return newBitmap;
    }

    public void playClickSound() {
        // A tap while the sound is still playing is ignored rather than restarting it.
        if (!clickSound.isPlaying()) {
            clickSound.start();
        }
    }
}
