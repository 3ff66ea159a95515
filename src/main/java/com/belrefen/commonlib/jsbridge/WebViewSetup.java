/*
 * Initializes the QbSdk web view environment from options gathered by Builder. build() runs the
 * private constructor, which does the work only when isMainProcess reports the current process as
 * the app's main one. It hands the two loader flags to QbSdk as a settings map, installs the
 * status listener and a BridgeTbsLogClient carrying the log listener, then calls initX5Environment
 * with the pre-init callback. The returned object keeps no state; getCrashExtraMessage is a static
 * pass-through to WebView.
 */
package com.belrefen.commonlib.jsbridge;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 类说明：webview初始化信息收集和配置
 *
 */

public class WebViewSetup {
    
    public static final String FEEDBACK_URL = "http://soft.imtt.qq.com/browser/tes/feedback.html";

    public static final String DEBUG_URL = "http://debugtbs.qq.com";

    public static String getCrashExtraMessage(Context context) {
        return WebView.getCrashExtraMessage(context);
    }

    private boolean isMainProcess(Context context) {
        // "activity" is the value of Context.ACTIVITY_SERVICE; without a manager the process is
        // treated as the main one, so initialization still runs.
        ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        if(activityManager == null) {
            return true;
        } else {
            List processes = activityManager.getRunningAppProcesses();
            int myPid = android.os.Process.myPid();
            // A null process list counts as not main, which skips initialization entirely.
            if(processes == null) {
                return false;
            } else {
                String processName = context.getApplicationInfo().processName;
                Iterator iterator = processes.iterator();

                ActivityManager.RunningAppProcessInfo info;
                // The loop skips entries with another pid or an empty name; if the list ends
                // without a match, the process is treated as main.
                do {
                    if(!iterator.hasNext()) {
                        return true;
                    }

                    info = (ActivityManager.RunningAppProcessInfo)iterator.next();
                } while(info.pid != myPid || TextUtils.isEmpty(info.processName));

                // The matching entry's name is compared with the application's process name, so a
                // secondary process such as pkg:remote gives false.
                return info.processName.equals(processName);
            }
        }
    }


    private WebViewSetup(Builder builder) {
        if (isMainProcess(builder.context)) {
            HashMap<String, Object> map = new HashMap<>();
            // The builder's booleans go in under the literal setting names passed to
            // initTbsSettings; unset flags are sent as false.
            map.put("use_speedy_classloader", builder.useSpeedyClassloader);
            map.put("use_dexloader_service", builder.useDexLoaderService);
            QbSdk.initTbsSettings(map);

            QbSdk.setTbsListener(builder.tbsListener);
            // The log client is built from the application context, and the builder's JsLogger is
            // attached through the chained setLogListener.
            QbSdk.setTbsLogClient(new BridgeTbsLogClient(builder.context).setLogListener(builder.logClient));
            // Settings, status listener and log client are all set before this call, so they are
            // in place when initialization starts; null callbacks are passed as they are.
            QbSdk.initX5Environment(builder.context, builder.preInitCallback);
        }
    }

    public final static class Builder {
        /**
         * 上下文
         */
        private Context context;
        /**
         * 设置是否使用speedy classloader加载x5内核
         */
        private boolean useSpeedyClassloader;

        /**
         * 设置是否使用dexloader service
         */
        private boolean useDexLoaderService;

        /**
         * 配置tbs状态监听
         */
        private BridgeTbsListener tbsListener;

        /**
         * 配置debug日志回调
         */
        private JsLogger logClient;

        /**
         * 配置SDK初始化回调
         */
        private BridgePreInitCallback preInitCallback;

        public Builder(Application application) {
            // Only the application context is kept, so the builder holds no shorter-lived context.
            this.context = application.getApplicationContext();
        }

        public WebViewSetup build() {
            return new WebViewSetup(this);
        }

        public Builder useSpeedyClassloader(boolean use) {
            this.useSpeedyClassloader = use;
            return this;
        }

        public Builder useDexLoaderService(boolean use) {
            this.useDexLoaderService = use;
            return this;
        }

        public Builder tbsListener(BridgeTbsListener listener) {
            this.tbsListener = listener;
            return this;
        }

        public Builder logClient(JsLogger logger) {
            this.logClient = logger;
            return this;
        }

        public Builder preInitCallback(BridgePreInitCallback preInitCallback) {
            this.preInitCallback = preInitCallback;
            return this;
        }
    }
}
