/*
 * Caches one HostInfo per preferences file name in INSTANCES, and the synchronized getInstance
 * makes two threads asking for the same name get the same object. The first call for a name opens
 * the file through Utils.getApp(); later calls reuse that instance.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One SharedPreferences file per name (one shared instance each). Writes are applied at once.
 */
public final class HostInfo {

    private static final String DEFAULT_NAME = "host_info";
    /**
     * A plain HashMap, guarded by the synchronized getInstance; entries are never removed.
     */
    private static final Map<String, HostInfo> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private HostInfo(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static HostInfo getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized HostInfo getInstance(String name) {
        // getInstance() and any name rejected by isSpace share the one "host_info" instance.
        if (StringUtils.isSpace(name)) name = DEFAULT_NAME;
        HostInfo info = INSTANCES.get(name);
        if (info == null) {
            info = new HostInfo(name);
            INSTANCES.put(name, info);
        }
        return info;
    }

    public static HostInfo getPreferences(String name) {
        return getInstance(name);
    }

    /** Stores an Integer, Long, Float, Boolean or String by its kind, anything else as its text; null removes the key. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Null removes the key rather than storing "null". A Double or any other type falls to the
        // last branch and is stored as text, so reading that key with getInt throws
        // ClassCastException.
        if (value == null) editor.remove(key);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value.toString());
        // apply changes memory at once and writes to disk in the background, so no success flag
        // comes back.
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        // -1 is returned when the key is absent.
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
