package com.belrefen.gkapp.ui.home.collect;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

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
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.response.CollectPaperRepository;
import com.belrefen.repository.network.response.ExamRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the collect tests share: the back-end stand-in with the data file's user signed in (exam
 * e1), the app's network as NetworkInit sets it up, the repositories on NetworkModule's APIs, a
 * screen on the activity stack, and view models opened with their page's arguments and lifecycle.
 */
final class CollectBackend {
    final Backend backend;
    final Application app;
    final FragmentActivity screen;
    final ExamRepository exams;
    final CollectRepository collects;
    final CollectPaperRepository analyses;
    private final List<LifecycleOwner> pages = new ArrayList<>();

    CollectBackend() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        com.belrefen.commonlib.commonutil.mainutil.Utils.init(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        String token = module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult().getToken();
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().putString("ACCESS_TOKEN", token)
                .putBoolean("LOGIN_STATE", true).putString("EXAM_ID", "e1").commit();
        // SpUtil, which the screens read, keeps the preferences of an earlier Application of the run.
        SpUtilHolder.spUtil.put("LOGIN_STATE", true);
        SpUtilHolder.spUtil.put("EXAM_ID", "e1");
        exams = new ExamRepository(module.testService());
        collects = new CollectRepository(module.authSource());
        analyses = new CollectPaperRepository(module.responseSource());
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(screen);
        ActivityStack.INSTANCE.setResumeActivity(screen);
        QuestionCache.INSTANCE.setQuestionList(new ArrayList<>());
    }

    void stop() {
        for (LifecycleOwner page : pages) {
            ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        }
        ActivityStack.INSTANCE.removeActivity(screen);
        backend.stop();
    }

    /** Opens the view model as its screen would: the intent's extras, launcher, created and shown. */
    <T extends BaseViewModel> T open(T vm, Bundle extras) {
        vm.launcher = new Launcher(app);
        vm.setArguments(extras);
        LifecycleOwner page = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) page.getLifecycle();
        pages.add(page);
        vm.setLifecycleOwner(registry);
        registry.setCurrentState(Lifecycle.State.RESUMED);
        vm.onShown();
        return vm;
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
