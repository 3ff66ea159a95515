/*
 * Handles the /landscape/web route by sending the request on to /web with the same URL and with
 * options forced to landscape. shouldHandle accepts every request; a request without an
 * intent-extras bundle completes with 500, otherwise the page is started and the request completes
 * with 200.
 */
package com.garbenor.commonsdk.feature.web.route;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriRequest;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.router.handler.BaseUriHandler;
import com.garbenor.commonsdk.feature.web.model.WebViewOptions;
import com.garbenor.commonsdk.view.BundleWrapper;

@RouterUri(path = "/landscape/web")
public class LandscapeWebRouteHandler extends BaseUriHandler {

    @Override
    protected boolean shouldHandle(@NonNull UriRequest request) {
        return true;
    }

    @Override
    protected void handleInternal(@NonNull UriRequest request, @NonNull UriCallback callback) {
        // The router keeps intent extras under this field key.
        Bundle bundle = request.getField(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (bundle == null) {
            callback.onComplete(500);
            return;
        }

        // A missing src stays null and is passed on as is.
        String url = bundle.getString("src", null);
        WebViewOptions options = new WebViewOptions()
                .loadFromArguments(new BundleWrapper(bundle));
        // Set after loading, so it overrides any orientation loadFromArguments set.
        options.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Router
                .navigateTo("/web")
                .putExtra("NTeRQWvye18AkPd6G", url)
                .putExtra("PARAM", options)
                .start(request.getContext());
        callback.onComplete(200);
    }
}
