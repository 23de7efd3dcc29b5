// Stand-in for Firebase, which no registry here serves; tasks are play-services-tasks' real ones.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
