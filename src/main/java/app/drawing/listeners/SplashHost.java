/*
 * Wraps the splash activity as a ConfigHost, so the remote config completion listener can cast
 * back to it and leave the splash screen.
 */
package app.drawing.listeners;

import com.ixnenex.drawingboard.SplashActivity;

import app.drawing.settings.RemoteConfigManager;

public final class SplashHost implements RemoteConfigManager.ConfigHost {
    public final SplashActivity activity;

    public SplashHost(SplashActivity activity) {
        this.activity = activity;
    }
}
