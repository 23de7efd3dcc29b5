package com.ixnenex.drawingboard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mobilefullstack.mywhiteboard.R;

import e.b.a.h_2;
import e.b.a.h_2$a;
import e.b.a.m.m;
import e.b.a.m.w.c.l;
import e.b.a.m.w.c.q;
import e.b.a.q.f_2;
import e.b.a.q.j.e_2;
import e.b.a.r.d_2;
import app.drawing.listeners.SplashHost;
import app.drawing.settings.DrawingState;
import app.drawing.settings.RemoteConfigManager;

import java.net.InetAddress;
import java.util.UUID;

/**
 * Entry screen. The Greenslate flavor jumps to GreenSlateActivity. Otherwise it loads the animated
 * logo, then either starts remote config (online) or opens HomeActivity after a delay (offline).
 */
public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ImageView logoImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().d(false);
        getSupportActionBar().c();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        logoImageView = (ImageView) findViewById(R.id.logo_image_view);
        DrawingState state = DrawingState.instance;

        // This branch starts GreenSlateActivity without finishing the splash.
        if (state.isGreenslateFlavor()) {
            Intent intent = new Intent(this, GreenSlateActivity.class);
            startActivity(intent);
        } else {

            e.b.a.i requestManager = e.b.a.b_2.b(this).f.d(this);
            Integer animationResource = R.raw.splash_anim;
            h_2 drawableRequest = new h_2(requestManager.a_4, requestManager, Drawable.class, requestManager.b);
            h_2 loadedRequest = drawableRequest.v(animationResource);
            Context context = drawableRequest.L;

            // signature keyed on the app version, cached per package name
            String packageName = context.getPackageName();
            // The signature includes the version code, so a cached logo is not reused after an app
            // update. If package info cannot be read, a random UUID is used, so that cache entry
            // matches nothing from an earlier process.
            m versionSignature = e.b.a.r.b_2.a.get(packageName);
            if (versionSignature == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException ex) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), ex);
                    packageInfo = null;
                }
                String versionKey = packageInfo != null
                        ? String.valueOf(packageInfo.versionCode)
                        : UUID.randomUUID().toString();
                d_2 newSignature = new d_2(versionKey);
                // Another caller may have stored a signature first; keeping the stored one means
                // every request for this package shares the same instance.
                versionSignature = e.b.a.r.b_2.a.putIfAbsent(packageName, newSignature);
                if (versionSignature == null) {
                    versionSignature = newSignature;
                }
            }
            // Night-mode bits go into the signature, so day and night renderings are cached
            // separately.
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            e.b.a.r.a resourceSignature = new e.b.a.r.a(nightMode, versionSignature);
            h_2 signedRequest = loadedRequest.a((f_2) new f_2().k(resourceSignature));

            ImageView targetView = logoImageView;
            e.b.a.s.j.a();
            if (targetView == null) {
                throw new NullPointerException("Argument must not be null");
            }

            // pick the transformation matching the view's scale type
            e.b.a.q.a requestOptions = signedRequest;
            // Only the listed scale types get a transformation, and each one starts from a clone
            // of signedRequest. Unlisted types keep signedRequest as the options.
            if (!e.b.a.q.a.e(signedRequest.a_4, 2048) && signedRequest.y && targetView.getScaleType() != null) {
                switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[targetView.getScaleType().ordinal()]) {
                    case 1:
                        requestOptions = signedRequest.clone().f(l.c, new e.b.a.m.w.c.i());
                        break;
                    case 2:
                    case 6:
                        requestOptions = signedRequest.clone().f(l.b, new e.b.a.m.w.c.j());
                        requestOptions.J = true;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        requestOptions = signedRequest.clone().f(l.a, new q());
                        requestOptions.J = true;
                        break;
                    default:
                        break;
                }
            }

            Class<?> transcodeClass = signedRequest.N;
            e_2 viewTarget;
            // A Bitmap transcode gets a bitmap target, and any Drawable subtype gets a drawable
            // target. Any other class throws before the load starts.
            if (Bitmap.class.equals(transcodeClass)) {
                viewTarget = new e.b.a.q.j.b_2(targetView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                viewTarget = new e.b.a.q.j.d_2(targetView);
            }
            signedRequest.u(viewTarget, null, requestOptions, e.b.a.s.e_2.a);

            boolean connected = false;

            // a successful DNS lookup counts as being online
            try {
                // Any exception from the lookup leaves connected false, which takes the offline
                // path.
                connected = !InetAddress.getByName("google.com").equals("");
            } catch (Exception ex) {
            }

            if (connected) {
                // This branch starts no activity itself.
                state.configManager = new RemoteConfigManager(this, new SplashHost(this));
            } else {

                // Offline: opens HomeActivity after 1800 ms and finishes the splash, so Back does
                // not return to it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        finish();
                    }
                }, 1800);
            }
        }
    }
}
