/*
 * Singleton that reads and writes int settings in one private preferences file through the
 * application context. It fetches the file handle again on every call.
 */
package app.drawing.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnenex.drawingboard.MyApplication;

/**
 * The drawing settings, kept in the app's shared preferences. An unset key reads as 0.
 */
public class PreferenceStore {
    public static final PreferenceStore instance = new PreferenceStore();

    public SharedPreferences preferences() {
        return MyApplication.appContext.getSharedPreferences("drawing_settings", Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return preferences().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply writes in the background, yet a following getInt in this process already sees the
        // value.
        preferences().edit().putInt(key, value).apply();
    }
}
