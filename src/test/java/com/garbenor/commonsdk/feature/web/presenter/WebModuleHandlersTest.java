package com.garbenor.commonsdk.feature.web.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.android.module.gdumeng.share.ShareController;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.jsbridge.WebPageHost;
import com.garbenor.commonsdk.feature.web.plugin.WebService;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.share.web.WechatShareJsHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The web module's bridge handlers as a page from the back-end stand-in calls them: the title bar
 * (title, colours, show/hide), toast and loading, the native-API check and the plugins of the web
 * service (the WeChat share plugin, registered as RootApplication does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebModuleHandlersTest {
    private static Backend backend;
    private Application app;
    private PageScreen screen;
    private WebPageHost host;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void openPage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new PageScreen(activity);
        host = new WebPageHost(backend);
        screen.webView.loadUrl(host.page("activity/weekly-plan.html"));
        host.open(screen.webView);
    }

    private JSONObject answer() {
        return JSON.parseObject(WebPageHost.lastMessageToPage(screen.webView).getString("responseData"));
    }

    @Test
    public void thePageSetsTheTitleAndTheTitleBar() {
        JBTitleBarPresenter presenter = new JBTitleBarPresenter(app);
        presenter.attachView(screen);
        presenter.initData();

        host.call(screen.webView, "setTitle", "{\"label\":\"本周学习计划\",\"rightText\":\"#333333\"}", null);
        assertEquals("本周学习计划", screen.title.getText().toString());
        assertEquals(Color.parseColor("#333333"), screen.title.getCurrentTextColor());

        host.call(screen.webView, "setTitleBarColor", "{\"value\":\"#FF8800\"}", null);
        host.call(screen.webView, "setTitleBarBottomLineColor", "{\"value\":\"#EEEEEE\"}", null);
        assertEquals(Color.parseColor("#FF8800"), screen.titleBarColor());
        assertEquals(Color.parseColor("#EEEEEE"), ((ColorDrawable) screen.titleLine.getBackground()).getColor());

        host.call(screen.webView, "hideTitleBar", "", null);
        assertEquals(View.GONE, screen.titleBar.getVisibility());
        host.call(screen.webView, "showTitleBar", "", null);
        assertEquals(View.VISIBLE, screen.titleBar.getVisibility());

        // a colour the bar can't take leaves it as it was
        host.call(screen.webView, "setTitleBarColor", "{\"value\":\"orange-ish\"}", null);
        assertEquals(Color.parseColor("#FF8800"), screen.titleBarColor());
    }

    @Test
    public void toastAndLoadingAndAToastWithoutTextIsRefused() {
        JBCommonViewPresenter presenter = new JBCommonViewPresenter(app);
        presenter.setPresenter(screen);
        presenter.initData();
        AtomicInteger loading = new AtomicInteger();
        AtomicInteger dismissed = new AtomicInteger();
        presenter.UIChangeEvent().loadingEvent().observeForever(v -> loading.incrementAndGet());
        presenter.UIChangeEvent().dismissEvent().observeForever(v -> dismissed.incrementAndGet());

        host.call(screen.webView, "showLoading", "", null);
        host.call(screen.webView, "hideLoading", "", null);
        assertEquals(1, loading.get());
        assertEquals(1, dismissed.get());

        host.call(screen.webView, "showToast", "{\"url\":\"已加入学习计划\"}", "cb_1");
        assertEquals("已加入学习计划", ShadowToast.getTextOfLatestToast());

        host.call(screen.webView, "showToast", "{}", "cb_2");
        JSONObject refused = answer();
        assertEquals("failure", refused.getString("status"));
        assertEquals("-1001", refused.getJSONObject("result").getString("errorCode"));
    }

    @Test
    public void theNativeApiCheckAndTheWechatSharePlugin() throws Exception {
        WebService service = Router.getService(WebService.class, WebService.SERVICE_PATH);
        service.registerPlugin(new WechatShareJsHandler());
        JBTitleBarPresenter title = new JBTitleBarPresenter(app);
        title.attachView(screen);
        title.initData();
        JBJSAPIHandlerPresenter presenter = new JBJSAPIHandlerPresenter(app);
        presenter.attachView(screen);
        presenter.initData();

        host.call(screen.webView, "seekNativeAPI", "{\"items\":[\"setTitle\",\"shareToWechatSession\"]}", "cb_1");
        assertTrue(answer().getJSONObject("result").getBooleanValue("flag"));
        host.call(screen.webView, "seekNativeAPI", "{\"items\":[\"setTitle\",\"scanQRCode\"]}", "cb_2");
        assertFalse(answer().getJSONObject("result").getBooleanValue("flag"));

        // a link without its address is refused before anything is shared
        host.call(screen.webView, "shareToWechatSession", "{\"street\":\"本周学习计划\",\"city\":\"一起打卡\",\"zip\":\"t.png\"}", "cb_3");
        assertEquals("-1001", answer().getJSONObject("result").getString("errorCode"));

        // WeChat present (as UmengPushHelper configures it): the link goes to WeChat ...
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        PlatformConfig.setWeixin("wx-app", "secret");
        String link = host.page("activity/weekly-plan.html");
        host.call(screen.webView, "shareToWechatSession",
                "{\"street\":\"本周学习计划\",\"city\":\"一起打卡\",\"zip\":\"t.png\",\"country\":\"" + link + "\"}", "cb_4");
        Intent sent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(link));
        // ... and when WeChat reports it sent, the page hears success
        ShareController.onActivityResult2(screen.activity, UMShareAPI.REQUEST_SHARE, Activity.RESULT_OK, null);
        JSONObject shared = answer();
        assertEquals("success", shared.getString("status"));
    }
}
