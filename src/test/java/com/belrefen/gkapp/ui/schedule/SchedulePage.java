package com.belrefen.gkapp.ui.schedule;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.Screens;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.account.model.LoginDTO;
import com.belrefen.repository.network.articleapi.ArticleRepository;
import com.belrefen.repository.network.request.ScheduleRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * What the schedule part's view-model tests share: the back-end stand-in, the app's network as
 * NetworkInit sets it up, the data file's user u1 signed in where LoginStateManager keeps the
 * login, the part's repositories on NetworkModule's APIs, and view models opened as their page
 * opens them; and the app's screens (Screens).
 */
public final class SchedulePage extends Screens {
    public final Backend backend;
    public final NetworkModule module = new NetworkModule();
    public final ScheduleRepository schedule;
    public final ArticleRepository articles;

    public SchedulePage() throws Exception {
        super(RuntimeEnvironment.getApplication());
        backend = Backend.startForApp();
        // The page the view models run on (their loading dialogs show on it), and no page of an
        // earlier test under it.
        com.belrefen.gkapp.base.ActivityStack.INSTANCE.finishAll();
        com.belrefen.gkapp.base.ActivityStack.INSTANCE.addActivity(
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get());
        // What App sets at start: the analytics report through it.
        com.belrefen.gkapp.App.Companion.setApp(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        schedule = new ScheduleRepository(module.scheduleApi());
        articles = new ArticleRepository(module.articleApiService());
    }

    /** u1 (13800000001, demo1234) signed in. */
    public void signIn() {
        LoginDTO user = module.loginApi().loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult();
        SpUtilHolder.spUtil.clear();
        SpUtilHolder.spUtil.put("LOGIN_STATE", true);
        SpUtilHolder.spUtil.put("ACCESS_TOKEN", user.getToken());
        SpUtilHolder.spUtil.put("USER_ID", user.getUserId());
        SpUtilHolder.spUtil.put("NICK_NAME", user.getUserName());
        SpUtilHolder.spUtil.put("EXAM_ID", "e1");
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", user.getToken()).commit();
    }

    /** Opens the view model as its page does: arguments, launcher, created, resumed and shown. */
    public <T extends BaseViewModel> T open(T vm, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < arguments.length; i += 2) {
            bundle.putString(arguments[i], arguments[i + 1]);
        }
        vm.launcher = new Launcher(app);
        vm.setArguments(bundle);
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner page = () -> registry[0];
        registry[0] = new LifecycleRegistry(page);
        vm.setLifecycleOwner(registry[0]);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        vm.onShown();
        return vm;
    }

    public static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    public void close() {
        backend.stop();
        closeScreens();
    }
}
