/*
 * Wraps an optional mobile-device flag and a resolution string read from JSON; each stays null
 * when its key is absent.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    private Boolean isMobileDeviceType;

    private String resolution;

    public DeviceInfo(JSONObject json) throws JSONException {
        if(json.has("isMobileDeviceType")){
            this.isMobileDeviceType = json.getBoolean("isMobileDeviceType");
        }
        if(json.has("resolution")){
            this.resolution = json.getString("resolution");
        }
    }

    /**
     * Returns a boxed Boolean that is null when the key was missing, so unboxing it into a boolean
     * throws NullPointerException.
     */
    public Boolean getMobileDeviceType() {
        return isMobileDeviceType;
    }

    public String getResolution() {
        return resolution;
    }
}
