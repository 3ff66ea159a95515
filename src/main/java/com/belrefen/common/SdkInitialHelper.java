package com.belrefen.common;

import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.gdcache.GDCache;
import com.belrefen.gdcache.GDCacheConfig;

import javax.inject.Inject;

/**
 * Sets up the business helpers once the application exists: GDCache gets its
 * config, without which every GDCache call fails.
 */
public class SdkInitialHelper {

    @Inject
    public SdkInitialHelper() {
    }

    public void init() {
        GDCache.setConfig(GDCacheConfig.builder(Utils.getApp()).build());
    }
}
