package com.belrefen.gkapp.ui.web;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belrefen.commonlib.jsbridge.BridgeWebView;
import com.belrefen.commonlib.jsbridge.WebPageHost;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.home.HomeFragment;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.garbenor.commonsdk.feature.web.GdWebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Links a user follows in the app (under the manifest's App): a web banner of the home tab opens
 * its page in the app's web page screen; a page's landscape link opens the commonsdk web screen
 * with the page it names.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLinksTest {
    private AccountTestSupport support;

    @Before
    public void startBackend() throws Exception {
        support = new AccountTestSupport();
    }

    @After
    public void stopBackend() {
        ActivityStack.INSTANCE.finishAll();
        support.stop();
    }

    @Test
    public void aWebBannerOpensItsPageInTheAppsWebPageScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getTabs().getCurrentFragment();
        await(() -> !home.getVm().getLoading().get() && main.findViewById(R.id.bannerImage) != null);

        ((View) main.findViewById(R.id.bannerImage).getParent()).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/gk/notice", page.getStringExtra(WebViewViewModel.PAGE_HTML_URL));

        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebPageHost.Page loaded = new WebPageHost(support.backend).open(screen.getBinding().webView);
        assertEquals("报考公告", loaded.title);
    }

    @Test
    public void aLandscapeLinkOpensTheCommonsdkWebScreenWithItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebPageHost host = new WebPageHost(support.backend);
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra(WebViewViewModel.PAGE_HTML_URL, host.page("activity/courseware.html"));
        WebViewActivity courseware = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        BridgeWebView webView = courseware.getBinding().webView;
        host.sendDeclaredCalls(webView, host.open(webView));

        Intent landscape = shadowOf(courseware).getNextStartedActivity();
        assertEquals(GdWebViewActivity.class.getName(), landscape.getComponent().getClassName());
        GdWebViewActivity screen = Robolectric.buildActivity(GdWebViewActivity.class, landscape).setup().get();
        WebPageHost.Page slides = host.open((WebView) screen.findViewById(com.garbenor.commonsdk.R.id.wv_web));
        assertEquals("https://static.vipapp.example/courseware/slides.html", slides.url);
        assertEquals("行测图形推理课件", slides.title);
    }
}
