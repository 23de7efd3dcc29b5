/*
 * Activity base for the ad screens. Every onCreate builds a fresh offerwall state, and subclasses
 * fill the banner container and initializer. It wraps analytics logging and remote config lookups
 * so each ad screen calls them the same way.
 */
package app.drawing.board.ads;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixnenex.drawingboard.MyApplication;

import app.drawing.settings.AdsInitializer;
import app.drawing.settings.OfferwallState;

/**
 * Base of the screens that show ads: holds the banner container, the ads initializer and the
 * offerwall state, and gives them analytics events and remote config values.
 */
public class AdsContext extends AppCompatActivity {
    public LinearLayout adsContainer;
    public AdsInitializer adsInitializer;
    public OfferwallState offerwallState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building OfferwallState points the SDK's listeners at it, so the screen created last is
        // the one the SDK reports to.
        offerwallState = new OfferwallState();
    }

    public void logEvent(String name, String value) {
        Bundle params = new Bundle();
        // Every event carries its one value under the parameter key value.
        params.putString("value", value);
        MyApplication.analytics.logEvent(name, params);
    }

    public String getConfigString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
