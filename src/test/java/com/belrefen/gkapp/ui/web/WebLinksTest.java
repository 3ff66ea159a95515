package com.belrefen.gkapp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belrefen.commonlib.jsbridge.BridgeWebView;
import com.belrefen.commonlib.jsbridge.WebPageHost;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.garbenor.commonsdk.feature.web.GdWebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Links a user follows in the app (under the manifest's App): a web banner of the home tab opens
 * its page in the app's web page screen; a page's landscape link opens the commonsdk web screen
 * with the page it names.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLinksTest {
    private AccountTestSupport support;
    private Screens screens;
    private WebPageHost host;

    @Before
    public void start() throws Exception {
        support = new AccountTestSupport();
        screens = new Screens(support.app);
        host = new WebPageHost(support.backend);
    }

    @After
    public void stop() {
        screens.closeScreens();
        support.stop();
    }

    @Test
    public void aWebBannerOpensItsPageInTheAppsWebPageScreen() throws Exception {
        screens.show(MainActivity.class);
        Screens.await(() -> screens.shown("bannerImage"));
        screens.tap("bannerImage");
        Intent page = screens.nextPage();
        assertEquals("https://example.com/gk/notice", page.getStringExtra(WebViewViewModel.PAGE_HTML_URL));
        assertTrue(screens.show(page) instanceof WebViewActivity);
        // the web view loads the notice, under the title the banner gives it
        assertEquals("报考公告", host.open((BridgeWebView) screens.view("webView")).title);
        assertTrue(screens.texts().contains(support.app.getString(com.belrefen.gkapp.R.string.app_name)));
    }

    @Test
    public void aLandscapeLinkOpensTheCommonsdkWebScreenWithItsPage() throws Exception {
        screens.show(new Intent(support.app, WebViewActivity.class)
                .putExtra(WebViewViewModel.PAGE_HTML_URL, host.page("activity/courseware.html")));
        BridgeWebView webView = (BridgeWebView) screens.view("webView");
        host.sendDeclaredCalls(webView, host.open(webView));

        Activity landscape = screens.showNext();
        assertTrue(landscape instanceof GdWebViewActivity);
        WebPageHost.Page slides = host.open((WebView) screens.view("wv_web"));
        assertEquals("https://static.vipapp.example/courseware/slides.html", slides.url);
        assertTrue(screens.texts().contains("行测图形推理课件"));
        // The loaded page sits under its title bar, with no error panel; the bar's close ends it.
        assertTrue(screens.view("rl_title_close").getHeight() > 0);
        assertTrue(screens.view("layoutWebTitle").getBottom() <= screens.view("wv_web").getTop());
        assertFalse(screens.shown("Reload"));
        screens.tap("rl_title_close");
        assertTrue(landscape.isFinishing());
    }
}
