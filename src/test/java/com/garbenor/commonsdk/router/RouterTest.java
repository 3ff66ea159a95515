package com.garbenor.commonsdk.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.belrefen.gkapp.router.AppRouterService;
import com.garbenor.commonsdk.provider.RouterProvider;
import com.garbenor.commonsdk.router.handler.UriRouterHandler;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Services registered with @RouterService, and navigation by path or address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouterTest {

    @Test
    public void theAppRouterServiceIsFoundUnderItsKey() {
        RouterProvider provider = Router.getService(RouterProvider.class, RouterProvider.PATH);
        assertTrue(provider instanceof AppRouterService);
        assertEquals("exampleapp", provider.scheme());
        assertEquals("gd", provider.host());
        // not a singleton service: each lookup makes its own instance
        assertNotSame(provider, Router.getService(RouterProvider.class, RouterProvider.PATH));
        assertNull(Router.getService(RouterProvider.class, "/commonsdk/none"));
    }

    @Test
    public void anUnknownPathFailsAndAWebAddressOpensInTheAppThatViewsIt() {
        // set up as RouterInit does, with the scheme and host the app's provider gives
        RouterProvider provider = Router.getService(RouterProvider.class, RouterProvider.PATH);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouterHandler handler = new UriRouterHandler.Builder().setContext(activity.getApplication())
                .setScheme(provider.scheme()).setHost(provider.host()).build();
        Router.setRouterHost(provider.scheme());
        Router.setExtraParam(provider.host());
        Router.registerHandler(handler);
        List<String> results = new ArrayList<>();
        OnCompleteListener listener = new OnCompleteListener() {
            @Override
            public void onSuccess(UriRequest request) {
                results.add(request.getUri() + " 200");
            }

            @Override
            public void onError(UriRequest request, int resultCode) {
                results.add(request.getUri() + " " + resultCode);
            }
        };

        Router.navigateTo("/no/such/page").setCompleteListener(listener).start(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());

        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        browser.addDataScheme("http");
        ComponentName browserApp = new ComponentName("browser", "browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browserApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browserApp, browser);
        Router.navigateTo("http://debugtbs.qq.com").setCompleteListener(listener).start(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("http://debugtbs.qq.com"), opened.getData());

        assertEquals("[exampleapp://gd/no/such/page 404, http://debugtbs.qq.com 200]", results.toString());
    }
}
