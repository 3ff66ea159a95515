package com.belrefen.gkapp.push;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrefen.android.module.gdumeng.UmengPushHelper;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.advert.AdvertisementActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.splash.SplashActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push as the app joins it (under the manifest's App): nothing registers before the user agrees on
 * the splash; once they agree, push registers the device, and after they sign in the back end holds
 * the device's token for them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushBindingTest {
    private static final String PHONE = "13900000027";
    private AccountTestSupport support;

    @Before
    public void startBackend() throws Exception {
        support = new AccountTestSupport();
    }

    @After
    public void stopBackend() {
        support.stop();
    }

    private String boundToken() throws Exception {
        Request request = new Request.Builder().url(support.backend.url() + "stub/push?phone=" + PHONE).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("result");
    }

    private static Intent nextStarted(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void afterConsentAndSignInTheBackEndHoldsTheDevicesToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals("", UmengPushHelper.getDeviceToken());

        splash.findViewById(R.id.titleText).performClick();
        Intent next = nextStarted(app);
        if (next.getComponent().getClassName().equals(AdvertisementActivity.class.getName())) {
            Robolectric.buildActivity(AdvertisementActivity.class, next).setup();
            next = nextStarted(app);
        }
        Robolectric.buildActivity(MainActivity.class, next).setup();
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
