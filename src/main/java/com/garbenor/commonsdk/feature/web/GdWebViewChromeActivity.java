/*
 * Shows a URL in a platform android.webkit WebView with a title bar, a progress bar, a loading
 * cover and an error panel, and uses no JS bridge or presenters. initParam reads the URL from the
 * intent extras and asks the router's web service handlers for one when none was given; initData
 * then loads it. The WebChromeClient drives the progress bar and title. The WebViewClient shows
 * the error panel only when the failing request matches the loaded URL under isSameTarget, and
 * only the retry button hides it again.
 */
package com.garbenor.commonsdk.feature.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.ChromeWebBinding;
import com.garbenor.commonsdk.feature.web.plugin.WebEventHandler;
import com.garbenor.commonsdk.feature.web.plugin.WebService;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.view.BaseActivity;
import com.garbenor.commonsdk.view.BundleWrapper;
import com.garbenor.commonsdk.vm.BaseViewModel;

import java.util.Map;

public class GdWebViewChromeActivity extends BaseActivity<ChromeWebBinding, BaseViewModel> {

    /**
     * The target set by initParam and never changed afterwards. The error callbacks always compare
     * failures against this first URL, even after in-page navigation.
     */
    private String url;

    /**
     * 判断两个 url 的 host、query、path 是否一致
     */
    private boolean isSameTarget(String url, String targetUrl) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String query = uri.getQuery();
        String path = uri.getPath();
        if (host == null)
            host = "";
        if (query == null)
            query = "";
        if (path == null)
            path = "";

        uri = Uri.parse(targetUrl);
        String host2 = uri.getHost();
        String query2 = uri.getQuery();
        String path2 = uri.getPath();
        if (host2 == null)
            host2 = "";
        if (query2 == null)
            query2 = "";
        if (path2 == null)
            path2 = "";
        return host.equals(host2) && query.equals(query2) && path.equals(path2);
    }

    /**
     * Prefers the key that start writes and falls back to "src". When both are empty, it returns
     * whatever the "src" read gave.
     */
    private String readUrlParam(BundleWrapper bundleWrapper) {
        String url = bundleWrapper.getString("NTeRQWvye18AkPd6G");
        if (StringUtils.isEmpty(url)) {
            url = bundleWrapper.getString("src");
        }
        return url;
    }

    /**
     * Puts the URL under the key that readUrlParam reads first.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, GdWebViewChromeActivity.class);
        intent.putExtra("NTeRQWvye18AkPd6G", url);
        context.startActivity(intent);
    }

    /**
     * Shows the flEmpty cover before loading. onProgressChanged removes it from 80 on.
     */
    private void loadPage(String url) {
        setProgressVisible(true);
        binding.wvWeb.loadUrl(url);
    }

    private void setProgressVisible(boolean visible) {
        binding.flEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void setErrorPanelVisible(boolean visible) {
        binding.layoutError.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void goBackOrFinish() {
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.commonsdk_activity_chrome_web;
    }


    /**
     * Loads only a non-empty URL. With none, nothing is loaded.
     */
    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(url)) {
            loadPage(url);
        }
    }

    /**
     * Only when no URL was passed, each registered WebEventHandler is asked through getInjectedJs
     * with that empty url. Every valid answer overwrites url, so the last valid answer in the
     * map's iteration order wins. The loop is skipped when the service lookup returns null.
     */
    @Override
    public void initParam(BundleWrapper bundleWrapper) {
        super.initParam(bundleWrapper);
        url = readUrlParam(bundleWrapper);
        WebService webService = Router.getService(WebService.class, "/web/service");
        if (webService != null && TextUtils.isEmpty(url)) {
            for (Map.Entry<String, WebEventHandler> entry : webService.getWebEventHandlers().entrySet()) {
                String newPath = entry.getValue().getInjectedJs(url);
                if (EmptyUtils.isValid(newPath)) {
                    url = newPath;
                }
            }
        }
    }

    @Override
    protected boolean openTitleBar() {
        return false;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the base class's onDestroy has run.
        binding.wvWeb.releaseWebView(this);
    }

    @Override
    public void registerView() {
        super.registerView();

        // Same thresholds as the other web activity: the bar hides at 100 or more, and the cover
        // goes from 80 on.
        binding.wvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    if (newProgress >= 100) {
                        binding.pbWeb.setVisibility(View.GONE);
                    } else {
                        if (binding.pbWeb.getVisibility() == View.GONE) {
                            binding.pbWeb.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.pbWeb.setProgress(newProgress);
                } catch (Exception e) {
                    Logger.errorObject(e.getMessage());
                }
                if (newProgress >= 80) {
                    setProgressVisible(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null or empty title becomes "", so the title text is cleared rather than left
                // showing the previous page's title.
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                binding.layoutWebTitle.tvTitle.setText(title);
            }
        });
        binding.wvWeb.setWebViewClient(new WebViewClient() {

            // Called on API 21 and above for the main page and for subresources alike. This
            // callback only ever shows the panel; hiding it is left to the retry button.
            @RequiresApi(api = 21)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                final String url = request.getUrl().toString();
                boolean visible = false;
                // Only a failure of the loaded URL shows the panel. A failure of any other
                // resource leaves the panel as it is.
                if (isSameTarget(url, GdWebViewChromeActivity.this.url)) {
                    visible = true;
                }
                if (visible) {
                    setErrorPanelVisible(true);
                }
            }

            // The same URL check, applied to HTTP error responses.
            @RequiresApi(api = 21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                final String url = request.getUrl().toString();
                boolean visible = false;
                if (isSameTarget(url, GdWebViewChromeActivity.this.url)) {
                    visible = true;
                }
                if (visible) {
                    setErrorPanelVisible(true);
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            // The older callback form, which gives the failing URL as a string; it is checked the
            // same way.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                final String url = failingUrl;
                boolean visible = false;
                if (isSameTarget(url, GdWebViewChromeActivity.this.url)) {
                    visible = true;
                }
                if (visible) {
                    setErrorPanelVisible(true);
                }
            }
        });

        binding.pbWeb.setProgressDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.commonsdk_web_view_progress_bar));

        binding.layoutWebTitle.ivBack.setOnClickListener(v -> {
            goBackOrFinish();
        });
        binding.layoutWebTitle.ivClose.setOnClickListener(v -> {
            finish();
        });
        // Retry reloads, shows the cover again and hides the error panel until another matching
        // error shows it.
        binding.layoutError.button.setOnClickListener(v -> {
            binding.wvWeb.reload();
            setProgressVisible(true);
            setErrorPanelVisible(false);
        });
    }
}
