/*
 * Extends the JS-bridge WebView with preset settings, a user agent supplied by a routed provider,
 * and hooks that pass page, request, progress, title, file chooser and full-screen video events to
 * listeners the host sets. Every constructor applies settings, video options and the bridge's
 * default handler. The chrome client stores file chooser callbacks, which stay pending until the
 * host calls handleFileChooserResult with the picker's result. Full-screen video swaps a layout
 * found by id for the page's video view and swaps it back on hide. The web view client asks each
 * WebViewClientListener, in array order, for URL overrides and replacement responses.
 */
package com.garbenor.commonsdk.feature.web.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.belrefen.commonlib.jsbridge.BridgeChromeClient;
import com.belrefen.commonlib.jsbridge.BridgeWebView;
import com.belrefen.commonlib.jsbridge.BridgeWebViewClient;
import com.belrefen.commonlib.jsbridge.DefaultHandler;
import com.belrefen.commonlib.log.Logger;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.init.AppInfo;
import com.garbenor.commonsdk.provider.WebViewProvider;
import com.garbenor.commonsdk.router.Router;

import java.util.ArrayList;
import java.util.List;

public class GdWebView extends BridgeWebView {

    private static final String TAG = GdWebView.class.getSimpleName();

    public static final String VERSION = "1.0.4";

    private ScrollChangeListener scrollChangeListener;

    private FullScreenModeChangeListener fullScreenModeChangeListener;

    /**
     * Listeners in the order given to setWebViewClientListener; null until it is called, and every
     * forwarding loop skips null.
     */
    private WebViewClientListener[] webViewClientListeners;

    private WebChromeClientListener webChromeClientListener;

    /**
     * Pending single-file upload callback from the older openFileChooser path;
     * handleFileChooserResult answers it and clears it.
     */
    private ValueCallback<Uri> fileCallback;

    /**
     * Pending multi-file callback from onShowFileChooser; handleFileChooserResult answers it and
     * clears it.
     */
    private ValueCallback<Uri[]> fileCallbackArray;

    /**
     * Video view currently shown in place of videoLayout, or null outside full screen; this field,
     * videoLayout and customViewCallback are set together in showCustomViewInternal and read by
     * onHideCustomView to undo the swap.
     */
    private View customView;

    /**
     * Layout with id frame_web_video that was taken out of its parent to make room for customView;
     * it is put back on hide and not cleared afterwards.
     */
    private View videoLayout;

    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    public interface ScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface FullScreenModeChangeListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    public GdWebView(Context context) {
        super(context);
        initView();
    }

    public GdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initJsBridge() {
        setDefaultHandler(new DefaultHandler());
    }

    private void initWebSettings() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Remote debugging of page contents is switched on only in debug builds on API 19 or
        // later.
        if (sdkInt >= Build.VERSION_CODES.KITKAT && AppInfo.debug) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 启用支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        setUserAgent(webSettings);
        // The mixed content constant is taken from android.webkit.WebSettings rather than the
        // library's settings class, and it is set only from API 21.
        if (sdkInt >= 21) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        this.setClickable(false);
        setAddStatesFromChildren(false);

