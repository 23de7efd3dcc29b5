/*
 * Boots the launcher entry in Robolectric and polls the main looper until the splash starts its
 * next screen. It then builds that screen from the very intent the splash sent. Finally it renders
 * the screen's decor view into a bitmap and writes it as a PNG named after the flavoured app name.
 */
package com.ixnenex.drawingboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mobilefullstack.mywhiteboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as the launcher would: SplashActivity from the launch
 * intent, the main looper run until the splash hands on, then the next screen shown and saved as
 * target/start-FLAVOUR.png. The host's only part is the media info that lets the click sound load.
 * Run: mvn test -Dtest=AppLauncher [-Pgreenslate]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Every media source reports a 200 ms duration with no preparation delay, so MediaPlayer
        // can prepare in the host.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Context app = RuntimeEnvironment.getApplication();
        // Taking the manifest's launch intent gives the splash the same action and category as a
        // real launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("Showing: " + splash.getLocalClassName());

        Intent next = null;
        // Idles in 100 ms steps up to 100 times, so a hand-off within about ten simulated seconds
        // is found. If none comes, next stays null and getComponent below throws
        // NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        // Runs whatever the new screen posted during setup before it is drawn.
        ShadowLooper.idleMainLooper();
        System.out.println("Showing: " + shown.getLocalClassName() + (splash.isFinishing() ? " (splash finished)" : ""));

        View decor = shown.getWindow().getDecorView();
        // Native graphics mode makes draw produce real pixels, and the bitmap takes the laid-out
        // decor size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A flavoured name with spaces becomes lower-case words joined by hyphens.
        String name = "target/start-" + app.getString(R.string.flavored_app_name).toLowerCase().replace(' ', '-') + ".png";
        try (FileOutputStream out = new FileOutputStream(name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + name);
    }
}
