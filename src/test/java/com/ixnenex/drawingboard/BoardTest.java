/*
 * Robolectric tests of the drawing board screen. Each test opens a fresh FullscreenActivity and
 * drives it with synthetic strokes and clicks. It then checks painting-bitmap pixels, view
 * visibility, stored preferences, permission request codes, started intents, toasts and dialogs.
 * The helpers here build a stroke and fetch the dialog a click opened. A nested content provider
 * answers image picks.
 */
package com.ixnenex.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mobilefullstack.mywhiteboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.drawing.settings.DrawingState;
import app.drawing.settings.PreferenceStore;

public class BoardTest extends AppTestBase {

    /**
     * setup runs create, start and resume. Idling then lets work posted during startup finish
     * before the test acts.
     */
    public static FullscreenActivity openBoard(Class<? extends FullscreenActivity> board) {
        FullscreenActivity activity = Robolectric.buildActivity(board).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A finger stroke across the board, from (x1, y) to (x2, y). */
    public static void stroke(Activity activity, float x1, float x2, float y) {
        View board = activity.findViewById(R.id.drawing_image_view);
        // A down, one move at the midpoint and an up, 10 ms apart at one height. For example, 50
        // to 150 at y 100 passes (100, 100), the pixel the tests read.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static Dialog clickForDialog(Activity activity, int id) {
        click(activity, id);
        // Returns the newest dialog shown in the process, which is the one this click opened only
        // if the click opened one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aStrokePaintsTheCurrentColourAndFoldsTheToolbarUntilTheMenuOpensIt() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        // The first stroke paints in black, and drawing folds the toolbar and shows the menu
        // button.
        stroke(board, 50, 150, 100);
        assertEquals(Color.BLACK, board.paintingView.bitmap.getPixel(100, 100));
        assertEquals(View.GONE, board.drawingToolBar.getVisibility());
        assertEquals(View.VISIBLE, board.menuIV.getVisibility());

        // The open-toolbar button reverses both visibilities.
        click(board, R.id.ope_up_tool_bar_iv);
        assertEquals(View.VISIBLE, board.drawingToolBar.getVisibility());
        assertEquals(View.GONE, board.menuIV.getVisibility());
    }

    @Test
    public void markerAndEraserButtonsSwitchTheToolAndTheEraserClearsStrokes() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        stroke(board, 50, 150, 100);
        click(board, R.id.ope_up_tool_bar_iv);
        click(board, R.id.erase_iv);
        assertTrue(board.paintingView.erasing);
        // Choosing the eraser sets brushSize to 10 and moves the highlight background to its
        // button.
        assertEquals(10f, board.paintingView.brushSize, 0f);
        assertNotNull(board.eraserIV.getBackground());
        assertNull(board.markerIV.getBackground());
        // The eraser leaves the toolbar open, while choosing the marker below folds it.
        assertEquals(View.VISIBLE, board.drawingToolBar.getVisibility());
        stroke(board, 40, 160, 100);
        // A wider stroke, 40 to 160, along the same line clears pixel (100, 100) back to
        // transparent.
        assertEquals(Color.TRANSPARENT, board.paintingView.bitmap.getPixel(100, 100));

        click(board, R.id.main_brush_iv);
        assertFalse(board.paintingView.erasing);
        // Back on the marker, brushSize returns to 2.
        assertEquals(2f, board.paintingView.brushSize, 0f);
        assertNotNull(board.markerIV.getBackground());
        assertNull(board.eraserIV.getBackground());
        assertEquals(View.GONE, board.drawingToolBar.getVisibility());
    }

    @Test
    public void colourSheetStoresTheChoicesAndDoneAppliesThemToTheBoard() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        Dialog sheet = clickForDialog(board, R.id.color_picker_iv);
        assertTrue(sheet.isShowing());
        // The swatches sit in a view tagged COLOR_PALETTE inside the sheet's scroll view, one per
        // palette entry.
        ViewGroup swatches = sheet.findViewById(R.id.color_picker_scrollview).findViewWithTag("COLOR_PALETTE");
        int[] palette = board.getResources().getIntArray(R.array.palette);
        assertEquals(palette.length, swatches.getChildCount());
        // Only the marked swatch shows a drawable, and swatch 0 starts as the marked one.
        assertNotNull(swatch(swatches, 0).getDrawable());
        assertNull(swatch(swatches, 2).getDrawable());

