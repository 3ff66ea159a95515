/*
 * Configures a WebView subclass as it is built: every constructor runs one setup routine that
 * enables JavaScript, DOM storage, databases, app cache, zoom, a wide viewport and geolocation,
 * and rewrites the user agent through a router-provided WebViewProvider. Content debugging is
 * switched on only on API 19+ and only when the app's debug flag is set. releaseWebView is the
 * teardown step, and the instance cannot be used after it because it ends in destroy().
 */
package com.garbenor.commonsdk.feature.web.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.init.AppInfo;
import com.garbenor.commonsdk.provider.WebViewProvider;
import com.garbenor.commonsdk.router.Router;

public class GdChromeWebView extends WebView {
    private static final String TAG = GdWebView.class.getSimpleName();
    /**
     * General constructor for GdChromeWebView
     *
     * @param context the activity
     */
    public GdChromeWebView(Context context) {
        super(context);
        initWebSettings();
    }

    /**
     * Constructor for GdChromeWebView
     *
     * @param context  the activity
     * @param attrs    the attributes
     * @param defStyle the style
     */
    public GdChromeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebSettings();
    }

    /**
     * Constructor for GdChromeWebView
     *
     * @param context the activity
     * @param attrs   the attributes
     */
    public GdChromeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSettings();
    }

    /**
     * Shared by all three constructors, so it runs after the WebView superclass is fully built.
     * Settings are applied in sequence, and a later call on the same setting overrides an earlier
     * one.
     */
    private void initWebSettings() {
        int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= Build.VERSION_CODES.KITKAT) {
            if (AppInfo.debug) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        WebSettings setting = this.getSettings();
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setDisplayZoomControls(false);
        setting.setSupportZoom(true);
        setting.setDomStorageEnabled(true);
        setting.setLoadWithOverviewMode(true);
        setUserAgent(setting);

        //5.0 and above: mixed content handled in browser compatibility mode
        if (apiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // This value is overridden by the ON_DEMAND plugin state set further down, which is the
        // one left in effect.
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setSupportMultipleWindows(true);
        setting.setAppCacheEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setGeolocationEnabled(true);
        //set maxsize
        setting.setAppCacheMaxSize(Long.MAX_VALUE);
        setting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        setClickable(false);
        setAddStatesFromChildren(false);

        //fix safe vulnerability
        if (apiVersion < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                this.removeJavascriptInterface("searchBoxJavaBridge_");
                this.removeJavascriptInterface("accessibility");
                this.removeJavascriptInterface("accessibilityTraversal");
            } catch (Exception e) {
                Logger.tag(TAG).errorWithThrowable(e, "initWebSetting %s", "error: ");
            }
        }
    }


    /**
     * Method to set user agent for webview
     *
     * @param setting webSetting of the corresponding WebView
     */
    private void setUserAgent(WebSettings setting) {
        // Looks the provider up by type and route. When none is registered, the method returns and
        // the platform's user agent stays as it is.
        WebViewProvider provider = Router.getService(WebViewProvider.class, "/commonsdk/webview");
        if (provider == null) return;
        int apiVersion = Build.VERSION.SDK_INT;
        String userAgent;
        // Before API 19 the base string comes from this view's own settings. From API 19 it is the
        // static default for the context, which ignores any earlier change made to this instance.
        if (apiVersion < Build.VERSION_CODES.KITKAT) {
            userAgent = setting.getUserAgentString();
        } else {
            userAgent = WebSettings.getDefaultUserAgent(getContext());
        }
        // The provider transforms the base string, and a null result is stored as an empty user
        // agent rather than passed through.
        String userAgentString = provider.resolveUrl(userAgent);
        setting.setUserAgentString(userAgentString == null ? "" : userAgentString);
    }

    /**
     * First clears the whole decor view of the given activity, which detaches every view in that
     * window. It then stops loading, clears the cache including disk files, the history and the
     * form data, and destroys the WebView. The two try blocks are separate, so a failure while
     * detaching views still lets the WebView be destroyed; errors are only logged.
     */
    public void releaseWebView(Activity activity) {
        try {
            ((ViewGroup) activity.getWindow().getDecorView()).removeAllViews();
        } catch (Exception ex) {
            Logger.errorObject(ex.getMessage());
        }

        try {
            this.stopLoading();
            this.clearCache(true);
            this.clearHistory();
            this.clearFormData();
            this.destroyDrawingCache();
            this.destroy();
        } catch (Exception ex) {
            Logger.errorObject(ex.getMessage());
        }
    }
}
