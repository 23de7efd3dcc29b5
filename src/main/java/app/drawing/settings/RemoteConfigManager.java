/*
 * Configures Firebase Remote Config and starts a fetch-and-activate as soon as it is constructed;
 * completion goes to RemoteConfigFetchListener, which reaches the activity through host.
 */
package app.drawing.settings;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigManager {
    public interface ConfigHost {}

    public AppCompatActivity app;
    public ConfigHost host;
    public FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager(AppCompatActivity app, ConfigHost host) {
        this.app = app;
        this.host = host;
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // 3600 seconds sets a one-hour minimum between network fetches; a fetch inside that window
        // uses cached values.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build());

        // Fetch with the stored minimum interval, then activate and notify the listener
        RemoteConfigFetchListener listener = new RemoteConfigFetchListener(this);

        // Registering with the activity scopes the listener to it: the callback is removed when
        // the activity stops, so it does not fire for a stopped splash screen.
        remoteConfig.fetchAndActivate().addOnCompleteListener(app, listener);
    }
}
