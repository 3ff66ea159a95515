package com.belrefen.gkapp.ui.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.App;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkResponse;
import com.belrefen.repository.network.account.model.LoginDTO;
import com.belrefen.repository.network.response.ExamRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the home tests share: the stand-in with its user signed in and preparing exam e1 (the point
 * 片段阅读 practised last), the app's network as NetworkInit sets it up, a screen on the activity
 * stack, and view models opened as their page opens them.
 */
final class HomeBackend {
    final Backend backend;
    final Application app;
    final FragmentActivity screen;
    final NetworkModule module = new NetworkModule();
    final ExamRepository exams;

    HomeBackend() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        com.belrefen.commonlib.commonutil.mainutil.Utils.init(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        GkResponse<LoginDTO> login = module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID").blockingFirst();
        // Written where the network reads it (this application's file) and where SpUtil reads it.
        for (SharedPreferences prefs : new SharedPreferences[]{app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE), prefs()}) {
            prefs.edit().putString("ACCESS_TOKEN", login.getResult().getToken()).putBoolean("LOGIN_STATE", true)
                    .putString("EXAM_ID", "e1").putString("LAST_EXAM_POINT_ID", "p12").putInt("PAPER_TYPE", 0).commit();
        }
        exams = new ExamRepository(module.testService());
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(screen);
        ActivityStack.INSTANCE.setResumeActivity(screen);
    }

    /** The app's preferences as SpUtil holds them (made once, on the first test's application). */
    static SharedPreferences prefs() {
        return SpUtilHolder.spUtil.getSharedPreferences2();
    }

    void stop() {
        ActivityStack.INSTANCE.removeActivity(screen);
        backend.stop();
    }

    /** Opens the view model as its page does: launcher, arguments, a resumed lifecycle, shown. */
    <T extends BaseViewModel> T open(T vm) {
        vm.launcher = new Launcher(app);
        vm.setArguments(new Bundle());
        LifecycleOwner page = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        vm.setLifecycleOwner(page.getLifecycle());
        ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        vm.onShown();
        return vm;
    }

    DialogFragment lastDialog() {
        try {
            screen.getSupportFragmentManager().executePendingTransactions();
        } catch (IllegalStateException notHilt) {
            // The test screen is no Hilt activity, so the dialog can't inject itself; it is added
            // all the same, with its arguments.
        }
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
