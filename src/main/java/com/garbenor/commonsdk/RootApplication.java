/*
 * Base Application that sets up shared, business-independent components at startup and holds the
 * font scale at its default. onCreate turns night mode off, registers itself for activity
 * lifecycle callbacks and runs initCoreSdks. It then runs initSdks unless isSdkEnabled returns
 * false, and last adds a share plugin to the web service if one is registered. initCoreSdks loads
 * AppInfo before DebugEnv.loadEnv, which reads AppInfo.debug, and both come before initSdks, whose
 * initializers read AppInfo.debug and DebugEnv.getEnv(). Subclasses must supply the main activity
 * class and may supply router paths through getRouterMap.
 */
package com.garbenor.commonsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.garbenor.commonsdk.router.PathList;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.share.web.WechatShareJsHandler;
import com.garbenor.commonsdk.feature.web.plugin.WebService;
import com.garbenor.commonsdk.init.AppInfo;
import com.garbenor.commonsdk.init.DebugEnv;
import com.garbenor.commonsdk.init.DoraemonInit;
import com.garbenor.commonsdk.init.GdDownloaderInit;
import com.garbenor.commonsdk.init.GdLoggerInit;
import com.garbenor.commonsdk.init.NetworkInit;
import com.garbenor.commonsdk.init.NineGridInit;
import com.garbenor.commonsdk.init.RouterInit;
import com.garbenor.commonsdk.init.RxJavaInit;
import com.garbenor.commonsdk.init.UmengInit;
import com.garbenor.commonsdk.init.UtilsInit;
import com.garbenor.commonsdk.init.WebCoreInitializer;
import com.garbenor.commonsdk.utils.AppComponents;
import com.garbenor.commonsdk.utils.AppUtils;

import java.util.HashMap;

/**
 * Application基类，所有的子Application需要继承。
 *
 * 已完成的工作：
 * 1. 业务无关组件的默认初始化逻辑;
 * 2. 锁定了字体大小。
 */
public abstract class RootApplication extends Application implements Application.ActivityLifecycleCallbacks, AppComponents.ComponentListener {

    /**
     * AppComponents calls this through the listener registered in initCoreSdks; the handling is
     * left to AppUtils.handleTrigger.
     */
    @Override
    public void onTriggered() {
        AppUtils.handleTrigger(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // be loaded when the initializers run.
        MultiDex.install(base);
    }

    /**
     * 第三方SDK初始化
     */
    public void initSdks() {
        // doraemon 初始化
        DoraemonInit.initDoraemon(this, AppInfo.debug);

        // gdlogger初始化
        GdLoggerInit.initIfNeeded(this);

        // network 初始化
        NetworkInit.initNetwork(DebugEnv.getEnv(), AppInfo.debug);

        // GdDownloader 初始化
        GdDownloaderInit.init(this, AppInfo.debug);

        WebCoreInitializer.initWebCore(this, AppInfo.debug);

        // The subclass's main activity class becomes the push setup's notify activity.
        UmengInit.initUmeng(this, AppInfo.debug, getMainActivityClass());
    }

    /**
     * 业务无关的初始化逻辑
     */
    protected void initCoreSdks() {
        // app appinfo初始化
        AppInfo.load(this);
        // debug 环境初始化
        DebugEnv.loadEnv();

        // gd utils
        UtilsInit.init(this);

        NineGridInit.initImageLoader();

        RxJavaInit.initErrorHandler();

        // Registers this application as the listener, so onTriggered receives AppComponents
        // events.
        AppComponents.getInstance(getApplicationContext()).init().setListener(this);

        // Builds the URI router with the subclass's route map, which is null unless getRouterMap
        // is overridden.
        RouterInit.initRouter(this, AppInfo.debug, getRouterMap());
    }

    /**
     * 业务相关的 路由容器收集。
     */
    public void initRouter() {
        RouterInit.initRouter(this, AppInfo.debug, getRouterMap());
    }

    @Override
    public Resources getResources() {
        // 让页面字号默认大小
        Resources res = super.getResources();
        // A font scale other than 1 means the system text size was changed; setToDefaults puts the
        // scale back to 1 and that configuration is applied to these resources.
        if (res.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            res.updateConfiguration(configuration, res.getDisplayMetrics());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                createConfigurationContext(configuration);
            } else {
                res.updateConfiguration(configuration, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /**
     * When the new configuration carries a non-default font scale, getResources is called so the
     * reset is applied again before the superclass handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //禁止更改字号
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        registerActivityLifecycleCallbacks(this);

        initCoreSdks();

        if (isSdkEnabled()) {
            initSdks();
        }

        // The share plugin is added only if a service is registered under "/web/service".
        WebService webService = Router.getService(WebService.class, "/web/service");
        if (webService != null) {
            webService.registerPlugin(new WechatShareJsHandler());
        }
    }

    /**
     * Subclasses override this to skip the third-party initializers in initSdks; the core
     * initialization still runs.
     */
    public boolean isSdkEnabled() {
        return true;
    }

    /**
     * Activity类型的路由容器收集。
     */
    protected HashMap<String, PathList> getRouterMap() {
        return null;
    }

    /**
     * 友盟推送初始化所用的Activity
     */
    public abstract Class<? extends Activity> getMainActivityClass();
}
