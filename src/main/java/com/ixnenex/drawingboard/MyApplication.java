/*
 * Application subclass that, at process start, keeps itself in a static context field, initializes
 * Firebase, stores a static analytics instance and requests the device's Firebase Messaging token.
 */
package com.ixnenex.drawingboard;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyApplication extends Application {

    public static FirebaseAnalytics analytics;
    public static Context appContext;


    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so every screen can rely on
        // these static fields.
        appContext = this;

        // Firebase is initialized first, because the getInstance calls below depend on it.
        FirebaseApp.initializeApp(this);

        analytics = FirebaseAnalytics.getInstance(this);
        fetchFcmToken();
    }

    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().h(true);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {

                // A failed token fetch is dropped without logging or a retry.
                if (!task.isSuccessful()) {
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

            }
        });
    }
}
