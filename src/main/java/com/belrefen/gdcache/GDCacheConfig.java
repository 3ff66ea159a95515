/*
 * Settings for GDCache, built through Builder: application context, a memory flag defaulting to
 * true, and an optional CacheBackend. Disk caches are opened on demand inside a gdcache folder
 * under the internal or external cache root.
 */
package com.belrefen.gdcache;

import android.content.Context;

import com.belrefen.gdcache.disk.DiskCache;
import com.belrefen.gdcache.backend.CacheBackend;

import java.io.File;

/**
 * 类名：GDCacheConfig.java
 */
public class GDCacheConfig {
    /**
     * 默认缓存文件夹
     */
    private static final String cacheDirName = "gdcache";
    private Context context;
    private boolean memoryEnabled;
    private CacheBackend diskCache;

    /**
     * Keeps the application context, so the config does not hold on to whatever context the caller
     * passed.
     */
    public static Builder builder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /**
     * Each call opens a DiskCache, and GDCache calls this on every operation.
     */
    public DiskCache openDiskCache(boolean externalStorage) {
        return DiskCache.open(new File(DiskCache.getCacheRoot(context, externalStorage), cacheDirName));
    }

    /**
     * Null unless setDiskCache was called on the Builder.
     */
    public CacheBackend getDiskCache() {
        return diskCache;
    }

    public boolean isMemoryEnabled() {
        return memoryEnabled;
    }

    private GDCacheConfig(Builder builder) {
        this.context = builder.context;
        this.memoryEnabled = builder.memoryEnabled;
        this.diskCache = builder.diskCache;
    }

    public static class Builder {
        private Context context;
        private boolean memoryEnabled = true;
        public CacheBackend diskCache;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMemoryEnabled(boolean memoryEnabled) {
            this.memoryEnabled = memoryEnabled;
            return this;
        }

        public GDCacheConfig build() {
            return new GDCacheConfig(this);
        }

        public Builder setDiskCache(CacheBackend diskCache) {
            this.diskCache = diskCache;
            return this;
        }
    }


}
