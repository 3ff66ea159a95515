/*
 * Describes one stream quality option by app, desc and suffix, all required keys in the JSON.
 */
package com.bokecc.sdk.mobile.live.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QualityInfo {
    String app;

    String desc;

    String suffix;

    public QualityInfo(JSONObject json) throws JSONException{
        this.app = json.getString("app");
        this.desc = json.getString("desc");
        this.suffix = json.getString("suffix");
    }

    public String getApp() {
        return app;
    }

    /**
     * Maps the three known desc keys, compared without regard to case, to Chinese labels, so
     * "RES_QUALITY_LOW" gives 流畅; any other desc, including an empty one, is returned unchanged,
     * while toString always returns the raw desc.
     */
    public String getDisplayName(){
        if(!TextUtils.isEmpty(desc) && desc.equalsIgnoreCase("res_quality_original")){
            return "原画";
        }else if(!TextUtils.isEmpty(desc) && desc.equalsIgnoreCase("res_quality_normal")){
            return "高清";
        }else if(!TextUtils.isEmpty(desc) && desc.equalsIgnoreCase("res_quality_low")){
            return "流畅";
        }
        return desc;
    }

    public String getSuffix() {
        return suffix;
    }

    @Override
    public String toString() {
        return desc;
    }
}
