package com.belrefen.common;

import android.app.Activity;
import android.app.Application;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.gdcache.GDCache;
import com.belrefen.gdcache.GDCacheConfig;
import com.garbenor.commonsdk.RootApplication;
import com.garbenor.commonsdk.init.AppInfo;
import com.garbenor.commonsdk.init.GdDownloaderInit;
import com.garbenor.commonsdk.init.UmengInit;

import javax.inject.Inject;

/**
 * Sets up the business helpers once the application exists: GDCache gets its
 * config, without which every GDCache call fails. Push (UmengInit, with the app's main screen
 * for its notifications) and the downloader (GdDownloaderInit) start only once the user has agreed
 * to the user agreement and the privacy policy: the application calls init at every start, the
 * splash again when the user agrees.
 */
public class SdkInitialHelper {

    @Inject
    public SdkInitialHelper() {
    }

    public void init() {
        GDCache.setConfig(GDCacheConfig.builder(Utils.getApp()).build());
        if (!SpUtilHolder.spUtil.getSharedPreferences().getBoolean("HAS_AGREE_USER_PROTOCOL", false)) {
            return;
        }
        Application app = Utils.getApp();
        GdDownloaderInit.init(app, AppInfo.debug);
        Class<? extends Activity> mainActivity =
                app instanceof RootApplication ? ((RootApplication) app).getMainActivityClass() : null;
        UmengInit.initUmeng(app, AppInfo.debug, mainActivity);
    }
}
