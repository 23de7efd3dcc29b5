/*
 * Tests of the home and app info screens. They check that the home banner starts loading and which
 * screens and intents each home button starts. They also cover the storage permission flow before
 * the gallery. The offerwall button tries the remote config URL, then the SDK offerwall, then a
 * toast, in that order. An interstitial is shown only on returning from the gallery.
 */
package com.ixnenex.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ironsource.mediationsdk.IronSource;
import com.mobilefullstack.mywhiteboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class HomeTest extends AppTestBase {

    private static HomeActivity openHome() {
        // No extra idle here, because each click helper drains the looper itself.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void assertOpened(HomeActivity home, Class<?> screen) {
        Intent next = shadowOf(home).getNextStartedActivity();
        // The started screen is matched by class name, and it must enter with slide_up.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.slide_up, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void homeLoadsItsBannerAndOpensTheBoardTheShareChooserAndAppInfo() {
        HomeActivity home = openHome();
        assertTrue(home.adView.isLoading());

        click(home, R.id.open_white_board);
        assertOpened(home, FullscreenActivity.class);

        click(home, R.id.share_app_tv);
        // The share button starts a chooser whose wrapped intent carries this package's store link
        // as plain text.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.mobilefullstack.mywhiteboard",
                share.getStringExtra(Intent.EXTRA_TEXT));

        click(home, R.id.app_info_iv);
        assertOpened(home, AppInfoActivity.class);
    }

    @Test
    public void savedWhiteboardsAsksUnder179ThenOpensTheGalleryOnlyWhenBoardsAreSaved() throws Exception {
        HomeActivity home = openHome();
        click(home, R.id.saved_whiteboard_tv);
        // Saved whiteboards asks under 179, and a refusal only toasts.
        assertEquals(179, shadowOf(home).getLastRequestedPermission().requestCode);
        answerPermission(home, false);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please grant the permission"));

        // A second answer reuses the last request code, now with a grant. With no folder yet, the
        // screen reports that nothing is saved.
        answerPermission(home, true);
        assertEquals("No whiteboard images saved found.", ShadowToast.getTextOfLatestToast());
        // An empty folder still counts as nothing saved and starts no screen; one saved image
        // makes the gallery open.
        savedFolder().mkdirs();
        click(home, R.id.saved_whiteboard_tv);
        assertEquals("No whiteboard images saved found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        saveBoardImage("board.png");
        click(home, R.id.saved_whiteboard_tv);
        assertOpened(home, MyWhiteboardGallery.class);
    }

    @Test
    public void offerWallTakesTheCustomUrlOrTheSdkOfferwallOrSaysThereIsNone() {
        HomeActivity home = openHome();
        // With no custom URL and no offerwall available, the button only toasts.
        click(home.offerWallText);
        assertEquals("Currently we are not finding offer walls, please try after sometime.",
                ShadowToast.getTextOfLatestToast());

        // The SDK reports to the listener of the screen opened last, here a board already closed.
        Robolectric.buildActivity(FullscreenActivity.class).setup().pause().stop().destroy();
        // Carrying the board through destroy shows that availability does not need the reporting
        // screen to stay open.
        IronSource.offerwallListener.onOfferwallAvailable(true);
        click(home.offerWallText);
        // The SDK offerwall is shown under the Home_Screen placement.
        assertEquals("offerwall Home_Screen", IronSource.lastShown);

        // A configured value that is not a URL starts no activity.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("CUSTOM_OFFER_WALL_URL", "not a url"));
        click(home.offerWallText);
        assertNull(shadowOf(home).getNextStartedActivity());

        // A valid custom URL is used even while the SDK offerwall is available. It opens through
        // ACTION_VIEW, and CUSTOM_OFFER_WALL_OPEN is the first analytics log.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("CUSTOM_OFFER_WALL_URL", "https://offers.example.com/wall"));
        click(home.offerWallText);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://offers.example.com/wall", open.getDataString());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("CUSTOM_OFFER_WALL_OPEN"));
    }

    @Test
    public void backFromTheGalleryShowsOneReadyInterstitialOnlyOnce() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // A ready interstitial alone shows nothing on resume.
        IronSource.interstitialReady = true;
        home.pause().resume();
        assertNull(IronSource.lastShown);

        saveBoardImage("board.png");
        // Building the gallery, with one saved image present, is what makes the next home resume
        // show the interstitial.
        Robolectric.buildActivity(MyWhiteboardGallery.class).setup();
        home.pause().resume();
        assertEquals("interstitial Home_Screen", IronSource.lastShown);

        // After a reset and a new ready flag, a third resume shows nothing, so one gallery visit
        // yields one interstitial.
        IronSource.lastShown = null;
        IronSource.interstitialReady = true;
        home.pause().resume();
        assertNull(IronSource.lastShown);
    }

    @Test
    public void appInfoShowsNameAndVersionAndItsBackButtonCloses() {
        AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        // The name comes from flavored_app_name, and the version line prefixes Version to the
        // package's version name.
        assertEquals("My Whiteboard", ((android.widget.TextView) info.findViewById(R.id.app_name_tv)).getText().toString());
        assertEquals("Version 1.0", ((android.widget.TextView) info.findViewById(R.id.app_version_tv)).getText().toString());
        click(info, R.id.back_iv);
        assertTrue(info.isFinishing());
        // Back finishes the info screen with slide_down as the exit.
        assertEquals(R.anim.slide_down, shadowOf(info).getPendingTransitionExitAnimationResourceId());
    }
}
