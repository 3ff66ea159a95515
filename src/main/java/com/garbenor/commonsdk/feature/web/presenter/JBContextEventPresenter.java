/*
 * View model behind a web page that registers navigation and system-action bridge handlers on its
 * host, and calls pageResume and pagePause on the page when it becomes visible or leaves.
 * Navigation goes through the host's openPage, openRoute and finishWithResult, and popActivities
 * trims runs of web pages off the top of the activity stack. Three flags decide when lifecycle
 * events reach the page: created and resumePending make onResume send pageResume, and
 * resumePending and pausePending make onPause send pagePause. pageParams gathers the login status
 * and values returned by closed pages, and rides along with every later pageResume. attachView
 * must precede initData, and onCreate must run before the login event can arrive.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.feature.web.GdWebViewActivity;
import com.garbenor.commonsdk.feature.web.model.AliasBean;
import com.garbenor.commonsdk.feature.web.model.ContentBean;
import com.garbenor.commonsdk.feature.web.model.NoteBean;
import com.garbenor.commonsdk.feature.web.model.OptionsHolder;
import com.garbenor.commonsdk.feature.web.model.PositionBean;
import com.garbenor.commonsdk.feature.web.model.StatusBean;
import com.garbenor.commonsdk.feature.web.model.WebViewOptions;
import com.garbenor.commonsdk.feature.web.model.WrapperBean;
import com.garbenor.commonsdk.model.KeyValue;
import com.garbenor.commonsdk.utils.AppUtils;
import com.garbenor.commonsdk.vm.BaseViewModel;

import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JBContextEventPresenter extends BaseViewModel implements
        WebActivityContract.WebActivityPresenter {

    private static final String TAG = JBContextEventPresenter.class.getSimpleName();

    /**
     * Used as the exception message when a route or PDF path is missing; it only reaches the log.
     */
    private static final String NAVIGATE_URL_EMPTY_MSG = "Navigate Url 为空";

    private static final String LOGIN_STATUS_KEY = "loginStatus";
    private static final String SUCCESS_VALUE = "success";

    /**
     * Handler names the page calls over the bridge; each must match the name used in the page's
     * script.
     */
    private static final String PUSH_WINDOW_EVENT = "pushWindow";
    private static final String POP_WINDOW_EVENT = "popWindow";
    private static final String POP_TO_EVENT = "popTo";
    private static final String NAVIGATE_TO_EVENT = "navigateTo";
    private static final String OPEN_SETTING_EVENT = "openSetting";
    private static final String OPEN_APP_STORE_EVENT = "openAppStore";
    private static final String OPEN_SYSTEM_BROWSER_EVENT = "openSystemBrowser";
    private static final String OPEN_PDF_EVENT = "openPDF";
    /**
     * Handler names on the page side, called by sendPageResume and sendPagePause.
     */
    private static final String PAGE_RESUME_EVENT = "pageResume";
    private static final String PAGE_PAUSE_EVENT = "pagePause";
    /**
     * Host activity view, null until attachView; the navigation actions and both lifecycle sends
     * call through it.
     */
    private WebActivityContract.WebActivityView bridge;

    /**
     * flag for web resume
     */
    private boolean resumePending;

    /**
     * flag for web pause
     */
    private boolean pausePending;
    /**
     * Set by onCreate so the first onResume sends pageResume even with no pending flag; onResume
     * clears it.
     */
    private boolean created;

    /**
     * Values merged from login events and returned page results; entries are only added or
     * overwritten, so each later pageResume carries everything gathered so far.
     */
    private com.alibaba.fastjson.JSONObject pageParams = new com.alibaba.fastjson.JSONObject();

    public JBContextEventPresenter(@NonNull Application application) {
        super(application);
    }

    @Override
    public void attachView(WebActivityContract.WebActivityView view) {
        bridge = view;

    }

    /**
     * Sets resumePending before calling onResume, so a pageResume goes out now whatever the
     * activity state.
     */
    @Override
    public void onPrepare() {
        resumePending = true;
        onResume();
    }

    /**
     * Runs on the main thread for each KeyValue posted once onCreate has registered this object,
     * whatever the event holds; the page sees loginStatus=success on its next pageResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(KeyValue event) {
        pageParams.put(LOGIN_STATUS_KEY, SUCCESS_VALUE);
    }

    /**
     * Mirror of onPrepare: setting pausePending first makes onPause send a pagePause.
     */
    @Override
    public void onRelease() {
        pausePending = true;
        onPause();
    }

    @Override
    public void initData() {
        super.initData();
        registerJsHandlers();
    }

    /**
     * data is a StatusBean JSON: text is the route, and level is the number of web pages to close
     * after routing succeeds. Only a positive level closes pages; zero or a negative value, -1
     * included, closes none here, and a routing error closes none either.
     */
    private void navigateTo(String data) throws Exception {
        if (TextUtils.isEmpty(data)) {
            throw new Exception(com.garbenor.commonsdk.feature.web.error.ErrorCode.ERROR_EMPTY.getMessage());
        }

        StatusBean status = com.alibaba.fastjson.JSON.parseObject(data, StatusBean.class);
        if (TextUtils.isEmpty(status.getText())) {
            throw new Exception(NAVIGATE_URL_EMPTY_MSG);
        }
        // Kept in an effectively final local so the anonymous listener can read it.
        int level = status.getLevel();
        bridge.openRoute(status.getText(), new com.sankuai.waimai.router.core.OnCompleteListener() {
            @Override
            public void onError(@NonNull com.sankuai.waimai.router.core.UriRequest request, int resultCode) {

            }

            @Override
            public void onSuccess(@NonNull com.sankuai.waimai.router.core.UriRequest request) {
                if (level > 0) {
                    popActivities(level);
                }
            }
        });

    }

    private void openAppStore() throws Exception {

        // Appends this app's package name to the store URL.
        String AppStoreUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=" + getApplication().getPackageName();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppStoreUrl));
        // Needed because the activity is started from the Application context, which has no task
        // of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    /**
     * data is a NoteBean JSON whose note is the URI to open; an empty note throws with the event
     * name as the message.
     */
    private void openSystemBrowser(String data) throws Exception {
        if (TextUtils.isEmpty(data)) {
            throw new Exception(com.garbenor.commonsdk.feature.web.error.ErrorCode.ERROR_EMPTY.getMessage());
        }
        NoteBean noteBean = com.alibaba.fastjson.JSON.parseObject(data, NoteBean.class);

        if (TextUtils.isEmpty(noteBean.getNote())) {
            throw new Exception("openSystemBrowser");
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(noteBean.getNote()));
        // BROWSABLE limits matches to activities that accept links, and with component and
        // selector set to null, resolution goes by the URI alone.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    /**
     * data is a ContentBean JSON: header is the route that is opened, and body becomes the default
     * title; an empty header throws the navigate-URL message.
     */
    private void openPdf(String data) throws Exception {
        if (TextUtils.isEmpty(data)) {
            throw new Exception(com.garbenor.commonsdk.feature.web.error.ErrorCode.ERROR_EMPTY.getMessage());
        }
        ContentBean contentBean = com.alibaba.fastjson.JSON.parseObject(data, ContentBean.class);

        if (TextUtils.isEmpty(contentBean.getHeader())) {
            throw new Exception(NAVIGATE_URL_EMPTY_MSG);
        }

        Router.navigateTo(contentBean.getHeader())
                .putExtra("mediaType", "duc")
                .putExtra("defaultTitle", contentBean.getBody())
                .open();
    }

    private void openSettings() throws Exception {
        AppUtils.openAppSettings(getApplication());
    }

    /**
     * data is a PositionBean JSON whose index is the count passed to popActivities: 2 closes up to
     * two top web pages, -1 closes every web page on top, and 0 closes none.
     */
    private void popTo(String data) throws Exception {
        if (TextUtils.isEmpty(data)) {
            throw new Exception(com.garbenor.commonsdk.feature.web.error.ErrorCode.ERROR_EMPTY.getMessage());
        }

        PositionBean position = com.alibaba.fastjson.JSON.parseObject(data, PositionBean.class);

        popActivities(position.getIndex());
    }

    /**
     * data is an AliasBean JSON; its alias goes under COMMON_JUMP_KEY_VALUE, the same extra
     * onActivityResult reads and merges into pageParams, and the host finishes with this intent as
     * its result.
     */
    private void popWindow(String data) throws Exception {
        if (TextUtils.isEmpty(data)) {
            throw new Exception(com.garbenor.commonsdk.feature.web.error.ErrorCode.ERROR_EMPTY.getMessage());
        }

        AliasBean alias = com.alibaba.fastjson.JSON.parseObject(data, AliasBean.class);

        String key = alias.getAlias();

        Intent intent = new Intent();
        intent.putExtra("COMMON_JUMP_KEY_VALUE", key);

        bridge.finishWithResult(intent);
    }

    /**
     * data is an OptionsHolder JSON: name is the URL, and options may set closeIndex. Pages are
     * closed before the new one opens, so it lands on the trimmed stack; without options
     * closeIndex stays 0, nothing is closed and openPage gets null options.
     */
    private void pushWindow(String data) throws Exception {
        if (TextUtils.isEmpty(data)) {
            throw new Exception(com.garbenor.commonsdk.feature.web.error.ErrorCode.ERROR_EMPTY.getMessage());
        }

        OptionsHolder holder = com.alibaba.fastjson.JSON.parseObject(data, OptionsHolder.class);
        String url = holder.getName();

        int closeIndex = 0;
        WebViewOptions options = null;
        if (holder.getOptions() != null) {
            options = holder.getOptions();
            closeIndex = options.getCloseIndex();
        }

        popActivities(closeIndex);

        bridge.openPage(url, options);
    }

    // 从栈顶起依次关闭网页页面，遇到非网页页面即停止；-1 表示不限数量
    private void popActivities(int level) {
        // Example with stack [Home, WebA, WebB] and level 1: WebB is finished and level drops to
        // 0, then WebA fails the level > 0 check and the loop stops. A negative level other than
        // -1 stops at the first activity and closes none.
        List<Activity> allActivities = ActivityUtils.getActivityList();
        if (level == -1) {
            level = Integer.MAX_VALUE;
        }
        if (allActivities == null || allActivities.isEmpty() || level == 0) {
            return;
        }

        ListIterator<Activity> listIterator = allActivities.listIterator(allActivities.size());
        while (listIterator.hasPrevious()) {
            Activity activity;
            activity = listIterator.previous();
            boolean isWebActivity = activity instanceof GdWebViewActivity;
            if (level > 0 && isWebActivity) {
                activity.finish();
                listIterator.remove();
                level--;
            } else {
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are ignored: any returned intent with a non-empty
        // COMMON_JUMP_KEY_VALUE is parsed as a JSON object, and its entries overwrite matching
        // keys, so {"a":1} sets a to 1 for the next pageResume.
        if (data == null) {
            return;
        }
        String json = data.getStringExtra("COMMON_JUMP_KEY_VALUE");
        if (!TextUtils.isEmpty(json)) {
            com.alibaba.fastjson.JSONObject bundle = com.alibaba.fastjson.JSON.parseObject(json);
            pageParams.putAll(bundle.getInnerMap());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Login events can arrive from this point on; created then makes the first onResume send
        // pageResume.
        registerEventBus();

        created = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterEventBus();
    }

    @Override
    public void onPause() {
        // Either flag sends pagePause, but only pausePending is cleared, so a matching onResume
        // still sends pageResume. Example: pushWindow sets resumePending, the new page covers this
        // one and onPause sends pagePause, then returning here makes onResume send pageResume and
        // clear the flag.
        if (resumePending || pausePending) {
            sendPagePause();
            pausePending = false;
        }
    }

    @Override
    public void onResume() {
        // Sends pageResume on the first resume after onCreate or after a pending flag, then clears
        // both; a plain resume with neither set sends nothing.
        if (created || resumePending) {
            sendPageResume();
            resumePending = false;
            created = false;
        }
    }

    @Override
    public void onNavigateBack() {
        // Only marks the pause; the pagePause itself goes out when onPause runs.
        pausePending = true;
    }

    private void sendPagePause() {
        // pagePause always carries the same empty WrapperBean JSON.
        String newData = new WrapperBean("").toJson();
        bridge.callHandler(PAGE_PAUSE_EVENT, newData, new PresenterJsBridgeHandler());
    }

    private void sendPageResume() {
        String defaultState = new WrapperBean("").toJson();
        String resumeState = defaultState;
        // While pageParams is empty, the empty WrapperBean JSON is sent instead.
        if (!pageParams.isEmpty()) {
            resumeState = pageParams.toJSONString();
        }
        bridge.callHandler(PAGE_RESUME_EVENT, resumeState, new PresenterJsBridgeHandler());
    }

    /**
     * Does nothing without a host, so attachView must come first. In each handler the flag is set
     * after the action inside try, so a failing action leaves the flags unchanged and is only
     * logged; the callback is not used.
     */
    private void registerJsHandlers() {
        if (bridge == null) {
            return;
        }

        bridge.registerHandler(PUSH_WINDOW_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    pushWindow(data);
                    // This page is now covered, so leaving and coming back send pagePause and
                    // pageResume.
                    resumePending = true;
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", PUSH_WINDOW_EVENT);
                }
            }

        });

        bridge.registerHandler(POP_WINDOW_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    popWindow(data);
                    // This page is finishing, so its next onPause sends pagePause.
                    pausePending = true;
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", POP_WINDOW_EVENT);
                }
            }

        });

        bridge.registerHandler(POP_TO_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    popTo(data);
                    // popTo may close this page as well, so its next onPause sends pagePause.
                    pausePending = true;
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", POP_TO_EVENT);
                }
            }

        });

        bridge.registerHandler(NAVIGATE_TO_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    navigateTo(data);
                    // As with pushWindow, the routed page covers this one.
                    resumePending = true;
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", NAVIGATE_TO_EVENT);
                }
            }

        });

        bridge.registerHandler(OPEN_SETTING_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    openSettings();
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", OPEN_SETTING_EVENT);
                }
            }

        });

        bridge.registerHandler(OPEN_APP_STORE_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    openAppStore();
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", OPEN_SETTING_EVENT);
                }
            }

        });

        bridge.registerHandler(OPEN_SYSTEM_BROWSER_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    openSystemBrowser(data);
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", OPEN_SYSTEM_BROWSER_EVENT);
                }
            }
        });

        bridge.registerHandler(OPEN_PDF_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    openPdf(data);
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", OPEN_PDF_EVENT);
                }
            }
        });

    }
}
