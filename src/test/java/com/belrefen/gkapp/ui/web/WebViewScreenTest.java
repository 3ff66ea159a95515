package com.belrefen.gkapp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.jsbridge.BridgeWebView;
import com.belrefen.commonlib.jsbridge.WebPageHost;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.dialog.BottomShareViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.garbenor.commonsdk.init.RouterInit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's web page screen as WebViewActivity sets it up: its view model's bridge handlers on the
 * bridge web view, the page of PAGE_HTML_URL from the back-end stand-in. The page's calls set the
 * title and open the replay screen by its router path (through NativeJumpHelper); a title without
 * text is refused. Pending until the base (BaseViewModel, Launcher) compiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewScreenTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        ActivityStack.INSTANCE.finishAll();
    }

    @Test
    public void thePageSetsTheTitleAndOpensANativeScreenByItsRouterPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RouterInit.initRouter(app, false, null);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(page);
        WebPageHost host = new WebPageHost(backend);
        Launcher launcher = new Launcher(app);
        WebViewViewModel vm = new WebViewViewModel(new ShareHelper(app), app, new BottomShareViewModel(),
                new NativeJumpHelper(launcher, app));
        vm.launcher = launcher;
        Bundle extras = new Bundle();
        extras.putString(WebViewViewModel.PAGE_TITLE, "学习计划");
        extras.putString(WebViewViewModel.PAGE_HTML_URL, host.page("activity/weekly-plan.html"));
        vm.setArguments(extras);
        vm.onCreate();
        assertEquals("学习计划", vm.getTitle().get());

        BridgeWebView webView = new BridgeWebView(page);
        vm.getBridgeHandlers().forEach(webView::registerHandler);
        webView.loadUrl(vm.getHtmlUrl().get());
        WebPageHost.Page loaded = host.open(webView);
        host.sendDeclaredCalls(webView, loaded);

        assertEquals("本周学习计划", vm.getTitle().get());
        assertEquals("com.belrefen.android.module.gdliveroom.replay.view.LivePlaybackActivity",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        host.call(webView, WebViewViewModel.SET_TITLE, "{}", "cb_1");
        assertEquals("本周学习计划", vm.getTitle().get());
        assertEquals("-1001", JSON.parseObject(JSON.parseObject(WebPageHost.lastMessageToPage(webView)
                .getString("responseData")).getString("result")).getString("errorCode"));

        host.call(webView, WebViewViewModel.HIDE_TITLE_BAR, "", null);
        assertFalse(vm.getShowTitle().get());
    }
}
