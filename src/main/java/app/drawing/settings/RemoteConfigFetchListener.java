/*
 * Completion callback for the remote config fetch that moves from the splash screen to the home
 * screen. The task result is never read, so it runs the same way whether the fetch succeeded or
 * failed, and a failed fetch still lets the app start.
 */
package app.drawing.settings;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.drawing.listeners.SplashHost;
import com.ixnenex.drawingboard.HomeActivity;
import com.ixnenex.drawingboard.SplashActivity;

public class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final RemoteConfigManager manager;

    public RemoteConfigFetchListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The manager's host must be a SplashHost; the cast fails for any other host.
        final SplashActivity activity = ((SplashHost)this.manager.host).activity;
        final Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the home screen
        // does not return to it.
        activity.finish();
    }
}
