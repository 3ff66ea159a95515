/*
 * Two-level string cache behind static methods: an in-memory LruCache of 50 entries held through a
 * SoftReference, plus disk caches opened from the configured GDCacheConfig under either internal
 * or external storage. Objects are turned into JSON strings with JsonUtils on write and parsed
 * back with the requested class on read. Reads try memory first when memory is enabled, then fall
 * back to disk and copy the raw disk entry into memory. setConfig must run before any read or
 * write, because getConfig throws until then; most methods catch that and print or return a
 * default. Removals, reads and writes hold the class lock.
 */
package com.belrefen.gdcache;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gdcache.codec.CacheValueCodec;

import java.lang.ref.SoftReference;
import java.util.Objects;

import com.belrefen.commonlib.commonutil.mainutil.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class GDCache {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile GDCache instance;
    /**
     * Null until setConfig is called.
     */
    private GDCacheConfig config;
    /**
     * Held softly so the collector may drop the whole LruCache under memory pressure;
     * getMemoryCache then recreates it empty. LruCache counts entries by default, so 50 means 50
     * keys.
     */
    private SoftReference<LruCache<String, String>> memoryCache = new SoftReference<>(new LruCache(50));

    /**
     * Steps run in order and the first exception stops the rest; with no config set, memory is
     * cleared but getConfig throws before either disk cache is touched.
     */
    public static void clearAll() {
        try {
            getMemoryCache().evictAll();
            getConfig().openDiskCache(false).clear();
            getConfig().openDiskCache(true).clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearMemory() {
        try {
            getMemoryCache().evictAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeFromMemory(@NonNull String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            getMemoryCache().remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the key from memory and both disk locations, whichever one it was written to.
     */
    public static void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The lock keeps a concurrent read from copying the disk entry back into memory between
        // these removals.
        synchronized (GDCache.class) {
            try {
                getMemoryCache().remove(key);
                getConfig().openDiskCache(false).remove(key);
                getConfig().openDiskCache(true).remove(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    public static <T> T getObject(String key, Class<T> clazz) {
        return getObjectFull(key, clazz, false, false);
    }

    @Nullable
    public static <T> T getObjectCached(String key, Class<T> clazz, boolean cached) {
        return getObjectFull(key, clazz, cached, false);
    }

    /**
     * Null is returned for an empty key, a null class, any exception, or a class without a usable
     * no-arg constructor; a plain miss instead yields a fresh instance. cached is forwarded to the
     * disk reads and external picks which disk root is used.
     */
    @Nullable
    public static <T> T getObjectFull(String key, Class<T> clazz, boolean cached, boolean external) {
        if (TextUtils.isEmpty(key) || clazz == null) {
            return null;
        }
        synchronized (GDCache.class) {
            try {
                if (getConfig().isMemoryEnabled()) {
                    String memoryValue = getMemoryCache().get(key);
                    if (!TextUtils.isEmpty(memoryValue)) {
                        if (!CacheValueCodec.isExpired(memoryValue)) {
                            return JsonUtils.fromJson(CacheValueCodec.decode(memoryValue), clazz);
                        }
                        // An expired memory entry is dropped and disk is not consulted for this
                        // key; the caller gets a new default instance.
                        getMemoryCache().remove(key);
                        try {
                            return clazz.newInstance();
                        } catch (InstantiationException e) {
                            return null;
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }
                String diskValue = getConfig().openDiskCache(external).get(key, cached);
                if (!TextUtils.isEmpty(diskValue)) {
                    if (getConfig().isMemoryEnabled()) {
                        // The raw disk entry from getRaw, not the diskValue returned to the
                        // caller, is what goes into memory; the disk cache is opened a second time
                        // here.
                        getMemoryCache().put(key, getConfig().openDiskCache(external).getRaw(key, cached));
                    }
                    return JsonUtils.fromJson(diskValue, clazz);
                }
                // Neither layer has the key, so a default-constructed object is returned; a failed
                // construction falls to the catch and yields null.
                return clazz.newInstance();
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Nullable
    public static String getString(String key) {
        return getStringFull(key, false, false);
    }

    @Nullable
    public static String getStringCached(String key, boolean cached) {
        return getStringFull(key, cached, false);
    }

    /**
     * Returns an empty string, not null, for an empty key, a miss, an expired memory entry or any
     * exception, so callers cannot tell these apart.
     */
    @Nullable
    public static String getStringFull(String key, boolean cached, boolean external) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        synchronized (GDCache.class) {
            try {
                if (getConfig().isMemoryEnabled()) {
                    String memoryValue = getMemoryCache().get(key);
                    if (!TextUtils.isEmpty(memoryValue)) {
                        if (!CacheValueCodec.isExpired(memoryValue)) {
                            return CacheValueCodec.decode(memoryValue);
                        }
                        getMemoryCache().remove(key);
                        // Like the object path, expiry in memory ends the lookup without checking
                        // disk.
                        return "";
                    }
                }
                String diskValue = getConfig().openDiskCache(external).get(key, cached);
                if (TextUtils.isEmpty(diskValue)) {
                    return "";
                }
                if (getConfig().isMemoryEnabled()) {
                    getMemoryCache().put(key, getConfig().openDiskCache(external).getRaw(key, cached));
                }
                return diskValue;
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * Throws NullPointerException with this message when setConfig has not been called yet.
     */
    public static GDCacheConfig getConfig() {
        Objects.requireNonNull(getInstance().config, "u should Builder first");
        return getInstance().config;
    }

    /**
     * Lazy creation; the second null check inside the lock stops two threads from each creating an
     * instance.
     */
    private static GDCache getInstance() {
        if (instance == null) {
            synchronized (GDCache.class) {
                if (instance == null) {
                    instance = new GDCache();
                }
            }
        }
        return instance;
    }

    /**
     * If the soft reference was cleared, a new empty 50-entry cache replaces it; earlier entries
     * are lost and only refill from later disk reads or writes.
     */
    private static LruCache<String, String> getMemoryCache() {
        LruCache<String, String> cache = getInstance().memoryCache.get();
        if (cache == null) {
            getInstance().memoryCache = new SoftReference<>(new LruCache(50));
            cache = getInstance().memoryCache.get();
        }
        return cache;
    }

    /**
     * Rejects null. Replacing an existing config changes the disk root and memory flag for later
     * calls but leaves current memory entries in place.
     */
    public static void setConfig(GDCacheConfig config) {
        Objects.requireNonNull(config, "u should Builder first");
        getInstance().config = config;
    }

    public static <T> void putObject(String key, @NonNull T value) {
        putObjectFull(key, value, false, false);
    }

    public static <T> void putObjectExpire(String key, @NonNull T value, int expire) {
        putObjectExpireFull(key, value, expire, false, false);
    }

    public static <T> void putObjectExpireCached(String key, @NonNull T value, int expire, boolean cached) {
        putObjectExpireFull(key, value, expire, cached, false);
    }

    /**
     * Empty keys are ignored, and serialization failures are printed and swallowed, so the caller
     * gets no signal that nothing was stored.
     */
    public static <T> void putObjectExpireFull(String key, @NonNull T value, int expire, boolean cached, boolean external) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // JSONObject and JSONArray are stored via toString instead of being passed to
            // JsonUtils.
            if ((value instanceof JSONObject) || (value instanceof JSONArray)) {
                putStringExpireFull(key, value.toString(), expire, cached, external);
            } else {
                putStringExpireFull(key, JsonUtils.toJson(value), expire, cached, external);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T> void putObjectCached(String key, @NonNull T value, boolean cached) {
        putObjectFull(key, value, cached, false);
    }

    /**
     * Same as putObjectExpireFull but routed to the non-expiring string write.
     */
    public static <T> void putObjectFull(String key, @NonNull T value, boolean cached, boolean external) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            if ((value instanceof JSONObject) || (value instanceof JSONArray)) {
                putStringFull(key, value.toString(), cached, external);
            } else {
                putStringFull(key, JsonUtils.toJson(value), cached, external);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putString(String key, @NonNull String value) {
        putStringFull(key, value, false, false);
    }

    public static void putStringExpire(String key, @NonNull String value, int expire) {
        putStringExpireFull(key, value, expire, false, false);
    }

    public static void putStringExpireCached(String key, @NonNull String value, int expire, boolean cached) {
        putStringExpireFull(key, value, expire, cached, false);
    }

    /**
     * An empty key or value is ignored, so an empty string can never be stored. Memory receives
     * CacheValueCodec.encode(expire, value) so memory reads can check expiry, while disk gets the
     * plain value and expire through putWithExpire. Memory is written first; if the disk write
     * throws, memory keeps the new value.
     */
    public static void putStringExpireFull(String key, @NonNull String value, int expire, boolean cached, boolean external) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (GDCache.class) {
            try {
                if (getConfig().isMemoryEnabled()) {
                    getMemoryCache().put(key, CacheValueCodec.encode(expire, value));
                }
                getConfig().openDiskCache(external).putWithExpire(key, value, expire, cached);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void putStringCached(String key, @NonNull String value, boolean cached) {
        putStringFull(key, value, cached, false);
    }

    /**
     * Unlike the expiring variant, memory stores the value exactly as given, without
     * CacheValueCodec encoding.
     */
    public static void putStringFull(String key, @NonNull String value, boolean cached, boolean external) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (GDCache.class) {
            try {
                if (getConfig().isMemoryEnabled()) {
                    getMemoryCache().put(key, value);
                }
                getConfig().openDiskCache(external).put(key, value, cached);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
