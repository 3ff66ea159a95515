/*
 * Chrome client that injects the JS bridge through BridgeWebViewClient once page load progress
 * reaches a threshold. The threshold is 80 percent unless changed with setProgressFinishThreshold.
 * The custom view callbacks only pass through to the parent class.
 */
package com.belrefen.commonlib.jsbridge;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BridgeChromeClient extends WebChromeClient {

    private static final int PROGRESS_FINISH_THRESHOLD = 80;

    private BridgeWebViewClient mClient;
    private int mProgressFinishThreshold;

    public BridgeChromeClient(BridgeWebViewClient client) {
        mClient = client;
        mProgressFinishThreshold = PROGRESS_FINISH_THRESHOLD;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Runs on every progress update at or above the threshold. With the default of 80, updates
        // at 80, 90 and 100 inject the bridge three times.
        if (newProgress >= mProgressFinishThreshold) {
            mClient.evaluateJavascriptBridge(view);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }

    public void setProgressFinishThreshold(int progressFinishThreshold) {
        mProgressFinishThreshold = progressFinishThreshold;
    }
}
