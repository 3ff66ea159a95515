package com.belrefen.repository.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.login.LoginApi;
import com.belrefen.repository.network.memberapi.StringResultMapper2;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's network path against the back-end stand-in: the provider's domain map and client
 * (as NetworkInit applies them), NetworkModule's LoginApi on RetrofitManager, and the envelope's
 * mapping: a refusal becomes GkApiException with the server's message (the sign-ins themselves:
 * ui/login).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppNetworkTest {
    private static final String APP_ID = "YOUR_APP_ID";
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

    private static void storeToken(String token) {
        // Where LoginStateManager keeps it (SpUtil's file, key ACCESS_TOKEN).
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .edit().putString("ACCESS_TOKEN", token).commit();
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
}
