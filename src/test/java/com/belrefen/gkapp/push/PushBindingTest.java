package com.belrefen.gkapp.push;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrefen.android.module.gdumeng.UmengPushHelper;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Push as the app joins it (under the manifest's App): nothing registers before the user agrees on
 * the splash; once they agree, push registers the device, and after they sign in the back end holds
 * the device's token for them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushBindingTest {
    private static final String PHONE = "13900000027";
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void startBackend() throws Exception {
        support = new AccountTestSupport();
        screens = new Screens(support.app);
    }

    @After
    public void stopBackend() {
        screens.closeScreens();
        support.stop();
    }

    private String boundToken() throws Exception {
        Request request = new Request.Builder().url(support.backend.url() + "stub/push?phone=" + PHONE).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("result");
    }

    @Test
    public void afterConsentAndSignInTheBackEndHoldsTheDevicesToken() throws Exception {
        // the app has started, and the user has not agreed yet
        assertEquals("", UmengPushHelper.getDeviceToken());
        screens.firstStart();
        await(() -> !TextUtils.isEmpty(UmengPushHelper.getDeviceToken()));
        String token = UmengPushHelper.getDeviceToken();
        assertNull(boundToken());

        support.signIn(PHONE);
        await(() -> {
            try {
                return token.equals(boundToken());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
