/*
 * Full-screen info screen with no action bar. It fills the name from a string resource and reads
 * the version name from the package manager. Tapping the back image closes it with a slide-down
 * exit.
 */
package com.ixnenex.drawingboard;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mobilefullstack.mywhiteboard.R;

/**
 * Shows the app's name and version.
 */
public class AppInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null under a theme without an action bar, so this line needs
        // an activity theme that has one.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_app_info);

        ((TextView) findViewById(R.id.app_name_tv)).setText(R.string.flavored_app_name);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.app_version_tv)).setText("Version " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be looked up, the stack trace is printed and the
            // version text is left unset.
            e.printStackTrace();
        }
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // This must follow finish to replace the default closing transition; the enter
                // animation is no_animation and the exit is slide_down.
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
            }
        });
    }
}
