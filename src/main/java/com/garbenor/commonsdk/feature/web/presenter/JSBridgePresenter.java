/*
 * Runs a browser screen that either shows a web page or opens a document in the TBS reader, and
 * relays WebView events to the event handlers of a routed web service. initParam reads the start
 * url, which handlers may rewrite. It also reads the display options and sets whether QbSdk forces
 * the system WebView. attachView stores the view and applies the orientation, and initData applies
 * the title settings and loads the url. Local file urls open in the reader directly, remote
 * documents are downloaded after storage permission is granted, and other urls go to the view.
 * Each page start replaces the current url, which error matching and downloads then use.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.common.downloader.DefaultDownloadListener;
import com.belrefen.common.downloader.DownloadListener;
import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.FileUtils;
import com.belrefen.commonlib.commonutil.mainutil.ObjectUtils;
import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.log.Logger;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.garbenor.commonsdk.feature.web.model.WebViewOptions;
import com.garbenor.commonsdk.feature.web.plugin.WebEventHandler;
import com.garbenor.commonsdk.feature.web.plugin.WebService;
import com.garbenor.commonsdk.permission.AppUtils;
import com.garbenor.commonsdk.permission.PermissionType;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.utils.UrlUtils;
import com.garbenor.commonsdk.view.BundleWrapper;
import com.garbenor.commonsdk.vm.BaseViewModel;

import java.io.Serializable;
import java.util.Map;

public class JSBridgePresenter extends BaseViewModel implements BrowserContract.BrowserPresenter {

    private static final String TAG = "JSBridgePresenter";
    /**
     * Set by attachView. Most callbacks use it without a null check, so the view must be attached
     * before any WebView or download event arrives.
     */
    private BrowserContract.BrowserView view;

    private WebService webService;
    /**
     * Starts as the bundle url, possibly rewritten by handlers, and is replaced on every page
     * start. Errors are matched against it and downloads fetch it.
     */
    private String currentUrl;
    /**
     * The display options, null until initParam runs; applyConfig, openDocument and
     * onReceivedTitle check for that.
     */
    private WebViewOptions params;
    /**
     * Built on the first download, reused by later ones and canceled in onDestroy.
     */
    private GdDownloadTask downloadTask;
    /**
     * Passes download events on to the view as progress percentages and the reader loading state.
     */
    private final DownloadListener downloadListener = new DefaultDownloadListener() {

        @Override
        public void onStarted(@NonNull GdDownloadTask task) {
            Logger.tag(TAG).debug("onTaskSuccess-" + task.getEtag());
            Uri uri = Uri.fromFile(task.getResolvedFile());
            openDocument(uri.toString());
        }

        @Override
        public void onProgress(@NonNull GdDownloadTask task, float percent, long current, long total) {
            Logger.tag(TAG).debug("onTaskStart-" + task.getEtag() + " percent => " + percent);
            // percent is treated as a fraction and truncated, so 0.427 gives 42.
            view.onProgressChanged(null, (int) (percent * 100F));
        }

        @Override
        public void onError(@NonNull GdDownloadTask task, long errorCode, @Nullable Exception realCause) {
            Logger.tag(TAG).debug("onTaskEnd-" + task.getEtag() + " errorCode =" + errorCode + " exception= "
                    + realCause);
            view.onProgressChanged(null, 100);
        }

        @Override
        public void onPaused(@NonNull GdDownloadTask task) {
            Logger.tag(TAG).debug("onTaskStart-" + task.getEtag());
        }

        @Override
        public void onCanceled(@NonNull GdDownloadTask task) {
            view.onProgressChanged(null, 20);
        }

        // The completed and finished callbacks both show the reader loading state.
        @Override
        public void onCompleted(@NonNull GdDownloadTask task, long errorCode, @Nullable Exception realCause) {
            view.showReaderLoading(true);
        }

        @Override
        public void onFinished(@NonNull GdDownloadTask task, long errorCode, @Nullable Exception realCause) {
            view.showReaderLoading(true);
        }
    };

    public JSBridgePresenter(@NonNull Application application) {
        super(application);
        // The service may be null, and each method that walks the handlers checks for that first.
        webService = Router.getService(WebService.class, "/web/service");
    }


    private boolean isSameUrl(String url, String oldUrl) {
        Uri uri1 = Uri.parse(url);
        String host = uri1.getHost();
        String query = uri1.getQuery();
        String path1 = uri1.getPath();
        host = host == null ? "" : host;
        query = query == null ? "" : query;
        path1 = path1 == null ? "" : path1;

        Uri uri2 = Uri.parse(oldUrl);
        String host2 = uri2.getHost();
        String query2 = uri2.getQuery();
        String path2 = uri2.getPath();
        host2 = host2 == null ? "" : host2;
        query2 = query2 == null ? "" : query2;
        path2 = path2 == null ? "" : path2;
        return host.equals(host2) && query.equals(query2) && path1.equals(path2);
    }

    /**
     * Makes a global QbSdk choice for the page about to load: any handler whose interceptUrl
     * returns true forces the system WebView, otherwise the force is lifted so an earlier page's
     * choice does not carry over.
     */
    private void configForceSystemWeb(String url) {
        WebService service = Router.getService(WebService.class, "/web/service");
        boolean isForce = false;
        if (null != service && null != service.getWebEventHandlers()) {
            // stops asking the handlers once one of them forces the system WebView
            for (Map.Entry<String, WebEventHandler> entry : service.getWebEventHandlers().entrySet()) {
                isForce = isForce || entry.getValue().interceptUrl(url);
            }
        }
        Logger.tag(TAG).debug("GdWebView configForceSystemWeb ==> " + isForce);
        if (isForce) {
            QbSdk.forceSysWebView();
        } else {
            QbSdk.unForceSysWebView();
        }
    }

    /**
     * Does nothing unless both the options and the view are present.
     */
    private void applyScreenOrientation(WebViewOptions params) {
        if (null != params && null != view) {
            view.setScreenOrientation(params.getScreenOrientation());
        }
    }

    /**
     * Runs from onCreate, as notifyDestroy runs from onDestroy, calling each handler in map
     * iteration order.
     */
    private void notifyCreate() {
        if (webService == null) {
            return;
        }
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            entry.getValue().onCreate();
        }
    }

    private void notifyDestroy() {
        if (webService == null) {
            return;
        }
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            entry.getValue().onDestroy();
        }
    }

    /**
     * Saves into a web/document folder under the app's package directory in external storage,
     * named by the url's file name. The task is built only on the first call, and later calls
     * enqueue that same task, so it keeps the first url and path.
     */
    private void downloadDocument(String url) {
        String fileName = UrlUtils.getFileName(url);
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/examplecorp/"
                + getApplication().getPackageName()
                + "/web/document/";
        if (downloadTask == null) {
            downloadTask = new GdDownloadTask.Builder(url,
                    filePath,
                    fileName,
                    BrowserContract.FILE_BIZ_CHANNEL,
                    null)
                    .setPriority(200)
                    .setConnectionCount(1)
                    .build();
        }
        // Start, progress and completion reach the view through downloadListener.
        downloadTask.enqueue(downloadListener);
    }

    private void loadDocument(String url) {
        // A null or empty url loads nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isLocalDocument(url)) {
            openDocument(url);
        } else {
            // Remote documents of media type "duc" need storage permission before they are
            // downloaded. Any other remote URL is loaded in the view.
            if (StringUtils.equals("duc", params.getMediaType())) {
                // The download itself happens in the permission callback and uses currentUrl.
                requestStoragePermission();
            } else {
                view.loadUrl(url);
            }
        }
    }

    private void openDocument(String url) {
        String filePath = Uri.parse(url).getPath();
        if (null == params || ObjectUtils.isEmpty(params.getDefaultTitle())) {
            String fileName = FileUtils.getFileName(filePath);
            view.setTitle(fileName);
        }
        String bsReaderTempPath = Environment.getExternalStorageDirectory() + "/examplecorp/" +
                getApplication().getPackageName() + "/TbsReaderTemp";
        view.openTbsReader(filePath, bsReaderTempPath);
    }

    /**
     * Reads the url from the first key and falls back to "src" when that value is empty or
     * missing.
     */
    private String getUrlFromParam(BundleWrapper bundle) {
        String url = bundle.getString("NTeRQWvye18AkPd6G");
        if (StringUtils.isEmpty(url)) {
            url = bundle.getString("src");
        }
        return url;
    }

    /**
     * The default title set here may later be replaced by page titles in onReceivedTitle.
     */
    private void applyConfig() {
        if (null == params) {
            return;
        }
        //标题设置
        if (!TextUtils.isEmpty(params.getDefaultTitle())) {
            view.setTitle(params.getDefaultTitle());
        }
        // The title bar is shown exactly when the title is not hidden.
        view.setTitleBarVisible(!params.isHideTitle());
    }

    private boolean isLocalDocument(@NonNull String url) {
        return url.startsWith("file:///") && !url.endsWith(".html");
    }

    @Override
    public void initData() {
        // Uses the options and url that initParam set, applying the titles before the load.
        super.initData();
        applyConfig();
        loadDocument(currentUrl);
    }

    @Override
    public void attachView(BrowserContract.BrowserView view) {
        this.view = view;
        // If this runs before initParam, params is still null and the orientation is skipped.
        applyScreenOrientation(params);
    }

    @Override
    public void initParam(BundleWrapper bundle) {
        super.initParam(bundle);
        currentUrl = getUrlFromParam(bundle);
        // Each handler's getInjectedJs gets the url as left by the handlers before it, and any
        // non-empty result replaces it. If the first handler turns u into u1 and the second
        // returns empty, u1 is kept.
        if (null != webService && !TextUtils.isEmpty(currentUrl)) {
            for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
                String newUrl = entry.getValue().getInjectedJs(currentUrl);
                if (ObjectUtils.isNotEmpty(newUrl)) {
                    this.currentUrl = newUrl;
                }
            }
        }
        // Options come from a serialized object under PARAM_KEY when one is present, otherwise
        // they are built from the bundle's own arguments.
        Serializable obj = bundle.getSerializable(BrowserContract.PARAM_KEY);
        if (null != obj) {
            params = (WebViewOptions) obj;
        } else {
            params = new WebViewOptions().loadFromArguments(bundle);
        }
        // The WebView choice is made for the final, possibly rewritten url.
        configForceSystemWeb(currentUrl);
    }

    @Override
    public void startDownload() {
        requestStoragePermission();
    }

    @SuppressLint("CheckResult")
    public void requestStoragePermission() {
        // Asks on the top activity. A grant downloads currentUrl, which after any page start is
        // that page's url, and a refusal shows the dialog pointing to settings.
        AppUtils.with(ActivityUtils.getTopActivity()).request(PermissionType.STORAGE).subscribe(isGranted -> {
            if (isGranted) {
                downloadDocument(currentUrl);
            } else {
                AppUtils.showPermissionDeniedDialog(ActivityUtils.getTopActivity(), "需要此权限才能使用此功能，请前往设置开启权限。");
            }
        });
    }

    @Override
    public WebResourceResponse interceptRequestWithBundle(WebView webView, WebResourceRequest request, Bundle bundle) {
        if (null == webService) return null;
        // The first handler in map iteration order that returns a response answers the request,
        // and the method returns null when none does or when there is no service.
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            WebResourceResponse response = entry.getValue().shouldInterceptRequestWithExtras(webView, request, bundle);
            if (null != response) return response;
        }
        return null;
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        if (null == webService) {
            // With no service, no url is overridden.
            return false;
        }
        boolean isOverride = false;
        // stops asking the handlers once one of them takes the url
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            isOverride = isOverride || entry.getValue().shouldOverrideUrlLoading(webView, url);
        }
        return isOverride;
    }

    @Override
    public void onReceivedError(WebView webView, String url) {
        // Only a failure of the current page shows the error panel; another resource's failure
        // leaves it as it is.
        if (isSameUrl(url, currentUrl)) {
            view.showPageError(true);
        }
        if (null == webService) {
            return;
        }
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            entry.getValue().onPageStarted(webView, url);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // A null or empty title is shown as empty text.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        // Without options every page title is shown. With a default title, page titles are ignored
        // until the view can go back.
        if (null == params) {
            view.setTitle(title);
            return;
        } else if (!TextUtils.isEmpty(params.getDefaultTitle())) {
            if (!view.canGoBack())
                return;
        }
        // With options set, page titles reach the view only when isReadTitle is on.
        if (params.isReadTitle()) {
            view.setTitle(title);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Passes WebView progress straight through; downloads also report through this view
        // method, with a null WebView.
        view.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifyCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any download started from this screen before the handlers are told of
        // destruction.
        if (null != downloadTask) {
            downloadTask.cancel();
        }
        notifyDestroy();
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    @Override
    public void onHideCustomView() {

    }

    @Override
    public void onFileChooser(boolean take) {
        // take is passed on as captureOnly.
        view.showFileChooser(take);
    }

    @Override
    public WebResourceResponse interceptUrlRequest(WebView webView, String url) {
        if (null == webService) {
            return null;
        }
        // Follows the same first-response rule as interceptRequestWithBundle, matching by url
        // alone.
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            WebResourceResponse resourceResponse = entry.getValue().shouldInterceptRequestByUrl(webView, url);
            if (null != resourceResponse) {
                return resourceResponse;
            }
        }
        return null;
    }

    @Override
    public WebResourceResponse interceptRequest(WebView webView, WebResourceRequest request) {
        if (null == webService) {
            return null;
        }
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            WebResourceResponse resourceResponse = entry.getValue().shouldInterceptRequest(webView, request);
            if (null != resourceResponse) {
                return resourceResponse;
            }
        }
        return null;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap icon) {
        Logger.tag(TAG).debug("onCustomPageStart ==> " + url);
        // Every navigation resets currentUrl, so later error matching and downloads follow the
        // page now loading.
        currentUrl = url;
        if (null == webService) {
            return;
        }
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            entry.getValue().onPageFavicon(webView, url, icon);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Logger.tag(TAG).debug("onCustomPageFinished ==> " + url);
        if (null == webService) {
            return;
        }
        for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
            entry.getValue().onPageFinished(webView, url);
        }
    }
}
