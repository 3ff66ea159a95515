/*
 * Configures and starts the X5 web core through the bridge library's WebViewSetup builder, and
 * offers two static wrappers over the Tencent TBS SDK. initWebCore turns off the speedy
 * classloader and the dex loader service, and logs the download, install and init callbacks. When
 * isDebug is true it also routes bridge log output to the app logger, then calls build.
 * crashExtraMessage and isExtSupported pass their arguments straight to the SDK.
 */
package com.garbenor.commonsdk.init;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.belrefen.commonlib.jsbridge.BridgePreInitCallback;
import com.belrefen.commonlib.jsbridge.BridgeTbsListener;
import com.belrefen.commonlib.jsbridge.JsLogger;
import com.belrefen.commonlib.jsbridge.WebViewSetup;
import com.belrefen.commonlib.log.Logger;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebView;

public class WebCoreInitializer {
    private static final String TAG = "l";

    /**
     * x5 web 错误提示信息
     */
    public static String crashExtraMessage(Context context) {
        return WebView.getCrashExtraMessage(context);
    }

    public static void initWebCore(Application app, boolean isDebug) {
        // The listener and pre-init callback only write to the log under TAG; they do not change
        // any state here.
        WebViewSetup.Builder builder = new WebViewSetup.Builder(app)
                .useSpeedyClassloader(false)
                .useDexLoaderService(false)
                .tbsListener(new BridgeTbsListener() {
                    @Override
                    public void onDownloadFinish(int i) {
                        // The integer passed by the SDK is logged as it is.
                        Logger.tag(TAG).info("onDownloadFinish " + i);
                    }

                    @Override
                    public void onInstallFinish(int i) {
                        Logger.tag(TAG).info("onInstallFinish " + i);
                    }

                    @Override
                    public void onDownloadProgress(int i) {

                    }
                })
                .preInitCallback(new BridgePreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {
                        Logger.tag(TAG).info("onCoreInitFinished");
                    }

                    @Override
                    public void onViewInitFinished(boolean b) {
                        Logger.tag(TAG).info("onViewInitFinished");
                    }
                });

        // A JsLogger is attached only when isDebug is true; otherwise this method sets no log
        // client.
        if (isDebug) {
            // Each message is logged under this class's TAG, formatted as the bridge tag, then
            // "==>", then the message.
            builder.logClient(new JsLogger() {
                @Override
                public void d(String tag, String msg) {
                    Log.e(TAG, tag + "==>" + msg);
                }

                @Override
                public void e(String tag, String msg) {
                    Logger.tag(TAG).error(tag + "==>" + msg);
                }

                @Override
                public void i(String tag, String msg) {
                    Logger.tag(TAG).info(tag + "==>" + msg);
                }

                @Override
                public void v(String tag, String msg) {
                    Logger.tag(TAG).verbose(tag + "==>" + msg);
                }

                @Override
                public void w(String tag, String msg) {
                    Logger.tag(TAG).warn(tag + "==>" + msg);
                }
            });
        }
        // build is called last, so the debug log client, when one is added, is part of the
        // configuration.
        builder.build();
    }

    public static final boolean isExtSupported(Context context, String ext) {
        // Asks the TBS reader whether it can open files with the given extension.
        return TbsReaderView.isSupportExt(context, ext);
    }
}
