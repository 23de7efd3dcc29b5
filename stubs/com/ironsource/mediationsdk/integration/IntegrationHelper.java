// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "stand-in SDK: no adapters to validate for " + activity.getPackageName());
    }
}
