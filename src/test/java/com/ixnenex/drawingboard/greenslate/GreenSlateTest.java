/*
 * Checks GreenSlateActivity, the Greenslate build's board, using the board helpers shared from
 * BoardTest. The splash goes straight to the board. The drawing area is slate green with white
 * strokes and a yellow marker icon. The toolbar, clear, back and share actions work on it, and the
 * eraser button wipes the whole board. Gallery and save ask for storage under their own request
 * codes, and every resume shows an interstitial if one is ready. The tests read pixels and
 * visibility from the activity's public fields.
 */
package com.ixnenex.drawingboard.greenslate;

import static com.ixnenex.drawingboard.BoardTest.clickForDialog;
import static com.ixnenex.drawingboard.BoardTest.openBoard;
import static com.ixnenex.drawingboard.BoardTest.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.ixnenex.drawingboard.AppInfoActivity;
import com.ixnenex.drawingboard.AppTestBase;
import com.ixnenex.drawingboard.GreenSlateActivity;
import com.ixnenex.drawingboard.MyWhiteboardGallery;
import com.ixnenex.drawingboard.SplashActivity;
import com.mobilefullstack.mywhiteboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Runs in the Greenslate build: mvn test -Pgreenslate */
public class GreenSlateTest extends AppTestBase {

    /**
     * Opaque ARGB colour of the slate background; saved images keep it wherever nothing was drawn.
     */
    private static final int SLATE = 0xff2e5e3e;

