/*
 * Holds the names of the static fields that the helper looks up by reflection on the app's
 * build-config class, grouped as core, vendor-push and share keys, together with the reflective
 * reader.
 */
package com.belrefen.android.module.gdumeng;

import java.lang.reflect.Field;

@SuppressWarnings("WeakerAccess")
class UmengMetaKeys {
    public static final String applicationId = "APPLICATION_ID";
    public static final String umengKey = "UMENG_KEY";
    public static final String umengSecret = "UMENG_SECRET";
    public static final String umengApplicationId = "UMENG_APPLICATION_ID";

    public static final String pushMiId = "UMENG_PUSH_MI_ID";
    public static final String pushMiKey = "UMENG_PUSH_MI_KEY";
    public static final String pushHuaweiKey = "UMENG_PUSH_HAWEI_KEY";
    public static final String pushOppoKey = "UMENG_PUSH_OPPO_KEY";
    public static final String pushOppoSecret = "UMENG_PUSH_OPPO_SECRET";
    public static final String pushVivoId = "UMENG_PUSH_VIVO_ID";
    public static final String pushVivoKey = "UMENG_PUSH_VIVO_KEY";

    public static final String shareWxAppId = "UMENG_SHARE_WX_APP_ID";
    public static final String shareWxAppSecret = "UMENG_SHARE_WX_APP_SECRET";
    public static final String shareQqAppId = "UMENG_SHARE_QQ_APP_ID";
    public static final String shareQqAppKey = "UMENG_SHARE_QQ_APP_KEY";
    public static final String shareSinaKey = "UMENG_SHARE_SINA_KEY";
    public static final String shareSinaSecret = "UMENG_SHARE_SINA_SECRET";
    public static final String shareSinaRedirectUrl = "UMENG_SHARE_SINA_REDIRECT_URL";

    /**
     * Loads the class by name, finds the public field and reads it as static. String.valueOf turns
     * the value into text, so a field holding null comes back as the text "null". A missing class
     * or field, or an access failure, prints the stack trace and returns null instead of throwing.
     */
    public static String readStaticField(String buildConfigClzName, String fieldName) {
        try {
            Class clz = Class.forName(buildConfigClzName);
            Field field = clz.getField(fieldName);
            return String.valueOf(field.get(null));
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }
}
