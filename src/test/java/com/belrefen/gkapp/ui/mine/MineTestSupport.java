package com.belrefen.gkapp.ui.mine;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.App;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.login.LoginAction;
import com.belrefen.gkapp.ui.login.LoginStateManager;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.converter.ConverterStore;
import com.belrefen.repository.network.cookie.CookieStore;
import com.belrefen.repository.network.memberapi.UserRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the Mine tests share: the app's network against the back-end stand-in (as NetworkInit sets
 * it up), the repositories on NetworkModule's APIs, the data file's user u1 signed in as
 * LoginStateManager keeps a login, a page on top of the activity stack to open screens from, and a
 * view model following a shown page.
 *
 * Pending (with MineJobsTest): needs the base (com.belrefen.gkapp.App); passes in a scratch build.
 */
public final class MineTestSupport {
    public final Backend backend;
    public final Application app;
    public final NetworkModule module = new NetworkModule();
    public AppCompatActivity page;

    public MineTestSupport() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        SharedPreferences prefs = app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE);
        SpUtilHolder.spUtil.setSharedPreferences(prefs);
        SpUtilHolder.spUtil.setEditor(prefs.edit());
        SpUtilHolder.spUtil.clear();
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(page);
    }

    /** Signs u1 in by password, kept as the app keeps a login. */
    public void signIn() {
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGIN, module.loginApi()
                .loginByPwd("13800000001", "demo1234", "13800000001", null, "YOUR_APP_ID", "2", "s").blockingFirst().getResult());
    }

    public UserRepository users() {
        return new UserRepository(module.memberService());
    }

    public ConverterStore help() {
        return new ConverterStore(module.converterSource());
    }

    public CookieStore messages() {
        return new CookieStore(module.messageApi());
    }

    /** The view model with its launcher, following a page that is created and shown. */
    public <T extends BaseViewModel> T open(T vm) {
        vm.launcher = new Launcher(app);
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        vm.setLifecycleOwner(owner.getLifecycle());
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        vm.onShown();
        return vm;
    }

    /** The class the page opened last (and its extras), or null. */
    public Intent nextStarted() {
        return shadowOf(page).getNextStartedActivity();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static String lastToast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    public void stop() {
        ActivityStack.INSTANCE.removeActivity(page);
        backend.stop();
    }
}
