package com.belrefen.repository.network.course;

import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.account.model.LoginDTO;
import com.belrefen.repository.network.course.api.CourseApi;
import com.belrefen.repository.network.login.LoginApi;
import com.belrefen.repository.network.memberapi.StringResultMapper2;
import com.garbenor.commonsdk.provider.NetworkProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

/**
 * The course tests' way to the back-end stand-in: the app's network set up as NetworkInit does,
 * a new user signed in by SMS code (the token and user id stored where the app keeps them), and
 * CourseApi from NetworkModule.
 */
public final class CourseStandIn {
    private static final String APP_ID = "YOUR_APP_ID";

    private CourseStandIn() {
    }

    public static CourseApi api() {
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        return new NetworkModule().courseApi();
    }

    /** Signs in by SMS code (a new user for a new phone) and stores the token and user id. */
    public static LoginDTO signIn(Backend backend, String phone) throws Exception {
        api();
        LoginApi login = new NetworkModule().loginApi();
        login.sendMessage(phone, APP_ID).flatMap(StringResultMapper2.INSTANCE).blockingFirst();
        String code = get(backend, "stub/sms?phone=" + phone).getString("result");
        LoginDTO user = login.loginBySms(phone, code, null, null, APP_ID, "2", "S").blockingFirst().getResult();
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", user.getToken())
                .putString("USER_ID", user.getUserId())
                .putBoolean("LOGIN_STATE", true)
                .commit();
        return user;
    }

    /** A GET on the stand-in (its stub/ paths), with the stored token. */
    public static JSONObject get(Backend backend, String path) throws Exception {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .getString("ACCESS_TOKEN", null);
        Request.Builder request = new Request.Builder().url(backend.url() + path);
        if (token != null) {
            request.header("token", token);
        }
        return JSON.parseObject(new OkHttpClient().newCall(request.build()).execute().body().string());
    }

    /** As CourseRepository chains them: the page filter (if any), then the result mapper. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T first(Observable source, Function filter, Function mapper) {
        return (T) (filter == null ? source : source.map(filter)).flatMap(mapper).blockingFirst();
    }
}
