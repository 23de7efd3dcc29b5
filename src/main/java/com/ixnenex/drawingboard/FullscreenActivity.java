/*
 * Runs a full-screen drawing screen in which strokes go onto a transparent painting view laid over
 * an optional photo from the device gallery. onCreate inflates the layout, binds the views and
 * sets up the painting view from the colour and stroke size shared in DrawingState. The marker and
 * eraser modes retune that same view, and the drawing container is rendered to a bitmap for saving
 * or sharing. Picking, saving and sharing each use their own permission request code, and
 * onRequestPermissionsResult reruns the matching action once it is granted. A picked photo comes
 * back through onActivityResult under code 201.
 */
package com.ixnenex.drawingboard;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobilefullstack.mywhiteboard.R;
import com.ixnenex.drawingboard.CommonUtility.CustomImageView;
import com.ixnenex.drawingboard.CommonUtility.PaintingView;

import app.drawing.listeners.CancelDialogListener;
import app.drawing.listeners.EmptyMarker;
import app.drawing.listeners.ExitDialogListener;
import app.drawing.listeners.NoOpTouchListener;
import app.drawing.listeners.TouchForwarder;
import app.drawing.board.ads.AdsContext;
import app.drawing.settings.DrawingState;
import app.drawing.settings.ImageStorage;
import app.drawing.settings.MediaScanListener;
import app.support.common.permissions.PermissionHelper;

public class FullscreenActivity extends AdsContext {

    @BindView(R.id.main_brush_iv)
    public ImageButton markerIV;

    @BindView(R.id.erase_iv)
    public ImageButton eraserIV;

    @BindView(R.id.drawing_tool_bar)
    public LinearLayout drawingToolBar;

    @BindView(R.id.ope_up_tool_bar_iv)
    public ImageButton menuIV;
    @BindView(R.id.remove_image_iv)
    public ImageButton removePhotoIV;

    /**
     * These four views are looked up by id in onCreate rather than bound by annotation, so they
     * stay null until onCreate has run.
     */
    public PaintingView paintingView;
    public CustomImageView drawingImageView;
    public CustomImageView externalImageView;
    public RelativeLayout drawingContainer;
    /**
     * Used as the painting view's background colour; an ARGB value of 0 is fully transparent, so
     * the photo and container beneath show through the strokes.
     */
    public static final int NONE = 0;

    /**
     * Carries this activity to the painting view, which casts its listener back to reach it.
     */
    public static final class CanvasTouchListener implements PaintingView.ViewListener {
        public final FullscreenActivity activity;

        public CanvasTouchListener(FullscreenActivity activity) {
            this.activity = activity;
        }
    }


