/*
 * Each test builds an account environment with AccountTestSupport and wraps its backend in a
 * WebPageHost. It routes to /web with the page address as the src extra, shows the activity that
 * opens and lets the host attach to that activity's GdWebView. The tests then send bridge calls
 * through host.call with a handler name, a JSON payload and an optional callback id. They check
 * either the views that Screens finds or the reply the page last received, which answer() unwraps.
 * close shuts the screens before it stops the support.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.commonlib.jsbridge.WebPageHost;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.web.AppWebViewService;
import com.garbenor.commonsdk.feature.web.widget.GdWebView;
import com.garbenor.commonsdk.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The web module's screen (GdWebViewActivity, /web, under the manifest's App) with a page of the
 * back-end stand-in, which it asks for with the app's user agent: the page's bridge calls set the
 * title and the title bar (title, colours, show/hide), show a toast and the loading dialog, ask
 * which native APIs there are (the web service's WeChat share plugin among them), and a share
 * without its link is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WebModuleHandlersTest {
    private AccountTestSupport support;
    private Screens screens;
    private WebPageHost host;
    private GdWebView webView;

    @Before
    public void openPage() throws Exception {
        support = new AccountTestSupport();
        screens = new Screens(support.app);
        host = new WebPageHost(support.backend);
        // Opens the screen through the router; showNext then brings up the activity it started, so
        // view lookups go to that activity.
        Router.navigateTo("/web").putExtra("src", host.page("activity/weekly-plan.html")).open();
        screens.showNext();
        webView = (GdWebView) screens.view("wv_web");
        // Attached only once the view exists; every call in the tests goes through this host and
        // this webView.
        host.open(webView);
    }

    @After
    public void close() {
        screens.closeScreens();
        support.stop();
    }

    /**
     * Parses the responseData string of the last message sent to the page into JSON. It is
     * meaningful only after a call that carries a callback id, such as cb_2.
     */
    private JSONObject answer() {
        return JSON.parseObject(WebPageHost.lastMessageToPage(webView).getString("responseData"));
    }

    @Test
    public void thePageSetsTheTitleAndTheTitleBar() throws Exception {
        JSONArray visits = host.web().getJSONArray("visits");
        // The most recent page request carried the app's user-agent mark at the end of its user
        // agent.
        assertTrue(visits.getJSONObject(visits.size() - 1).getString("userAgent").endsWith(AppWebViewService.USER_AGENT_MARK));

        // The label becomes a findable title view whose text colour is the one given under
        // rightText, #333333.
        host.call(webView, "setTitle", "{\"label\":\"本周学习计划\",\"rightText\":\"#333333\"}", null);
        TextView title = (TextView) screens.view("本周学习计划");
        assertEquals(Color.parseColor("#333333"), title.getCurrentTextColor());

        host.call(webView, "setTitleBarColor", "{\"value\":\"#FF8800\"}", null);
        host.call(webView, "setTitleBarBottomLineColor", "{\"value\":\"#EEEEEE\"}", null);
        // Both backgrounds are ColorDrawables carrying exactly the colours that were sent.
        assertEquals(Color.parseColor("#FF8800"), ((ColorDrawable) screens.view("layoutWebTitle").getBackground()).getColor());
        assertEquals(Color.parseColor("#EEEEEE"), ((ColorDrawable) screens.view("v_bottom_line").getBackground()).getColor());

        // Hiding the bar takes its title off the screen, and showing the bar brings the title
        // back.
        host.call(webView, "hideTitleBar", "", null);
        assertFalse(screens.shown("本周学习计划"));
        host.call(webView, "showTitleBar", "", null);
        assertTrue(screens.shown("本周学习计划"));

        // a colour the bar can't take leaves it as it was
        host.call(webView, "setTitleBarColor", "{\"value\":\"orange-ish\"}", null);
        assertEquals(Color.parseColor("#FF8800"), ((ColorDrawable) screens.view("layoutWebTitle").getBackground()).getColor());
    }

    @Test
    public void toastAndLoadingAndAToastWithoutTextIsRefused() {
        host.call(webView, "showLoading", "", null);
        // The loading dialog is the latest dialog Robolectric saw, and hideLoading dismisses that
        // same dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        host.call(webView, "hideLoading", "", null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The toast text is taken from the payload's url key.
        host.call(webView, "showToast", "{\"url\":\"已加入学习计划\"}", "cb_1");
        assertEquals("已加入学习计划", ShadowToast.getTextOfLatestToast());

        // With an empty payload the page gets a failure reply with errorCode -1001 and no toast is
        // shown.
        host.call(webView, "showToast", "{}", "cb_2");
        JSONObject refused = answer();
        assertEquals("failure", refused.getString("status"));
        assertEquals("-1001", refused.getJSONObject("result").getString("errorCode"));
    }

    @Test
    public void theNativeApiCheckAndAShareWithoutItsLinkIsRefused() {
        // flag comes back true for this list, which includes the share plugin's name, and false
        // once scanQRCode is in the list.
        host.call(webView, "seekNativeAPI", "{\"items\":[\"setTitle\",\"shareToWechatSession\"]}", "cb_1");
        assertTrue(answer().getJSONObject("result").getBooleanValue("flag"));
        host.call(webView, "seekNativeAPI", "{\"items\":[\"setTitle\",\"scanQRCode\"]}", "cb_2");
        assertFalse(answer().getJSONObject("result").getBooleanValue("flag"));

        // a link without its address is refused before anything is shared
        host.call(webView, "shareToWechatSession", "{\"street\":\"本周学习计划\",\"city\":\"一起打卡\",\"zip\":\"t.png\"}", "cb_3");
        // The payload has no link address, so the reply carries -1001, the same code the refused
        // toast got.
        assertEquals("-1001", answer().getJSONObject("result").getString("errorCode"));
    }
}
