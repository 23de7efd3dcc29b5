/*
 * Launch screen that chooses the next screen. For the greenslate flavor it forwards straight to
 * GreenSlateActivity. Otherwise it plays the animated logo, checks connectivity with a DNS lookup
 * on a worker thread that the main thread waits for, and then either builds a RemoteConfigManager
 * with a SplashHost when online or opens HomeActivity after 1800 ms when offline.
 */
package com.ixnenex.drawingboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.mobilefullstack.mywhiteboard.R;

import app.drawing.listeners.SplashHost;
import app.drawing.settings.DrawingState;
import app.drawing.settings.RemoteConfigManager;

import java.net.InetAddress;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ImageView logoImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        logoImageView = findViewById(R.id.logo_image_view);
        DrawingState state = DrawingState.instance;

        // This branch starts GreenSlateActivity and finishes the splash, so Back does not return
        // to it.
        if (state.isGreenslateFlavor()) {
            Intent intent = new Intent(this, GreenSlateActivity.class);
            startActivity(intent);
            finish();
        } else {

            Glide.with(this).load(R.raw.splash_anim).into(logoImageView);

            // A one-element array lets the anonymous Runnable write the result, because captured
            // locals must be effectively final; it stays false if the lookup throws.
            final boolean[] connected = {false};

            // a successful DNS lookup counts as being online; the platform forbids network calls
            // on the main thread, so the lookup runs on its own thread and the splash waits for it
            Thread lookup = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        connected[0] = !InetAddress.getByName("google.com").equals("");
                    } catch (Exception ex) {
                    }
                }
            });
            lookup.start();
            try {
                // join blocks until the lookup ends, and it also makes the worker's write to
                // connected visible here; if the wait is interrupted, whatever value is set so far
                // is used.
                lookup.join();
            } catch (InterruptedException ex) {
            }

            if (connected[0]) {
                // The manager is kept on the shared DrawingState rather than in a local, so it
                // outlives this method.
                state.configManager = new RemoteConfigManager(this, new SplashHost(this));
            } else {

                // A Handler created with no arguments posts to the current thread's looper, here
                // the main thread, so startActivity runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        // Finishing removes the splash from the back stack, so Back on the home
                        // screen does not return here.
                        finish();
                    }
                }, 1800);
            }
        }
    }
}
