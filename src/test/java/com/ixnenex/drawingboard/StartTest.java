/*
 * Drives SplashActivity on Robolectric's paused main looper, where time moves only when the test
 * idles the looper. Offline, the splash loads its logo, waits, then starts HomeActivity and
 * finishes. A RemoteConfigManager sets a one-hour fetch interval and moves on once the looper runs
 * the fetch result. App start turns messaging auto-init on and sets up analytics.
 */
package com.ixnenex.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.drawing.listeners.SplashHost;
import app.drawing.settings.RemoteConfigManager;

public class StartTest extends AppTestBase {

    @Test
    public void offlineSplashShowsTheLogoThenOpensHomeAfterTheDelay() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView logo = splash.findViewById(com.mobilefullstack.mywhiteboard.R.id.logo_image_view);
        // The logo may be set by posted work, so the loop steps 10 ms at a time, at most 50 times
        // (half a second), until a drawable appears.
        for (int i = 0; i < 50 && logo.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertNotNull(logo.getDrawable());

        // Nothing starts in the next 1000 ms, but HomeActivity has started after 800 ms more, so
        // the delay ends inside that window.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineRemoteConfigFetchOpensHomeAndFinishesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() may already have queued a start; clearing the queue means the later check sees
        // only what this RemoteConfigManager starts.
        shadowOf(splash).clearNextStartedActivities();
        new RemoteConfigManager(splash, new SplashHost(splash));
        // The manager replaces the 12-hour default with a 3600-second minimum fetch interval.
        assertEquals(3600, FirebaseRemoteConfig.getInstance().getInfo().getConfigSettings()
                .getMinimumFetchIntervalInSeconds());
        // Nothing starts until the looper runs the task's completion listener, which play-services
        // tasks post to the main thread even when the task is already complete.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void applicationStartAsksForTheMessagingToken() {
        // Both were set while Robolectric created the application, before the test body ran.
        assertTrue(FirebaseMessaging.getInstance().autoInitEnabled);
        assertNotNull(MyApplication.analytics);
    }
}