    /**
     * Goes through BoardTest.openBoard and casts the result, so the shared stroke and dialog
     * helpers work on this board too.
     */
    private static GreenSlateActivity openSlate() {
        return (GreenSlateActivity) openBoard(GreenSlateActivity.class);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call uses up one start; call
     * this once for each expected start.
     */
    private static void assertOpened(GreenSlateActivity slate, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(slate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOpensTheSlateAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() alone is enough here: the slate is started with no delay, unlike the home screen
        // in StartTest.
        assertEquals(GreenSlateActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSlateIsGreenWithChalkStrokesAYellowMarkerAndNoHighlight() {
        GreenSlateActivity slate = openSlate();
        assertEquals(SLATE, ((ColorDrawable) slate.getDrawingContainer().getBackground()).getColor());
        assertEquals(new PorterDuffColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP), slate.markerIV.getColorFilter());
        // A null background means the marker is not highlighted, and the brush click below must
        // leave it null.
        assertNull(slate.markerIV.getBackground());

        // The last argument is the row: the eraser test draws at rows 100 and 200 and checks those
        // rows at x = 100, which lies between 50 and 150.
        stroke(slate, 50, 150, 100);
        assertEquals(Color.WHITE, slate.paintingView.bitmap.getPixel(100, 100));
        click(slate, R.id.main_brush_iv);
        assertNull(slate.markerIV.getBackground());
    }

    @Test
    public void theParentsToolbarJobsWorkOnTheSlate() {
        GreenSlateActivity slate = openSlate();
        // The brush button hides the toolbar, and only the separate open-toolbar button brings it
        // back.
        click(slate, R.id.main_brush_iv);
        assertEquals(View.GONE, slate.drawingToolBar.getVisibility());
        click(slate, R.id.ope_up_tool_bar_iv);
        assertEquals(View.VISIBLE, slate.drawingToolBar.getVisibility());

        Dialog sheet = clickForDialog(slate, R.id.color_picker_iv);
        assertTrue(sheet.isShowing());
        // The sheet is dismissed so it does not stay open over the clicks that follow.
        sheet.dismiss();

        click(slate, R.id.add_image_iv);
        // Adding an image first asks for a permission under request code 176.
        assertEquals(176, shadowOf(slate).getLastRequestedPermission().requestCode);

        stroke(slate, 50, 150, 100);
        click(((AlertDialog) clickForDialog(slate, R.id.delete_iv)).getButton(AlertDialog.BUTTON_POSITIVE));
        // The board clears to transparent, not green, because the green belongs to the container's
        // background, as checked earlier in this test class.
        assertEquals(Color.TRANSPARENT, slate.paintingView.bitmap.getPixel(100, 100));

        // Back also asks for confirmation, and the activity finishes only after the positive
        // button.
        click(((AlertDialog) clickForDialog(slate, R.id.back_iv)).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(slate.isFinishing());
    }

    @Test
    public void theEraserButtonClearsTheWholeSlate() {
        GreenSlateActivity slate = openSlate();
        stroke(slate, 50, 150, 100);
        stroke(slate, 50, 150, 200);
        // One press clears every stroke and leaves erase mode off, so the next touch draws again.
        click(slate, R.id.erase_iv);
        assertEquals(Color.TRANSPARENT, slate.paintingView.bitmap.getPixel(100, 100));
        assertEquals(Color.TRANSPARENT, slate.paintingView.bitmap.getPixel(100, 200));
        assertFalse(slate.paintingView.erasing);
    }

    @Test
    public void galleryButtonAsksUnder179AndOpensTheGreenslateGalleryWhenSlatesAreSaved() throws Exception {
        GreenSlateActivity slate = openSlate();
        click(slate, R.id.gallery_iv);
        // The first click asks under 179; once it is granted, an empty folder gives only a toast.
        assertEquals(179, shadowOf(slate).getLastRequestedPermission().requestCode);
        answerPermission(slate, true);
        assertEquals("No whiteboard images saved found.", ShadowToast.getTextOfLatestToast());

        // With the permission granted above, the same click now opens MyWhiteboardGallery straight
        // away.
        saveBoardImage("slate.png");
        click(slate, R.id.gallery_iv);
        assertOpened(slate, MyWhiteboardGallery.class);

        // The gallery is built on its own to check the Greenslate look: no header background, a
        // visible background image and a transparent main container.
        MyWhiteboardGallery gallery = Robolectric.buildActivity(MyWhiteboardGallery.class).setup().get();
        assertNull(gallery.findViewById(R.id.nav_header_bar).getBackground());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.bg_image_view).getVisibility());
        assertEquals(Color.TRANSPARENT,
                ((ColorDrawable) gallery.findViewById(R.id.app_info_main_container).getBackground()).getColor());
    }

    @Test
    public void infoButtonOpensAppInfoAndShareSendsTheStoreLink() {
        GreenSlateActivity slate = openSlate();
        click(slate, R.id.info_iv);
        assertOpened(slate, AppInfoActivity.class);

        click(slate, R.id.share_iv);
        // The share click starts a chooser, and the actual send intent is its EXTRA_INTENT extra.
        Intent share = shadowOf(slate).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // Only the store-link prefix is checked, so the package id after it may change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void saveWritesTheSlateContainer() {
        GreenSlateActivity slate = openSlate();
        stroke(slate, 50, 150, 100);
        click(slate, R.id.save_iv);
        // Save asks under 178 and writes only once the grant is answered.
        assertEquals(178, shadowOf(slate).getLastRequestedPermission().requestCode);
        answerPermission(slate, true);
        Bitmap saved = BitmapFactory.decodeFile(savedFolder().listFiles()[0].getPath());
        // The image is the whole container with its green background, so its height matches the
        // container. (100, 100) is on the stroke and (100, 50) is off it.
        assertEquals(slate.drawingViewContainer.getHeight(), saved.getHeight());
        assertEquals(Color.WHITE, saved.getPixel(100, 100));
        assertEquals(SLATE, saved.getPixel(100, 50));
    }

    @Test
    public void everyResumeShowsAReadyInterstitial() {
        ActivityController<GreenSlateActivity> slate = Robolectric.buildActivity(GreenSlateActivity.class).setup();
        // setup() has already resumed once while no ad was ready, so nothing has been shown yet.
        assertNull(IronSource.lastShown);
        for (int i = 0; i < 2; i++) {
            // Each round clears lastShown and marks an ad ready, because showing sets
            // interstitialReady back to false. Two rounds show it happens on every resume, not
            // just the first.
            IronSource.lastShown = null;
            IronSource.interstitialReady = true;
            slate.pause().resume();
            assertEquals("interstitial Home_Screen", IronSource.lastShown);
        }
    }
}
