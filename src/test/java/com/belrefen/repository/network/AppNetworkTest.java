package com.belrefen.repository.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.account.model.LoginDTO;
import com.belrefen.repository.network.login.LoginApi;
import com.belrefen.repository.network.memberapi.StringResultMapper2;
import com.garbenor.commonsdk.provider.NetworkProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's network path against the back-end stand-in: the provider's domain map and client
 * (as NetworkInit applies them), NetworkModule's LoginApi on RetrofitManager, the envelope and
 * its mapping, and the access token that LoginStateManager stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppNetworkTest {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String SESSION = "YOUR_SESSION_ID";
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static LoginApi loginApi() {
        // What NetworkInit.initNetwork(DebugEnv.ENV_TEST, true) does with the registered provider.
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        return new NetworkModule().loginApi();
    }

    private static String issuedCode(String phone) throws Exception {
        Request request = new Request.Builder().url(backend.url() + "stub/sms?phone=" + phone).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("result");
    }

    private static void storeToken(String token) {
        // Where LoginStateManager keeps it (SpUtil's file, key ACCESS_TOKEN).
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .edit().putString("ACCESS_TOKEN", token).commit();
    }

    @Test
    public void smsCodeSignsInAndTheStoredTokenIdentifiesTheUser() throws Exception {
        LoginApi api = loginApi();
        String phone = "13900000002";
        api.sendMessage(phone, APP_ID).flatMap(StringResultMapper2.INSTANCE).blockingFirst();

        GkResponse<LoginDTO> wrong = api.loginBySms(phone, "000000x", null, null, APP_ID, "2", SESSION).blockingFirst();
        assertEquals("验证码错误", wrong.getInfo());

        GkResponse<LoginDTO> signedIn = api.loginBySms(phone, issuedCode(phone), null, null, APP_ID, "2", SESSION).blockingFirst();
        assertEquals(0.0, signedIn.getStatus(), 0);
        LoginDTO user = signedIn.getResult();
        assertEquals(phone, user.getPhone());
        assertFalse(user.getToken().isEmpty());

        storeToken(user.getToken());
        assertFalse(api.getLoginToken().flatMap(StringResultMapper2.INSTANCE).blockingFirst().isEmpty());
    }

    @Test
    public void aNonZeroStatusBecomesGkApiExceptionWithTheServersMessage() {
        LoginApi api = loginApi();
        storeToken(null);
        try {
            api.getLoginToken().flatMap(StringResultMapper2.INSTANCE).blockingFirst();
            fail("signed out, yet a ticket came back");
        } catch (GkApiException e) {
            assertEquals(401.0, e.getCode(), 0);
            assertEquals("请先登录", e.getMessage());
        }
        try {
            api.sendMessage("12345", APP_ID).flatMap(StringResultMapper2.INSTANCE).blockingFirst();
            fail("a bad phone number was accepted");
        } catch (GkApiException e) {
            assertTrue(e.getMessage().contains("手机号"));
        }
    }

    @Test
    public void passwordSignInIsCheckedAgainstTheStoredPassword() {
        LoginApi api = loginApi();
        // The data file's user, whose stored password is demo1234.
        assertEquals("账号或密码错误", api.loginByPwd("13800000001", "wrong", "", null, APP_ID, "2", SESSION).blockingFirst().getInfo());
        GkResponse<LoginDTO> ok = api.loginByPwd("13800000001", "demo1234", "", null, APP_ID, "2", SESSION).blockingFirst();
        assertEquals("u1", ok.getResult().getUserId());
    }
}
