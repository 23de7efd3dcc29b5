// Stand-in for the IronSource ad SDK, which no registry here serves: it fills no ads.
// Its shortened name is kept as SdkInitTask writes it: receives the device data.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public interface d_2 {
    void a(JSONObject deviceData);
}
