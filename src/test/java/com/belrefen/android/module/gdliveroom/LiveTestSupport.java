package com.belrefen.android.module.gdliveroom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.android.module.gdliveroom.service.GLiveRoomServiceImpl;
import com.belrefen.gkapp.ui.login.AccountTestSupport;

/**
 * The app as the live room finds it after the start, under the manifest's App: the network
 * pointed at the back-end stand-in (AccountTestSupport), then the App's live room set-up
 * (App.initSdks: GLiveRoomService, which adds the live token to that network) on it, and the data
 * user signed in.
 */
public final class LiveTestSupport {
    static final String PHONE = "13800000001";
    static final String USER_ID = "u1";

    private LiveTestSupport() {
    }

    public static AccountTestSupport startApp(boolean signedIn) throws Exception {
        AccountTestSupport support = new AccountTestSupport();
        // A fresh start: the app makes its API client (ApiServiceFactory) after the set-up below,
        // so it carries the live token interceptor; one made by an earlier test would not.
        for (String name : new String[]{"instance", "client", "cache"}) {
            java.lang.reflect.Field field = com.belrefen.network.ApiServiceFactory.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        new GLiveRoomServiceImpl().initGLiveRoom(support.app, true);
        if (signedIn) {
            support.signIn(PHONE);
        }
        return support;
    }

    /** A call on the back-end stand-in as the signed-in user (the test's look at what it keeps). */
    static JSONObject backend(AccountTestSupport support, String pathAndQuery) throws Exception {
        return JSON.parseObject(support.get(pathAndQuery));
    }
}
