/*
 * Abstract base for the Robolectric screen tests. Before each test it puts process-wide statics
 * back to their starting values. It also points external storage at this test's folders, so saves
 * land in a fresh Pictures subfolder. Its static helpers click and then drain the main looper,
 * answer the activity's last permission request, and write small PNG boards into the folder the
 * app lists.
 */
package com.ixnenex.drawingboard;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ironsource.mediationsdk.IronSource;
import com.mobilefullstack.mywhiteboard.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.debounce.DebouncedClickListener;
import app.drawing.settings.DrawingState;
import app.drawing.settings.OfferwallState;

/**
 * The host's part for every test (the media info that lets the click sound load), the statics
 * that outlive one test put back, and the user's moves: a click, a permission answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    @Before
    public void host() throws Exception {
        // Same media info as the launcher: a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // These statics live for the whole JVM, so each one is reset. With clickEnabled true, the
        // debounce lets a test's first click through.
        DebouncedClickListener.clickEnabled = true;
        DrawingState.instance.loaded = false;
        IronSource.interstitialReady = false;
        IronSource.lastShown = null;
        OfferwallState.offerwallAvailable = false;
        // Empty defaults drop any remote config key an earlier test set, such as the custom
        // offerwall URL.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        // A device's Pictures folder lies in its external storage; a FileProvider's roots are
        // cached per process, and each test's app has folders of its own.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The parent of this test's Pictures folder becomes the external root, so Pictures
        // resolves inside the test's own storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Reflection reaches FileProvider's private static cache. Clearing it makes the next
        // content URI resolve against this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        // performClick runs the listeners synchronously, and idling afterwards runs any work they
        // posted.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The user's answer to the permission request that the activity made last. */
    public static void answerPermission(Activity activity, boolean grant) {
        // The code is read before anything else, so the callback gets the exact code the screen
        // asked with, for example 178 for save.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Dropping starts queued earlier leaves getNextStartedActivity with only what this answer
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        if (grant) {
            // Granting at the application level makes later checkSelfPermission calls pass, so a
            // repeated click goes straight through.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Only the write permission is reported, the one PermissionHelper checks.
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{result});
        ShadowLooper.idleMainLooper();
    }

    /** The folder that ImageStorage saves to and lists. */
    public static File savedFolder() {
        // The app_name folder inside Pictures, resolved against the external root set up in host.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    public static void saveBoardImage(String name) throws Exception {
        // mkdirs creates the folder when it is missing. A 4 by 4 bitmap is enough because the
        // tests only list and count the files.
        savedFolder().mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(savedFolder(), name))) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
