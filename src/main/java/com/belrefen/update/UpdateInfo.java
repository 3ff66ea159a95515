package com.belrefen.update;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A version of the app on the server: its number and notes, where its package is and the package's
 * MD5, and how the update goes (forced, installed right after the download, with a notification).
 */
public class UpdateInfo {
    /** Newer than the running app. */
    public boolean hasUpdate;
    /** The dialog can't be closed (UpdateVersionBinding hides its close button). */
    public boolean forceUpdate;
    public boolean isAutoInstall = true;
    public boolean showNotification;
    public int versionCode;
    public String versionName;
    public String updateContent;
    /** The package's address. */
    public String url;
    /** The package's MD5: it names the download and a package that doesn't match it is refused. */
    public String md5;
    public long size;

    /** What the dialog shows under its heading. */
    public String getTitle() {
        return "V" + versionName + (updateContent == null ? "" : "\n" + updateContent);
    }

    /**
     * The version check's answer (MemberService.queryAppVersion's envelope, or its result alone);
     * newer means a higher versionCode than the running app's.
     */
    public static UpdateInfo parse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        if (json.has("status") && json.optDouble("status") != 0) {
            throw new JSONException("version check refused: " + json.optString("info"));
        }
        JSONObject result = json.has("result") ? json.getJSONObject("result") : json;
        UpdateInfo info = new UpdateInfo();
        info.versionCode = result.getInt("versionCode");
        info.versionName = result.optString("versionName");
        info.updateContent = result.optString("updateContent");
        info.url = result.getString("downloadUrl");
        info.md5 = result.getString("md5");
        info.size = result.optLong("fileSize");
        info.forceUpdate = result.optBoolean("forceUpdate");
        info.hasUpdate = info.versionCode > UpdateHelper.getVersionCode();
        return info;
    }
}
