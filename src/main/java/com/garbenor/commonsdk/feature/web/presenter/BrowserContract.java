/*
 * Declares the presenter and view pair of the browser screen, plus keys shared with the presenter.
 * The presenter also takes WebView client and chrome callbacks. It receives its view through
 * attachView and starts downloads on request. The view exposes title, orientation, loading,
 * reader, error, file chooser and progress operations.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import com.tencent.smtt.sdk.WebView;
import com.garbenor.commonsdk.feature.web.widget.WebChromeClientListener;
import com.garbenor.commonsdk.feature.web.widget.WebViewClientListener;

/**
 * 视图交互
 */
public interface BrowserContract {

    String TAG_KEY = "KEY_TAG";
    /**
     * The bundle key under which JSBridgePresenter looks for serialized WebViewOptions.
     */
    String PARAM_KEY = "PARAM";
    /**
     * The channel name passed to every document download task.
     */
    String FILE_BIZ_CHANNEL = "gd_common_file_biz";

    interface BrowserPresenter extends WebViewClientListener
            , WebChromeClientListener {

        void attachView(BrowserView view);

        void startDownload();
    }

    interface BrowserView {

        void setScreenOrientation(int orientation);

        void setTitle(String title);

        void loadUrl(String url);

        void openTbsReader(String filePath, String bsReaderTempPath);

        boolean canGoBack();

        void showPageError(boolean isWrongUrl);

        void setTitleBarVisible(boolean show);

        void showFileChooser(boolean captureOnly);

        void onProgressChanged(WebView view, int newProgress);

        void showReaderLoading(boolean visible);

    }
}