        click(swatch(swatches, 2));
        assertNull(swatch(swatches, 0).getDrawable());
        assertNotNull(swatch(swatches, 2).getDrawable());
        // A tap moves the mark and stores the swatch's colour under DRAWING_COLOR_KEY at once,
        // before Done.
        assertEquals(palette[2], PreferenceStore.instance.getInt("DRAWING_COLOR_KEY"));

        ((SeekBar) sheet.findViewById(R.id.stroke_selection_seek_bar)).setProgress(5);
        ((SeekBar) sheet.findViewById(R.id.eraser_selection_seek_bar)).setProgress(30);
        // Seek-bar moves update the labels right away; progress 5 reads Marker Size(5):. The
        // eraser size is stored immediately.
        assertEquals("Marker Size(5):", ((TextView) sheet.findViewById(R.id.select_size_tv)).getText().toString());
        assertEquals("Eraser Size(30):", ((TextView) sheet.findViewById(R.id.select_eraser_size_tv)).getText().toString());
        assertEquals(30, DrawingState.instance.getEraserSize());

        ArrayList<View> done = new ArrayList<>();
        // Done is found by its visible text in the sheet's window.
        sheet.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
        click(done.get(0));
        assertFalse(sheet.isShowing());
        // Done closes the sheet and applies the stored colour and the marker size 5. The eraser's
        // 30 does not change brushSize while the marker is the active tool.
        assertEquals(palette[2], board.paintingView.strokeColor);
        assertEquals(5f, board.paintingView.brushSize, 0f);
    }

    private static ImageView swatch(ViewGroup swatches, int index) {
        // Each swatch child holds its image in color_picker_image_view.
        return swatches.getChildAt(index).findViewById(R.id.color_picker_image_view);
    }

    /** Stands in for the gallery: answers a picked image's id with its file path, or with no path its name alone. */
    public static class PickedImages extends ContentProvider {
        /**
         * Static, so the test can set it before the provider is created. Null switches the single
         * column to the display name.
         */
        public static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One-row cursor whose only column is DATA with the path when one is set, and
            // otherwise DISPLAY_NAME with photo.png.
            MatrixCursor cursor = new MatrixCursor(new String[]{path != null ? MediaStore.Images.Media.DATA : MediaStore.Images.Media.DISPLAY_NAME});
            cursor.addRow(new Object[]{path != null ? path : "photo.png"});
            return cursor;
        }

        /**
         * Only query is used; the other operations return empty results.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void addPhotoAsksUnder176ThenShowsThePickedImageUntilRemoved() throws Exception {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        click(board, R.id.add_image_iv);
        // Add photo asks under code 176, and the grant then starts an ACTION_PICK for a result.
        assertEquals(176, shadowOf(board).getLastRequestedPermission().requestCode);
        answerPermission(board, true);
        Intent pick = shadowOf(board).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // An 8 by 8 PNG in the cache directory gives the provider a readable file path.
        File photo = new File(board.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PickedImages.path = photo.getPath();
        // Registering the provider under the authority picked.images lets the content URI below
        // resolve to it.
        Robolectric.buildContentProvider(PickedImages.class).create("picked.images");
        // receiveResult delivers RESULT_OK to onActivityResult under the code the pick was started
        // with.
        shadowOf(board).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.images/1")));
        // The picked image becomes the background of externalImageView, and the remove button
        // appears.
        assertTrue(board.externalImageView.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, board.removePhotoIV.getVisibility());

        click(board, R.id.remove_image_iv);
        assertNull(board.externalImageView.getBackground());
        assertEquals(View.GONE, board.removePhotoIV.getVisibility());

        // A provider that keeps no file path leaves the board as it was.
        PickedImages.path = null;
        // Delivers a result under code 201 directly, with no pick started before it.
        board.onActivityResult(201, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.images/2")));
        assertNull(board.externalImageView.getBackground());
        assertEquals(View.GONE, board.removePhotoIV.getVisibility());
    }

    @Test
    public void saveAsksUnder178ThenWritesTheBoardAsPng() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        stroke(board, 50, 150, 100);
        click(board, R.id.save_iv);
        // Save asks under 178, and the grant then writes exactly one file into the saved folder.
        assertEquals(178, shadowOf(board).getLastRequestedPermission().requestCode);
        answerPermission(board, true);

        File[] saved = savedFolder().listFiles();
        assertEquals(1, saved.length);
        Bitmap image = android.graphics.BitmapFactory.decodeFile(saved[0].getPath());
        // The saved PNG is as wide as the drawing container and keeps the stroke's black pixel at
        // (100, 100).
        assertEquals(board.drawingContainer.getWidth(), image.getWidth());
        assertEquals(Color.BLACK, image.getPixel(100, 100));
        assertEquals(board.getString(R.string.image_saved_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThatCannotWriteTheFileSaysSo() throws Exception {
        // A plain file where the saved folder should be stops the folder from being created, so
        // the write fails and the error toast shows.
        savedFolder().getParentFile().mkdirs();
        savedFolder().createNewFile();
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        click(board, R.id.save_iv);
        answerPermission(board, true);
        assertEquals("Please check storage permissions: error while storing file!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionShowsTheRefusalToast() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        click(board, R.id.save_iv);
        answerPermission(board, false);
        // A refusal only toasts; the saved folder is never created.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please grant the permission"));
        assertFalse(savedFolder().exists());
    }

    @Test
    public void shareAsksUnder177ThenSharesTheSavedCopysContentUri() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        click(board, R.id.share_iv);
        // Share asks under 177. The grant saves a copy, and the chooser's wrapped intent streams
        // it as a content URI from the app's provider authority, ending in the saved file's name.
        assertEquals(177, shadowOf(board).getLastRequestedPermission().requestCode);
        answerPermission(board, true);

        Intent chooser = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("com.mobilefullstack.mywhiteboard.provider", image.getAuthority());
        assertEquals(savedFolder().listFiles()[0].getName(), image.getLastPathSegment());
    }

    @Test
    public void deleteAsksAndOnlyYesClearsTheBoard() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        stroke(board, 50, 150, 100);
        AlertDialog ask = (AlertDialog) clickForDialog(board, R.id.delete_iv);
        assertEquals("Do you want clear full whiteboard?", shadowOf(ask).getMessage().toString());
        // No keeps the stroke, and the later yes clears the bitmap to transparent.
        click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(Color.BLACK, board.paintingView.bitmap.getPixel(100, 100));

        ask = (AlertDialog) clickForDialog(board, R.id.delete_iv);
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Color.TRANSPARENT, board.paintingView.bitmap.getPixel(100, 100));
    }

    @Test
    public void backKeyAndBackButtonAskAndYesClosesWithTheSlideDown() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        // The back key and the on-screen back button open the same confirmation, and yes finishes
        // with slide_down as the exit.
        board.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to go back?", shadowOf(ask).getMessage().toString());
        click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(board.isFinishing());

        ask = (AlertDialog) clickForDialog(board, R.id.back_iv);
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(board.isFinishing());
        assertEquals(R.anim.slide_down, shadowOf(board).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void aQuickDoubleTapActsOnce() {
        FullscreenActivity board = openBoard(FullscreenActivity.class);
        View delete = board.findViewById(R.id.delete_iv);
        // Two clicks in the same looper turn show one dialog, because the second is dropped until
        // the main looper runs. Once it has idled, a third click opens another.
        delete.performClick();
        delete.performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowLooper.idleMainLooper();
        delete.performClick();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
