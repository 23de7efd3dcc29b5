// Stand-in for Firebase, which no registry here serves; tasks are play-services-tasks' real ones.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Hands out a registration token made on the device, once per process.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();
    public boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    // Its shortened name is kept as MyApplication writes it: turns auto-init on or off.
    public void h(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public Task<String> getToken() {
        // The task is already complete, where Firebase's getToken asks its server and completes
        // later.
        return Tasks.forResult(token);
    }
}
