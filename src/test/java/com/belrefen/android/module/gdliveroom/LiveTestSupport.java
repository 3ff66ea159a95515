package com.belrefen.android.module.gdliveroom;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate;
import com.belrefen.android.module.gdliveroom.service.GLiveRoomServiceImpl;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.network.NetworkManager;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

/**
 * The app as the live room finds it after the start: the network set up against the back-end
 * stand-in (NetworkInit's steps), the live room module set up (App.initSdks: GLiveRoomService), and
 * the data user signed in (the token and user the app stores). Under a plain Application the user
 * reaches the module through StoredUser; under the manifest's App through the app's own delegate.
 */
final class LiveTestSupport {
    static final String PHONE = "13800000001";
    static final String USER_ID = "u1";
    static final String NICK_NAME = "示例用户";

    private LiveTestSupport() {
    }

    static Application startApp(boolean signedIn) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // A fresh start: the app makes its API client (ApiServiceFactory) after the set-up below,
        // so it carries the live token interceptor; one made by an earlier test would not.
        for (String name : new String[]{"instance", "client", "cache"}) {
            java.lang.reflect.Field field = com.belrefen.network.ApiServiceFactory.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        new GLiveRoomServiceImpl().initGLiveRoom(app, true);
        // the app's generated registrations load first, so this delegate replaces the app's LiveRoomBizImpl
        com.sankuai.waimai.router.Router.getUriTarget("/");
        if (app instanceof com.belrefen.gkapp.App) {
            // Under the manifest's App its own delegate reads the user where SpUtil keeps it: this
            // app's preferences (SpUtil holds the first application's of the run).
            SharedPreferences prefs = app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE);
            com.belrefen.common.util.SpUtilHolder.spUtil.setSharedPreferences(prefs);
            com.belrefen.common.util.SpUtilHolder.spUtil.setEditor(prefs.edit());
        } else {
            com.sankuai.waimai.router.Router.registerService(GLiveRoomBizDelegate.class, "/liveroom/biz/delegate", StoredUser.class, false);
        }
        if (signedIn) {
            signIn(app);
        }
        return app;
    }

    /** Signs the data user in with the password, and stores what the app stores after a login. */
    static void signIn(Application app) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty(Backend.URL_PROPERTY) + "kb/api/login/loginUser")
                .post(new FormBody.Builder().add("phone", PHONE).add("password", "demo1234").build())
                .build();
        JSONObject login = JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getJSONObject("result");
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", login.getString("token"))
                .putString("USER_ID", login.getString("userId"))
                .putString("NICK_NAME", login.getString("userName"))
                .commit();
    }

    /** A call on the back-end stand-in as the signed-in user (the test's look at what it keeps). */
    static JSONObject backend(String pathAndQuery) throws Exception {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .getString("ACCESS_TOKEN", "");
        Request request = new Request.Builder().url(System.getProperty(Backend.URL_PROPERTY) + pathAndQuery)
                .header("token", token).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** Runs the main looper until the condition holds (the live SDK and the network work on other threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(30);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * The signed-in user as the live room module asks for it. The app's own delegate
     * (gkapp.liveroom.LiveRoomBizImpl) waits for the app's base classes and login screen to
     * build; until then this one reads the same stored user.
     */
    public static final class StoredUser implements GLiveRoomBizDelegate {
        private static SharedPreferences prefs() {
            return RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE);
        }

        static int loginOutEvents;

        @Override
        public String getUserId() {
            return prefs().getString("USER_ID", "");
        }

        @Override
        public String getUserName() {
            return prefs().getString("NICK_NAME", "");
        }

        @Override
        public String getLogoutMsg() {
            return "登录异常";
        }

        @Override
        public String getUnknownErrorMsg() {
            return "网络异常，请重试";
        }

        @Override
        public String getNotFoundMsg() {
            return "该资源不存在，请联系学管";
        }

        @Override
        public String getServiceErrorMsg() {
            return "服务器开小差了";
        }

        @Override
        public String getNoDataMsg() {
            return "暂无数据";
        }

        @Override
        public void onLoginOutEvent() {
            loginOutEvents++;
        }

        @Override
        public String getLiveRoomBaseUrl(int netStatus) {
            return "";
        }
    }
}
