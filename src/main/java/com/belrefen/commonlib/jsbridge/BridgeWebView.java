package com.belrefen.commonlib.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {
    private final String tag = BridgeWebView.class.getSimpleName();
    /**
     * Values listed in setVideoControl's doc for video player settings.
     */
    public static final String STANDARD_FULL_SCREEN = "standardFullScreen";//全屏模式
    public static final String SUPPORT_LITE_WND = "supportLiteWnd";//小窗模式
    public static final String DEFAULT_VIDEO_SCREEN = "DefaultVideoScreen";//默认屏幕
    /**
     * Pending callbacks by id, filled by dispatchMessage and loadJavascript; an entry is removed
     * when a reply for its id is handled.
     */
    Map<String, BridgeCallback> callbacks = new HashMap<>();
    /**
     * Handlers by registered name, used for page messages that carry a handler name.
     */
    Map<String, MessageHandler> handlers = new HashMap<>();
    /**
     * Used for page messages with no handler name.
     */
    MessageHandler defaultHandler = new DefaultHandler();
    /**
     * Used when no handler is found, either because the name is unregistered or because the
     * default handler is null.
     */
    MessageHandler fallbackHandler = new NotFoundHandler();
    /**
     * Non-null means the page has not finished loading and outgoing messages wait here; null means
     * they are sent at once.
     */
    private List<BridgeMessage> startupMessages = new ArrayList<>();
    /**
     * Increments for each outgoing message, so ids differ even when the thread time repeats.
     */
    private long callbackCounter = 0L;
    /**
     * Kept so setProgressFinishThreshold can reach it.
     */
    private BridgeChromeClient chromeClient;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Used for page messages with no callback id. Every reply path does nothing, so a handler's
     * answer is dropped.
     */
    private BridgeCallback createEmptyCallback() {
        return new BridgeCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(String data) {
            }
        };
    }


    /**
     * 创建一次性的消息回调handle
     *
     * @return BridgeCallback
     */
    private BridgeCallback createCallback(final String callbackId) {
        // Turns a handler's reply into a message whose responseId is the page's callback id. The
        // message carries status success or failure, the result and the completion string, and
        // goes through dispatchOrQueue like any outgoing message.
        return new BridgeCallback() {
            @Override
            public void handleFailure(String data, String complete) {
                BridgeMessage m = buildResponse(callbackId, data, complete, "failure");
                dispatchOrQueue(m);
            }

            @Override
            public void handleSuccess(String data, String complete) {
                BridgeMessage m = buildResponse(callbackId, data, complete, "success");
                dispatchOrQueue(m);
            }

            BridgeMessage buildResponse(String callbackId, String data, String complete, String status) {
                BridgeMessage msg = new BridgeMessage();
                msg.setResponseId(callbackId);
                ResponseData responseData = new ResponseData();
                responseData.setStatus(status);
                responseData.setResult(data);
                responseData.setComplete(complete);
                msg.setResponseData(responseData);
                return msg;
            }
        };
    }

    /**
     * 构造发送出去的消息
     *
     * @param data     data
     * @param callback callback
     */
    private void dispatchMessage(String handlerName, String data, BridgeCallback callback) {
        BridgeMessage msg = new BridgeMessage();
        // Example: the third message sent when this thread has run 1520 ms gets id JAVA_CB_3_1520.
        // currentThreadTimeMillis counts the thread's running time, not wall time.
        String currentTime = (++callbackCounter + "_" + SystemClock.currentThreadTimeMillis());
        // Empty data and an empty handler name are left unset.
        if (!TextUtils.isEmpty(data)) {
            msg.setData(data);
        }
        String callbackId = String.format("JAVA_CB_%s", currentTime);
        // A null callback still gets an id but no entry, so a reply to it finds no callback and is
        // ignored.
        if (callback != null) {
            callbacks.put(callbackId, callback);
        }
        msg.setCallbackId(callbackId);
        if (!TextUtils.isEmpty(handlerName)) {
            msg.setHandlerName(handlerName);
        }

        dispatchOrQueue(msg);
    }

    /**
     * JavaScript must be enabled for the bridge scripts to run. Both clients come from overridable
     * factory methods. The chrome client gets the same webview client so it can inject the bridge
     * during load.
     */
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        // Remote debugging is turned on only for debuggable builds on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            //4.4及以上在可调试包中开启WebView远程调试
            WebView.setWebContentsDebuggingEnabled(true);
        }
        final BridgeWebViewClient client = createWebViewClient();
        setWebViewClient(client);
        chromeClient = createChromeClient(client);
        setWebChromeClient(chromeClient);
    }

    private void dispatchOrQueue(BridgeMessage msg) {
        if (startupMessages != null) {
            startupMessages.add(msg);
        } else {
            sendMessageToJs(msg);
        }
    }

    /**
     * 注销回调
     *
     * @param handlerName handler的注册名称
     */
    public void removeHandler(String handlerName) {
        if (handlerName != null) {
            handlers.remove(handlerName);
        }
    }

    /**
     * Returns the live list, not a copy; BridgeWebViewClient iterates it and then sets the field
     * to null.
     */
    public List<BridgeMessage> getStartupMessage() {
        return startupMessages;
    }

    /**
     * 发送消息到对应的key的handler
     *
     * @param handlerName handler的注册名称
     * @param data        data
     * @param callback    callback
     */
    public void sendMessage(String handlerName, String data, BridgeCallback callback) {
        dispatchMessage(handlerName, data, callback);
    }

    void sendMessageToJs(BridgeMessage message) {
        // The JSON is escaped by BridgeUtils.escapeJson before it goes inside the single-quoted
        // argument of the page's _handleMessageFromNative.
        String callbackStr = String.format("javascript:BelrefenJSBridge._handleMessageFromNative('%s');", BridgeUtils.escapeJson(message.toJson()));
        // loadUrl is called only on the main thread; from any other thread the call re-posts
        // itself to the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Log.d(BridgeWebView.class.getSimpleName(), callbackStr);
            this.loadUrl(callbackStr);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> sendMessageToJs(message));
        }
    }

    void fetchMessageQueue() {
        // Does nothing when called off the main thread; unlike sendMessageToJs, the fetch is not
        // re-posted.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // The callback is stored under an id taken from this script, and onResponse takes the
            // page's queued messages as a string.
            this.loadJavascript("javascript:BelrefenJSBridge._fetchQueue();", new AbstractCallback() {
                @Override
                public void onResponse(String data) {
                    List<BridgeMessage> list;
                    try {
                        // A parse error is printed and the whole batch is dropped; a null or empty
                        // list does nothing.
                        list = BridgeMessage.parseList(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        BridgeMessage m = list.get(i);
                        MessageHandler handle;
                        BridgeCallback bc;
                        String responseId = m.getResponseId();
                        // A responseId marks a reply to an earlier Java message. Status FAILURE
                        // calls handleFailure and any other status calls handleSuccess. The id is
                        // removed from callbacks even when no callback was stored.
                        if (!TextUtils.isEmpty(responseId)) {
                            ResponseData responseData = m.getResponseData();
                            bc = callbacks.get(responseId);
                            if (bc != null) {
                                if (ResponseData.FAILURE.equals(responseData.getStatus())) {
                                    bc.handleFailure(responseData.getResult(), "");
                                } else {
                                    bc.handleSuccess(responseData.getResult(), "");
                                }
                            }
                            callbacks.remove(responseId);
                        } else {
                            // Otherwise the message is a request from the page. With a callback id
                            // the handler gets a callback that sends its answer back; without one
                            // it gets an empty callback.
                            String callbackId = m.getCallbackId();
                            if (!TextUtils.isEmpty(callbackId)) {
                                bc = createCallback(callbackId);
                            } else {
                                bc = createEmptyCallback();
                            }
                            // A named message goes to the handler registered under that name, and
                            // an unnamed one goes to defaultHandler.
                            if (!TextUtils.isEmpty(m.getHandlerName())) {
                                handle = handlers.get(m.getHandlerName());
                            } else {
                                handle = defaultHandler;
                            }
                            if (handle != null) {
                                handle.handler(m.getData(), bc);
                            } else {
                                fallbackHandler.handler(m.getData(), bc);
                            }
                        }
                    }
                }
            });
        }

    }


    /**
     * Override to supply a different chrome client; init passes it the webview client it has just
     * created.
     */
    protected BridgeChromeClient createChromeClient(BridgeWebViewClient client) {
        return new BridgeChromeClient(client);
    }


    /**
     * Override to supply a subclass; it is installed before the chrome client is created.
     */
    protected BridgeWebViewClient createWebViewClient() {
        return new BridgeWebViewClient(this);
    }


    /**
     * Replaces the handler for unnamed page messages; null sends them to fallbackHandler.
     */
    public void setDefaultHandler(MessageHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * 设置进度加载完成百分比进度
     * 默认为80
     *
     * @param percentage 0-100
     */
    public void setProgressFinishThreshold(int percentage) {
        // chromeClient is set in init, so a call before that is ignored.
        if (chromeClient == null) {
            return;
        }
        chromeClient.setProgressFinishThreshold(percentage);
    }

    /**
     * 设置启动消息到WebView
     *
     * @param startupMessage startupMessage
     */
    public void setStartupMessage(List<BridgeMessage> startupMessage) {
        // Passing null makes later messages go straight to the page; passing a list makes them
        // queue again.
        this.startupMessages = startupMessage;
    }

    /**
     * 视频播放器属性设置<br>
     * {@link BridgeWebView#DEFAULT_VIDEO_SCREEN}<br>
     * {@link BridgeWebView#STANDARD_FULL_SCREEN}<br>
     * {@link BridgeWebView#SUPPORT_LITE_WND}
     */

    public void setVideoControl(@Nullable Bundle bundle) {
        // Acts only when the X5 extension is present, which receives the bundle through the
        // setVideoParams misc method. Any exception is printed and swallowed.
        try {
            if (getX5WebViewExtension() != null) {
                getX5WebViewExtension().invokeMiscMethod("setVideoParams", bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void handleResponse(String message) {
        String callbackId = BridgeUtils.getCallbackIdFromReturnUrl(message);
        ResponseCallback callback = callbacks.get(callbackId);
        String data = BridgeUtils.getDataFromReturnUrl(message);
        // A known id always gets onSuccess, never onFailure, and its entry is then removed; an
        // unknown id is ignored.
        if (callback != null) {
            callback.onSuccess(data);
            callbacks.remove(callbackId);
        }
    }

    /**
     * 是否可获取当前HitTestResult
     *
     * @return boolean
     */
    public boolean hasHitTestResult() {
        // True when the X5 kernel returns a hit-test result.
        return getX5HitTestResult() != null;
    }


    public void loadJavascript(String js, BridgeCallback callback) {
        // The script is loaded first, then the callback is stored under an id that BridgeUtils
        // takes from the script text. A null callback is stored as well.
        loadUrl(js);
        callbacks.put(BridgeUtils.getCallbackIdFromJs(js), callback);
    }

    /**
     * 保存消息回调
     *
     * @param handlerName handleName
     * @param handler     handle
     */
    public void registerHandler(String handlerName, MessageHandler handler) {
        // A null handler is ignored, and a name already present is replaced.
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }


    /**
     * 是否已注册所有指定的handler
     *
     * @param handlerName handler的注册名称列表
     * @return 全部已注册返回true
     */
    public boolean hasHandlers(List<String> handlerName) {
        // With no handlers registered the result is false, even for an empty list. Otherwise a
        // null or empty list gives true.
        if (handlers == null || handlers.size() <= 0) return false;
        if (handlerName != null && handlerName.size() > 0) {
            // Example: with a and b registered, [a, b] gives true, and [a, c] gives false when it
            // reaches c.
            for (String name : handlerName) {
                boolean isThere = false;
                for (Map.Entry<String, MessageHandler> entry : handlers.entrySet()) {
                    if (entry.getKey().equals(name)) {
                        isThere = true;
                        break;
                    }
                }
                if (!isThere) {
                    return false;
                }
            }
        }
        return true;
    }
}
