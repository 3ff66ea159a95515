package com.garbenor.commonsdk.feature.web.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import backend.Backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.commonlib.jsbridge.WebPageHost;
import com.belrefen.gkapp.router.AppRouterService;
import com.belrefen.gkapp.ui.web.AppWebViewService;
import com.garbenor.commonsdk.feature.web.model.WebViewOptions;
import com.garbenor.commonsdk.feature.web.plugin.WebService;
import com.garbenor.commonsdk.feature.web.widget.GdWebView;
import com.garbenor.commonsdk.provider.RouterProvider;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.router.handler.UriRouterHandler;
import com.sankuai.waimai.router.common.UriAnnotationHandler;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The web module's routes and services: /landscape/web sends its page on to /web in landscape,
 * the web service is one for the app, and the web views carry the user agent the app's
 * /commonsdk/webview provider gives (the stand-in's page server sees it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebRouteTest {

    @Test
    public void theLandscapeRouteOpensItsPageOnTheWebPathInLandscape() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the root handler as RouterInit builds it from the app's provider, watched on the way in
        RouterProvider provider = Router.getService(RouterProvider.class, RouterProvider.PATH);
        assertTrue(provider instanceof AppRouterService);
        List<UriRequest> requests = new ArrayList<>();
        UriRouterHandler handler = new UriRouterHandler.Builder().setContext(activity.getApplication())
                .setScheme(provider.scheme()).setHost(provider.host())
                .addInterceptor((request, callback) -> {
                    requests.add(request);
                    callback.onNext();
                }).build();
        Router.setRouterHost(provider.scheme());
        Router.setExtraParam(provider.host());
        Router.registerHandler(handler);

        String page = "https://static.vipapp.example/live/notes.html";
        Router.navigateTo("/landscape/web").putExtra("src", page).putExtra("defaultTitle", "直播讲义").start(activity);

        assertEquals("exampleapp://gd/landscape/web", requests.get(0).getUri().toString());
        UriRequest web = requests.get(1);
        assertEquals("exampleapp://gd/web", web.getUri().toString());
        Bundle extras = web.getField(Bundle.class, UriAnnotationHandler.FIELD_INTENT_EXTRA, null);
        assertEquals(page, extras.getString("NTeRQWvye18AkPd6G"));
        WebViewOptions options = (WebViewOptions) extras.getSerializable("PARAM");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, options.getScreenOrientation());
        assertEquals("直播讲义", options.getDefaultTitle());

        // a request that carries no extras at all is refused
        List<Integer> errors = new ArrayList<>();
        Router.registerHandler(handler);
        com.sankuai.waimai.router.Router.startUri(new UriRequest(activity, android.net.Uri.parse("exampleapp://gd/landscape/web"))
                .setCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onSuccess(UriRequest request) {
                    }

                    @Override
                    public void onError(UriRequest request, int resultCode) {
                        errors.add(resultCode);
                    }
                }));
        assertEquals(List.of(500), errors);
    }

    @Test
    public void oneWebServiceAndTheAppsUserAgentOnTheWebViews() throws Exception {
        assertSame(Router.getService(WebService.class, WebService.SERVICE_PATH),
                Router.getService(WebService.class, WebService.SERVICE_PATH));

        Backend backend = Backend.startForApp();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            GdWebView view = new GdWebView(activity);
            assertTrue(view.getSettings().getUserAgentString().endsWith(AppWebViewService.USER_AGENT_MARK));
            WebPageHost host = new WebPageHost(backend);
            view.loadUrl("https://s.example/static-resource/app/privicay.html?appType=superapp&platformType=iOS");
            assertEquals("隐私政策", host.open(view).title);
            JSONArray visits = host.web().getJSONArray("visits");
            JSONObject last = visits.getJSONObject(visits.size() - 1);
            assertEquals("static-resource/app/privicay.html", last.getString("path"));
            assertTrue(last.getString("userAgent").endsWith("gkapp/1.4.1"));
        } finally {
            backend.stop();
        }
    }
}