    /**
     * Hides the toolbar, brings back the menu button and restores the stroke width stored in
     * DrawingState, so a brush size changed while erasing is not carried over to the marker. The
     * eraser's highlight is cleared by hand because highlightTool only ever adds a background.
     */
    public void setMarkerMode() {
        slideDown(drawingToolBar);
        slideUp(menuIV);
        paintingView.setErase(false);
        paintingView.setBrushSize(DrawingState.instance.getStrokeSize());
        highlightTool(markerIV);
        eraserIV.setBackground(null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Subclasses that override setContentView load their own layout here, so that layout must
        // contain every id looked up below.
        setContentView(R.layout.activity_fullscreen);
        ButterKnife.bind(this);
        drawingImageView = findViewById(R.id.drawing_image_view);
        externalImageView = findViewById(R.id.external_image_iv);
        paintingView = findViewById(R.id.main_drawing_view);
        drawingContainer = findViewById(R.id.drawing_view_container);
        // The colour and stroke size come from the shared DrawingState, so a choice made on
        // another screen is kept here.
        paintingView.setBackgroundColor(NONE);
        paintingView.setColor(DrawingState.instance.getDrawingColor());
        paintingView.setBrushSize(DrawingState.instance.getStrokeSize());
        // The painting view reaches back to this activity on the first stroke to fold the toolbar.
        paintingView.setViewInterface(new CanvasTouchListener(this));
        highlightTool(markerIV);

        // Touches on the photo layer are handed on through TouchForwarder, while the external
        // image layer gets NoOpTouchListener.
        if (drawingImageView != null) {
            drawingImageView.setAnInterface(new TouchForwarder(this));
        }
        if (externalImageView != null) {
            externalImageView.setAnInterface(new NoOpTouchListener(this));
        }
    }

    /**
     * Gives save and share the view that is rendered to a bitmap; subclasses override this to pick
     * a different container.
     */
    public View getDrawingContainer() {
        return drawingContainer;
    }

    /**
     * Unlike setMarkerMode, this leaves the toolbar where it is and only switches the painting
     * view to erasing, using the separate eraser width from DrawingState.
     */
    public void setEraserMode() {
        paintingView.setErase(true);
        paintingView.setBrushSize(DrawingState.instance.getEraserSize());
        highlightTool(eraserIV);
        markerIV.setBackground(null);
    }

    public void highlightTool(ImageView toolIV) {
        toolIV.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_outline_circle));
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Both the back key and the back button lead here. Leaving is handled by ExitDialogListener,
     * and "No" or a tap outside the dialog only closes it.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to go back?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new ExitDialogListener(this));
        builder.setNegativeButton("No", CancelDialogListener.instance);
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code the gallery pick is started with, both from the add-photo button
        // and after a 176 grant.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            // Turns the returned content URI into a file path through the MediaStore DATA column.
            // picturePath stays null when the cursor is missing, empty or has no such column.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            String picturePath = null;
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        picturePath = cursor.getString(columnIndex);
                    }
                } finally {
                    // Closing the cursor in finally releases it even when reading the row throws.
                    cursor.close();
                }
            }
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            // If no file path is given or the file cannot be decoded, the current image and the
            // remove button are left as they were.
            if (null != bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(this.getResources(), bitmap);
                // The photo is set as the background of the external image view, and the remove
                // button is shown so it can be cleared again.
                externalImageView.setBackground(drawable);
                removePhotoIV.setVisibility(View.VISIBLE);
            }
        }
    }


    ///----------------------helper functions-----------------------------
    public void saveImage() {
        // 178 is the save request code. A grant under it brings control back here through
        // onRequestPermissionsResult.
        if (PermissionHelper.hasPermission(this, 178)) {
            DrawingState ds = DrawingState.instance;
            // Renders the current drawing container into a bitmap and stores it in the gallery; a
            // null URI means the store failed.
            Uri uri = ImageStorage.saveBitmapToGallery(this, ds.renderViewToBitmap(getDrawingContainer()));
            String message;
            if (uri != null) {
                String path = uri.getPath();
                EmptyMarker marker = EmptyMarker.instance;
                try {
                    // Asks the media scanner to index the saved file so it shows up in gallery
                    // apps. A failure is only printed and the success message is still shown.
                    MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanListener(ds, marker));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                message = getString(R.string.image_saved_successfully);
            } else {
                message = "Please check storage permissions: error while storing file!";
            }
            // The toast uses the application context rather than this activity.
            Toast.makeText(MyApplication.appContext, message, Toast.LENGTH_LONG).show();
        }
    }

    public void shareImage() {
        // A grant under 177 resumes here. Every share saves a new copy to the gallery; when that
        // fails, nothing is shared and the storage error is shown.
        if (PermissionHelper.hasPermission(this, 177)) {
            DrawingState ds = DrawingState.instance;
            Bitmap bitmap = ds.renderViewToBitmap(getDrawingContainer());
            Uri uri = ImageStorage.saveBitmapToGallery(this, bitmap);
            if (uri == null) {
                Toast.makeText(MyApplication.appContext, "Please check storage permissions: error while storing file!", Toast.LENGTH_LONG).show();
                return;
            }
            // The stream URI points to the copy just saved, and the read grant lets the app chosen
            // in the chooser open it.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, "");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share Image"));
        }
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles 176 (pick photo), 177 (share) and 178 (save). Only the first grant result is
        // checked, and an empty result array counts as denied.
        if (requestCode == 177 || requestCode == 178 || requestCode == 176) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.onPermissionResult(requestCode, permissions, grantResults, this);
                if (requestCode == 176) {
                    // Starts the same gallery pick the add-photo button starts, so the result
                    // arrives in onActivityResult under 201.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
                } else {
                    if (requestCode == 177) {
                        // Calls the overridable shareImage, so a subclass's version runs here.
                        shareImage();
                    } else {
                        saveImage();
                    }
                }
            } else {
                Toast.makeText(this, "Please grant the permission to read write the files tow work this function", Toast.LENGTH_LONG).show();
            }
        }
    }

    ///-----------------------------animations-----------
    public void slideDown(View view) {
        // Moves the view down by its own height plus an 18dp margin, e.g. 100 px plus 36 px at
        // density 2 is 136 px. fillAfter keeps it at that offset when the animation ends.
        float toYDelta = view.getHeight() + getResources().getDimension(R.dimen.dim_18_dp);
        TranslateAnimation translate = new TranslateAnimation(0.0F, 0.0F, 0.0F, toYDelta);
        translate.setDuration(500);
        translate.setFillAfter(true);
        view.startAnimation(translate);
        // The view is marked GONE at once, while the animation started above still plays it out of
        // sight.
        view.setVisibility(View.GONE);
    }

    public void slideUp(View view) {
        // The view is made visible first so that its slide in from the same offset used by
        // slideDown can be seen.
        view.setVisibility(View.VISIBLE);
        float fromYDelta = view.getHeight() + getResources().getDimension(R.dimen.dim_18_dp);
        TranslateAnimation translate = new TranslateAnimation(0.0F, 0.0F, fromYDelta, 0.0F);
        translate.setDuration(500);
        translate.setFillAfter(true);
        view.startAnimation(translate);
    }

}
