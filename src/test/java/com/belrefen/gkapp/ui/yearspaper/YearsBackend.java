package com.belrefen.gkapp.ui.yearspaper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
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
import com.belrefen.gkapp.App;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.account.model.LoginDTO;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.timeout.YearsPaperRepository;
import com.belrefen.repository.network.yearspaper.YearsPaperService;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the past-paper tests share: the back-end stand-in with the data file's user signed in, the
 * app's network set up as NetworkInit does, the repositories on NetworkModule's APIs, a screen on
 * the activity stack, and view models given their page's arguments and lifecycle.
 */
final class YearsBackend {
    final Backend backend;
    final Application app;
    final FragmentActivity screen;
    final YearsPaperRepository years;
    final CollectRepository collects;
    final YearsPaperService notes;
    private final List<LifecycleOwner> pages = new ArrayList<>();

    YearsBackend() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        // What the app's start does first (UtilsInit): the utilities track the open screens.
        com.belrefen.commonlib.commonutil.mainutil.Utils.init(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        LoginDTO login = module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID").blockingFirst().getResult();
        // Where LoginStateManager keeps the token and the user's id.
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", login.getToken()).putString("USER_ID", login.getUserId()).commit();
        years = new YearsPaperRepository(module.timeoutSource());
        collects = new CollectRepository(module.authSource());
        notes = module.yearsPaperService();
        // The answer card, where the hand-in asks before it sends (its dialogs need a Hilt screen).
        screen = Robolectric.buildActivity(com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(screen);
        ActivityStack.INSTANCE.setResumeActivity(screen);
        QuestionCache.INSTANCE.setQuestionList(new ArrayList<>());
        ExamTimer.INSTANCE.reset();
    }

    void stop() {
        for (LifecycleOwner page : pages) {
            ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        }
        ActivityStack.INSTANCE.removeActivity(screen);
        backend.stop();
    }

    /** Opens the view model as its screen would: arguments, launcher, then created and shown. */
    <T extends BaseViewModel> T open(T vm, Object... extras) {
        Bundle arguments = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            arguments.putString((String) extras[i], String.valueOf(extras[i + 1]));
        }
        vm.launcher = new Launcher(app);
        vm.setArguments(arguments);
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

    DialogFragment lastDialog() {
        screen.getSupportFragmentManager().executePendingTransactions();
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
