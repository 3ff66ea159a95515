package com.belrefen.commonlib.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The JS bridge: a page from the back-end stand-in loads in the bridge web view, gets the bridge
 * script and the messages the app queued before it was ready, and its calls reach the handlers
 * registered under their names, whose answers go back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeWebViewTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aPagesCallsReachTheirHandlersAndTheAnswersGoBack() throws Exception {
        // A plain Activity, once set up, is enough to host the view, so no app screen or start-up
        // is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView view = new BridgeWebView(activity);
        List<String> titles = new ArrayList<>();
        // Records each label the page sends and answers with a JSON string, which the bridge nests
        // under result in its reply.
        view.registerHandler("setTitle", (data, callback) -> {
            titles.add(JSON.parseObject(data).getString("label"));
            callback.onSuccess("{\"shown\":true}");
        });
        // sent before the page is there: waits until it has loaded
        view.sendMessage("pageResume", "{\"loginStatus\":\"success\"}", null);

        // The host asks the server for its page base when it is constructed, so the server must
        // already be running.
        WebPageHost host = new WebPageHost(backend);
        view.loadUrl(host.page("activity/weekly-plan.html"));
        // The script and the queued pageResume checked below only show up after open has fired the
        // page callbacks.
        WebPageHost.Page page = host.open(view);
        assertEquals("本周学习计划", page.title);
        String script = shadowOf((android.webkit.WebView) view.getView()).getLastEvaluatedJavascript();
        assertTrue(script.startsWith("javascript:") && script.contains("window.BelrefenJSBridge = {"));
        // The queued message reaches the page as a _handleMessageFromNative javascript: URL, which
        // lastMessageToPage unwraps and unescapes.
        JSONObject queued = WebPageHost.lastMessageToPage(view);
        assertEquals("pageResume", queued.getString("handlerName"));
        assertEquals("success", JSON.parseObject(queued.getString("data")).getString("loginStatus"));

        host.call(view, "setTitle", "{\"label\":\"本周学习计划\"}", "cb_1");
        assertEquals(List.of("本周学习计划"), titles);
        JSONObject answer = WebPageHost.lastMessageToPage(view);
        // The app's reply echoes the page's callbackId as responseId, with status success and the
        // handler's JSON under result.
        assertEquals("cb_1", answer.getString("responseId"));
        JSONObject response = JSON.parseObject(answer.getString("responseData"));
        assertEquals("success", response.getString("status"));
        assertTrue(response.getJSONObject("result").getBooleanValue("shown"));
    }

    @Test
    public void aNameWithNoHandlerIsAnsweredAsUnknown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView view = new BridgeWebView(activity);
        WebPageHost host = new WebPageHost(backend);
        view.loadUrl(host.page("vip/cdk"));
        host.open(view);

        // No handler was registered on this view, so a call to openWallet has nothing to reach.
        host.call(view, "openWallet", "{}", "cb_7");
        JSONObject answer = WebPageHost.lastMessageToPage(view);
        assertNotNull(answer);
        assertEquals("cb_7", answer.getString("responseId"));
        JSONObject response = JSON.parseObject(answer.getString("responseData"));
        assertEquals("failure", response.getString("status"));
        assertEquals("-9001", response.getJSONObject("result").getString("errorCode"));
    }

    @Test
    public void aFailureThePageAnswersReachesTheCallbackAsAFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView view = new BridgeWebView(activity);
        WebPageHost host = new WebPageHost(backend);
        view.loadUrl(host.page("vip/cdk"));
        host.open(view);
        List<String> answers = new ArrayList<>();
        view.sendMessage("pageResume", "{}", new BridgeCallback() {
            @Override
            public void handleSuccess(String data, String complete) {
                answers.add("success " + data);
            }

            @Override
            public void handleFailure(String data, String complete) {
                answers.add("failure " + data);
            }
        });

        // The callbackId the app gave its pageResume message is answered as the page would answer
        // it, with status failure. The bridge then calls handleFailure with the result serialized
        // back to JSON.
        host.answer(view, WebPageHost.lastMessageToPage(view).getString("callbackId"), "failure", "{\"errorCode\":\"-1\"}");
        // A list with exactly one entry shows that handleSuccess was not called as well.
        assertEquals(List.of("failure {\"errorCode\":\"-1\"}"), answers);
    }

    @Test
    public void aMessageSentFromABackgroundThreadReachesTheLoadedPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView view = new BridgeWebView(activity);
        WebPageHost host = new WebPageHost(backend);
        view.loadUrl(host.page("vip/cdk"));
        host.open(view);
        Thread sender = new Thread(() -> view.sendMessage("pageResume", "{}", null));
        sender.start();
        // join makes sure sendMessage has returned before the main looper is idled, so any work it
        // handed to the main thread runs in the next step.
        sender.join();
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject sent = WebPageHost.lastMessageToPage(view);
        assertNotNull(sent);
        assertEquals("pageResume", sent.getString("handlerName"));
    }
}
