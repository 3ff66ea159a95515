package com.belrefen.gkapp.ui.test;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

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
import com.belrefen.repository.network.GkResponse;
import com.belrefen.repository.network.account.model.LoginDTO;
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
 * What the practice tests share: the back-end stand-in with the data file's user signed in, the
 * app's network set up as NetworkInit does, the repositories on NetworkModule's APIs, a screen on
 * the activity stack, and view models given their page's arguments and lifecycle.
 */
final class PracticeBackend {
    final Backend backend;
    final Application app;
    final FragmentActivity screen;
    final ExamRepository exams;
    final CollectRepository collects;
    final CollectPaperRepository analyses;
    private final List<LifecycleOwner> pages = new ArrayList<>();

    PracticeBackend() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        // What the app's start does first (UtilsInit): the utilities track the open screens.
        com.belrefen.commonlib.commonutil.mainutil.Utils.init(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        // The data file's user signs in with the password; the token goes where LoginStateManager keeps it.
        GkResponse<LoginDTO> login = module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID").blockingFirst();
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", login.getResult().getToken()).putString("EXAM_ID", "e1").commit();
        exams = new ExamRepository(module.testService());
        collects = new CollectRepository(module.authSource());
        analyses = new CollectPaperRepository(module.responseSource());
        // The answer card, where the hand-in asks before it sends (its dialogs need a Hilt screen).
        screen = Robolectric.buildActivity(com.belrefen.gkapp.ui.test.answercard.AnswerCardActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(screen);
        ActivityStack.INSTANCE.setResumeActivity(screen);
        QuestionCache.INSTANCE.setQuestionList(new ArrayList<>());
        QuestionCache.INSTANCE.setTmpExamId("e1");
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
