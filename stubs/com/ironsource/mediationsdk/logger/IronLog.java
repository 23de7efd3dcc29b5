// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v(name(), message);
    }
}
