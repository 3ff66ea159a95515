package com.belrefen.gkapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.network.di.NetworkModule;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.App;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.login.AccountRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The code login page's view model against the back-end stand-in: the code is sent, a wrong code
 * is refused with the server's message and nothing is stored, the issued code logs in and
 * LoginStateManager keeps the user and the token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginBySmsTest {
    private static Backend backend;
    private LoginViewModel vm;
    private SharedPreferences prefs;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void openPage() {
        Application app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        // What the app's network setup does with its provider (NetworkInit).
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        vm = new LoginViewModel(new AccountRepository(new NetworkModule().loginApi()));
        vm.launcher = new Launcher(app);
        LifecycleOwner page = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        vm.setLifecycleOwner(page.getLifecycle());
        ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        // The app's preferences (SpUtil keeps one object for the whole run).
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
        SpUtilHolder.spUtil.clear();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String issuedCode(String phone) throws Exception {
        Request request = new Request.Builder().url(backend.url() + "stub/sms?phone=" + phone).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("result");
    }

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void theIssuedCodeLogsInAndAWrongOneIsRefused() throws Exception {
        vm.updatePhone("139 0000 0007");
        assertTrue(vm.getSendCodeEnabled().get());
        vm.onSendCodeClick();
        await(() -> vm.getCountDown().get() > 0);
        assertFalse("no second code while counting down", vm.getSendCodeEnabled().get());
        String code = issuedCode("13900000007");

        vm.updateCode("000000".equals(code) ? "111111" : "000000");
        assertTrue(vm.getTitleHighlighted().get());
        vm.onTitleClick();
        await(() -> ShadowToast.getLatestToast() != null && "验证码错误".equals(lastToast()));
        assertFalse(prefs.getBoolean("LOGIN_STATE", false));

        vm.updateCode(code);
        vm.onTitleClick();
        await(() -> prefs.getBoolean("LOGIN_STATE", false));
        assertEquals("13900000007", prefs.getString("USER_PHONE", ""));
        assertFalse(prefs.getString("ACCESS_TOKEN", "").isEmpty());
    }

    @Test
    public void anIncompletePhoneSendsNoCode() {
        vm.updatePhone("139 0000");
        assertFalse(vm.getSendCodeEnabled().get());
        vm.onSendCodeClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_phone_invalid), lastToast());
        assertEquals(0, vm.getCountDown().get());
    }
}
