// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
// Its shortened name is kept as SdkInitTask writes it: gathers the device data the SDK reports.
package com.ironsource.sdk.service;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    public static JSONObject a(Context context) throws JSONException {
        return new JSONObject()
                .put("package", context.getPackageName())
                .put("sdk", Build.VERSION.SDK_INT)
                .put("model", Build.MODEL);
    }
}
