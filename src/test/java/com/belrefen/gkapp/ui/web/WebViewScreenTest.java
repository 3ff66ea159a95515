package com.belrefen.gkapp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.android.module.gdliveroom.LiveTestSupport;
import com.belrefen.commonlib.jsbridge.BridgeWebView;
import com.belrefen.commonlib.jsbridge.WebPageHost;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.module.player.ui.videoview.GDStandardVideoView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's web page screen (WebViewActivity under the manifest's App) with a page of the back-end
 * stand-in: the page's calls set the title and open a replay by its app link, whose parameters
 * reach the replay screen, which plays it, and a link that opens nothing is answered as failed; a
 * title without text is refused; a share the page asks for goes to the channel the user picks in
 * the share sheet, and the page hears that it failed when the channel's app (WeChat) is not on the
 * device or the sheet is closed with Back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewScreenTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void start() throws Exception {
        support = LiveTestSupport.startApp(true);
        support.device();
        screens = new Screens(support.app);
    }

    @After
    public void stop() {
        screens.closeScreens();
        support.stop();
    }

    private static String answerCode(BridgeWebView webView) {
        JSONObject answer = WebPageHost.lastMessageToPage(webView);
        return JSON.parseObject(JSON.parseObject(answer.getString("responseData")).getString("result")).getString("errorCode");
    }

    @Test
    public void thePageSetsTheTitleOpensAReplayByItsLinkAndHearsWhenAShareFails() throws Exception {
        WebPageHost host = new WebPageHost(support.backend);
        screens.show(new Intent(support.app, WebViewActivity.class).putExtra(WebViewViewModel.PAGE_TITLE, "学习计划")
                .putExtra(WebViewViewModel.PAGE_HTML_URL, host.page("activity/weekly-plan.html")));
        assertTrue(screens.texts().contains("学习计划"));

        BridgeWebView webView = (BridgeWebView) screens.view("webView");
        WebPageHost.Page loaded = host.open(webView);
        host.sendDeclaredCalls(webView, loaded);
        Intent replay = screens.nextPage();
        assertTrue(screens.texts().contains("本周学习计划"));
        assertEquals("com.belrefen.android.module.gdliveroom.replay.view.LivePlaybackActivity",
                replay.getComponent().getClassName());
        assertEquals("rec-5001", replay.getStringExtra("recordId"));
        assertEquals("room-1001", replay.getStringExtra("roomId"));

        // the page hears that its link opened; a link the router has nothing for opens nothing and fails
        host.call(webView, WebViewViewModel.NAVIGATE_TO, loaded.bridge.getJSONObject(1).getString("data"), "cb_a");
        assertEquals("success", JSON.parseObject(WebPageHost.lastMessageToPage(webView).getString("responseData")).getString("status"));
        screens.nextPage();
        host.call(webView, WebViewViewModel.NAVIGATE_TO, "{\"text\":\"exampleapp://gd/nowhere/page?x=1\"}", "cb_b");
        assertEquals("-1001", answerCode(webView));
        assertNull(shadowOf(support.app).getNextStartedActivity());

        // a title without text is refused, and the title stays
        host.call(webView, WebViewViewModel.SET_TITLE, "{}", "cb_1");
        assertEquals("-1001", answerCode(webView));
        assertTrue(screens.texts().contains("本周学习计划"));

        // The page's share button: the user picks WeChat, which this device doesn't have.
        host.call(webView, WebViewViewModel.SHARE, "{\"street\":\"本周学习计划\",\"city\":\"一起打卡\",\"country\":\""
                + loaded.url + "\"}", "cb_2");
        screens.awaitText("WeChat");
        screens.tap("wechatIcon");
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals("cb_2", WebPageHost.lastMessageToPage(webView).getString("responseId"));
        assertEquals("-3001", answerCode(webView));

        // The sheet closed with Back, no channel picked: the page hears the share was cancelled.
        host.call(webView, WebViewViewModel.SHARE, "{\"country\":\"" + loaded.url + "\"}", "cb_3");
        screens.awaitText("WeChat");
        screens.lastDialog().requireDialog().onBackPressed();
        Screens.idle();
        assertEquals("cb_3", WebPageHost.lastMessageToPage(webView).getString("responseId"));
        assertEquals("-3001", answerCode(webView));

        host.call(webView, WebViewViewModel.HIDE_TITLE_BAR, "", null);
        Screens.await(() -> !screens.shown("toolbar"));

        // the replay the link opens plays, as the VIP live list's does
        screens.show(replay);
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((GDStandardVideoView) screens.view("videoView")).isPlaying();
        });
    }
}
