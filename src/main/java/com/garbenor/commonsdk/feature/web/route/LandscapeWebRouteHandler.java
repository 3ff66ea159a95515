package com.garbenor.commonsdk.feature.web.route;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sankuai.waimai.router.annotation.d;
import com.sankuai.waimai.router.core.e_2;
import com.sankuai.waimai.router.core.h_2;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.router.handler.BaseUriHandler;
import com.garbenor.commonsdk.feature.web.model.WebViewOptions;
import com.garbenor.commonsdk.view.BundleWrapper;

@d(path = "/landscape/web")
public class LandscapeWebRouteHandler extends BaseUriHandler {

    @Override
    protected boolean e(@NonNull h_2 request) {
        return true;
    }

    @Override
    protected void d(@NonNull h_2 request, @NonNull e_2 callback) {
        Bundle bundle = request.e(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", null);
        if (bundle == null) {
            callback.onComplete(500);
            return;
        }

        String url = bundle.getString("src", null);
        WebViewOptions options = new WebViewOptions()
                .loadFromArguments(new BundleWrapper(bundle));
        options.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Router
                .navigateTo("/web")
                .H("NTeRQWvye18AkPd6G", url)
                .F("PARAM", options)
                .i(request.b());
        callback.onComplete(200);
    }
}
