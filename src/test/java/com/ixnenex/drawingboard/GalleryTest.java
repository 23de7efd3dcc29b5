/*
 * Tests of the saved-boards gallery. Each test writes two board images into the saved folder
 * before building the gallery. It then checks one recycler row per file, the banner as the first
 * child of its container, and that back closes the screen.
 */
package com.ixnenex.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.mobilefullstack.mywhiteboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class GalleryTest extends AppTestBase {

    private static MyWhiteboardGallery openGallery() throws Exception {
        // The files are written before the activity is built, so they are already in the folder
        // when it loads its list.
        saveBoardImage("first.png");
        saveBoardImage("second.png");
        MyWhiteboardGallery gallery = Robolectric.buildActivity(MyWhiteboardGallery.class).setup().get();
        ShadowLooper.idleMainLooper();
        return gallery;
    }

    @Test
    public void galleryShowsOneRowPerSavedBoardAndItsBanner() throws Exception {
        MyWhiteboardGallery gallery = openGallery();
        RecyclerView rows = gallery.findViewById(R.id.gallery_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // A child count of 2 shows both rows were laid out, not only counted by the adapter.
        assertEquals(2, rows.getChildCount());
        ViewGroup banner = gallery.findViewById(R.id.banner_container);
        // The banner loadBanner created sits first in banner_container.
        assertEquals(gallery.offerwallState.banner, banner.getChildAt(0));
    }

    @Test
    public void backButtonDestroysTheBannerAndClosesWithTheSlideDown() throws Exception {
        MyWhiteboardGallery gallery = openGallery();
        IronSourceBannerLayout banner = gallery.offerwallState.banner;
        click(gallery, R.id.back_iv);
        // The back button destroys the held banner and finishes with slide_down as the exit.
        assertTrue(banner.isDestroyed());
        assertTrue(gallery.isFinishing());
        assertEquals(R.anim.slide_down, shadowOf(gallery).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void backKeyClosesTheGallery() throws Exception {
        MyWhiteboardGallery gallery = openGallery();
        // The back key finishes the gallery as well.
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
    }
}