        // Below API 17 the named JavaScript interfaces are removed; a failure there is logged and
        // construction carries on.
        if (sdkInt < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                removeJavascriptInterface("searchBoxJavaBridge_");
                removeJavascriptInterface("accessibility");
                removeJavascriptInterface("accessibilityTraversal");
            } catch (Exception e) {
                Logger.tag(TAG).errorWithThrowable(e,
                        "initWebSetting %s", "error: ");
            }
        }
    }

    /**
     * All three constructors end here, so each instance gets settings, then video options, then
     * the bridge handler.
     */
    private void initView() {
        initWebSettings();

        initVideoControl();

        initJsBridge();//初始化JS桥
    }

    /**
     * Passes a bundle of fixed keys to setVideoControl from the base class.
     */
    private void initVideoControl() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("standardFullScreen", true);
        bundle.putBoolean("supportLiteWnd", false);
        bundle.putInt("DefaultVideoScreen", 1);
        this.setVideoControl(bundle);
    }

    public void setGDOnScrollChangeListener(ScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    public void setOnFullScreenModeChangeListener(FullScreenModeChangeListener listener) {
        this.fullScreenModeChangeListener = listener;
    }

    /**
     * Leaves the user agent untouched when no WebViewProvider is registered at the route.
     * Otherwise resolveUrl receives the default user agent and its return value becomes the new
     * one, with null stored as an empty string.
     */
    private void setUserAgent(WebSettings webSetting) {
        WebViewProvider provider = Router.getService(WebViewProvider.class, "/commonsdk/webview");
        if (provider == null) {
            return;
        }
        // Before API 19 the agent is read from this view's settings; from 19 on, the static
        // default for the context is used.
        String defaultUserAgent = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? webSetting.getUserAgentString() : WebSettings.getDefaultUserAgent(getContext());
        String userAgentString = provider.resolveUrl(defaultUserAgent);
        if (userAgentString == null) {
            userAgentString = "";
        }
        webSetting.setUserAgentString(userAgentString);
    }

    /**
     * 获得所有的子视图
     */
    public List<View> getAllChildViews(View view) {
        // Depth-first pre-order: each child is added, then all of its descendants, and the passed
        // view itself is never included. A view that is not a ViewGroup gives an empty list.
        // Example: a root with children A (holding A1) and B gives [A, A1, B].
        List<View> allChildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                // getAccessibilityClassName is called only from API 23, so older devices skip the
                // per-child log line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Logger.tag("getAllChildViews")
                            .debug("ClassName: " + viewchild.getAccessibilityClassName().toString());
                }
                allChildren.add(viewchild);
                //再次 调用本身（递归）
                allChildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allChildren;
    }

    /**
     * Empties the activity's decor view first, then stops, clears and destroys this view. The two
     * steps sit in separate try blocks, so a failure while removing views is logged and the
     * destroy still runs.
     */
    public void destroyWebView(Activity activity) {
        try {
            ((ViewGroup) activity.getWindow().getDecorView()).removeAllViews();
        } catch (Exception e) {
            Logger.errorObject(e.getMessage());
        }
        try {
            this.stopLoading();
            this.clearCache(true);
            this.clearHistory();
            this.clearFormData();
            this.destroyDrawingCache();
            this.destroy();
        } catch (Exception e) {
            Logger.errorObject(e.getMessage());
        }
    }

    /**
     * Does nothing for a null activity.
     */
    public void setupActivityWindow(@Nullable final Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);  //设置窗口风格
        // The keyboard starts hidden and the window resizes when it appears, so the page shrinks
        // instead of being covered.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Runs on every layout change of the decor view and is never removed. Each run searches
        // the whole tree for views whose text contains the given label and hides only the first
        // match.
        activity.getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<View>();
                activity.getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                if (outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the picker result to whichever callback is pending, then clears it so each request is
     * answered once. A cancelled result, a missing intent or an intent without data is sent as
     * Uri.EMPTY, never null; the array form wraps that single Uri, so at most one file reaches the
     * page.
     */
    public void handleFileChooserResult(int resultCode, Intent intent) {
        // Returns at once when nothing is pending, for example on a second call for the same pick.
        if (fileCallback == null && fileCallbackArray == null) {
            return;
        }

        if (fileCallback != null && fileCallbackArray == null) {

            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (result == null) {
                result = Uri.EMPTY;
            }
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        }

        if (fileCallback == null && fileCallbackArray != null) {
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (result == null) {
                result = Uri.EMPTY;
            }
            fileCallbackArray.onReceiveValue(new Uri[]{result});
            fileCallbackArray = null;
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // After each layout the whole descendant tree is walked only to log its size, so the cost
        // grows with the number of child views.
        super.onLayout(changed, l, t, r, b);
        List<View> allChildViews = getAllChildViews(this);
        Logger.tag("getAllChildViews").debug("size = > " + allChildViews.size());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected BridgeChromeClient createChromeClient(BridgeWebViewClient webViewClient) {
        // Chrome client that shows native dialogs for alert and confirm, forwards title and
        // progress, stores file chooser callbacks and swaps in full-screen video views.
        return new BridgeChromeClient(webViewClient) {

            // 启动自定义 alert
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("对话框").setMessage(message).setPositiveButton("确定", null);
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                });
                // Back and outside taps cannot close the alert, while the key listener's false
                // return leaves other keys to normal handling.
                builder.setCancelable(false);
                builder.create().show();
                // show does not block, so the page's script resumes here, before the user presses
                // OK.
                result.confirm();
                return true;
            }

            // 启动自定义 confirm
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // The page's script waits until OK confirms or Cancel cancels the result.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("对话框").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                // Returning true consumes every key, back included, so the back key never cancels
                // this dialog; it closes through its buttons.
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return true;
                    }
                });
                builder.create().show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webChromeClientListener != null) {
                    webChromeClientListener.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webChromeClientListener != null) {
                    webChromeClientListener.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showCustomViewInternal(view, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is stored and true is returned even when no listener is set, so the
                // page waits until handleFileChooserResult answers. Capture is reported as false
                // when no params are passed.
                fileCallbackArray = filePathCallback;
                if (webChromeClientListener != null) {
                    boolean isCapture = false;
                    if (fileChooserParams != null) {
                        isCapture = fileChooserParams.isCaptureEnabled();
                        Logger.tag(TAG).debug("onShowFileChooser isCaptureEnabled ==> " + fileChooserParams.isCaptureEnabled());
                    }
                    webChromeClientListener.onFileChooser(isCapture);
                }
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                Logger.tag(TAG).debug("openFileChooser capture ==> " + capture);
                // This path always reports capture as true; the capture string is only logged.
                openFileChooserWithCapture(uploadFile, true);
            }

            public void openFileChooserDefault(ValueCallback<Uri> uploadFile, String acceptType) {
                openFileChooserWithCapture(uploadFile, false);
            }

            // Shared by both single-file entry points: stores the callback for
            // handleFileChooserResult, then tells the listener whether taking a photo should be
            // offered.
            public void openFileChooserWithCapture(ValueCallback<Uri> uploadFile, boolean isCapture) {
                fileCallback = uploadFile;
                if (webChromeClientListener != null) {
                    webChromeClientListener.onFileChooser(isCapture);
                }
            }

            @Override
            public void onHideCustomView() {
                // Undoes showCustomViewInternal in this order: the listener hears full screen is
                // off, the library's callback is told the view is hidden, then the saved layout
                // replaces the video view in its parent.
                super.onHideCustomView();
                if (fullScreenModeChangeListener != null) {
                    fullScreenModeChangeListener.onFullScreenModeChanged(false);
                }
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if (customView != null) {
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.removeView(customView);
                    // addView without an index appends videoLayout as the parent's last child, not
                    // at its old position.
                    parent.addView(videoLayout);
                    customView = null;
                }
                if (webChromeClientListener != null) {
                    webChromeClientListener.onHideCustomView();
                }
            }

            @Override
            public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, requestedOrientation, callback);
                showCustomViewInternal(view, callback);
            }

            private void showCustomViewInternal(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // Full screen needs a view with id frame_web_video in this window, and the cast
                // below requires it to be a FrameLayout. Without it the callback is told the view
                // is hidden at once and no listener is notified.
                View browserLayout = getRootView().findViewById(R.id.frame_web_video);
                if (browserLayout == null) {
                    callback.onCustomViewHidden();
                    return;
                }
                if (fullScreenModeChangeListener != null) {
                    fullScreenModeChangeListener.onFullScreenModeChanged(true);
                }
                FrameLayout layout = (FrameLayout) browserLayout;
                ViewGroup parent = (ViewGroup) layout.getParent();
                // The layout leaves its parent and the video view fills that parent; the
                // references stored below let onHideCustomView reverse the swap.
                parent.removeView(layout);
                parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                customView = view;
                videoLayout = browserLayout;
                customViewCallback = callback;
                if (webChromeClientListener != null) {
                    webChromeClientListener.onShowCustomView(view, callback);
                }
            }
        };
    }

    @Override
    protected BridgeWebViewClient createWebViewClient() {
        // Web view client that forwards page events to every listener and lets listeners override
        // URLs or supply responses.
        return new BridgeWebViewClient(this) {
            @Override
            protected void onCustomPageFinished(WebView view, String url) {
                super.onCustomPageFinished(view, url);
                if (webViewClientListeners != null) {
                    for (WebViewClientListener item : webViewClientListeners) {
                        item.onPageFinished(view, url);
                    }
                }
            }

            @Override
            protected void onCustomPageStart(WebView view, String url, Bitmap favicon) {
                super.onCustomPageStart(view, url, favicon);
                if (webViewClientListeners != null) {
                    for (WebViewClientListener item : webViewClientListeners) {
                        item.onPageStarted(view, url, favicon);
                    }
                }
            }

            @Override
            protected boolean onCustomShouldOverrideUrlLoading(String urlString) {
                Logger.tag(TAG).info("onCustomShouldOverrideUrlLoading ==> " + urlString);
                // The base class decides first, and once any result is true the || stops calling
                // later listeners. Example: base false, first listener false, second true gives
                // true, and a third listener is never asked.
                boolean isIntercept = super.onCustomShouldOverrideUrlLoading(urlString);
                if (webViewClientListeners != null) {
                    for (WebViewClientListener item : webViewClientListeners) {
                        isIntercept = isIntercept || item.shouldOverrideUrl(GdWebView.this, urlString);
                    }
                }
                return isIntercept;
            }

            @Override
            protected void onCustomReceivedError(WebView view, String url) {
                super.onCustomReceivedError(view, url);
                if (webViewClientListeners != null) {
                    for (WebViewClientListener item : webViewClientListeners) {
                        item.onReceivedError(view, url);
                    }
                }
            }

            // SSL errors are not passed to any listener.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The first listener in array order that returns a non-null response wins and
                // later ones are skipped; without one the base class handles the request. The two
                // overloads below follow the same rule with their own listener methods.
                if (webViewClientListeners != null) {
                    for (WebViewClientListener item : webViewClientListeners) {
                        WebResourceResponse response = item.interceptUrlRequest(view, url);
                        if (response != null) {
                            return response;
                        }
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (webViewClientListeners != null) {
                    for (WebViewClientListener item : webViewClientListeners) {
                        WebResourceResponse response = item.interceptRequest(view, request);
                        if (response != null) {
                            return response;
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle bundle) {
                if (webViewClientListeners != null) {
                    for (WebViewClientListener item : webViewClientListeners) {
                        WebResourceResponse response = item.interceptRequestWithBundle(view, request, bundle);
                        if (response != null) {
                            return response;
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request, bundle);
            }
        };
    }

    public void setWebChromeClientListener(WebChromeClientListener listener) {
        webChromeClientListener = listener;
    }

    /**
     * Replaces the whole array; a call with no arguments stores an empty array, which forwards
     * nothing, just like null.
     */
    public void setWebViewClientListener(WebViewClientListener... listener) {
        webViewClientListeners = listener;
    }
}
