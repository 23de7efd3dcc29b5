// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
package com.ironsource.sdk.utils;

import android.util.Log;

public class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
