package com.belrefen.gkapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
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
import com.belrefen.gkapp.ui.login.LoginActivity;
import com.belrefen.gkapp.ui.sign.ExchangeVipViewModel;
import com.belrefen.gkapp.ui.sign.SignDialogViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.gkapp.ui.web.NativeJumpHelper;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.ExamPointType;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkResponse;
import com.belrefen.repository.network.account.model.LoginDTO;
import com.belrefen.repository.network.login.AccountRepository;
import com.belrefen.repository.network.memberapi.UserRepository;
import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.test.model.TestPointListDTO;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab as the signed-in user of the stand-in's data sees it: the exam's banners and point
 * tree, a point opening its practice paper, and the checks on the way there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeTabTest {
    private Backend backend;
    private Application app;
    private FragmentActivity screen;
    private NetworkModule module;
    private ExamRepository exams;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        com.belrefen.commonlib.commonutil.mainutil.Utils.init(app);
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        module = new NetworkModule();
        GkResponse<LoginDTO> login = module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID").blockingFirst();
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", login.getResult().getToken()).putBoolean("LOGIN_STATE", true)
                .putString("EXAM_ID", "e1").putString("LAST_EXAM_POINT_ID", "p12").putInt("PAPER_TYPE", 0).commit();
        exams = new ExamRepository(module.testService());
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(screen);
        ActivityStack.INSTANCE.setResumeActivity(screen);
    }

    @After
    public void tearDown() {
        ActivityStack.INSTANCE.removeActivity(screen);
        backend.stop();
    }

    private HomeViewModel openHome() {
        PointListViewModel points = new PointListViewModel(exams);
        points.launcher = new Launcher(app);
        UserRepository users = new UserRepository(module.memberService());
        SignDialogViewModel sign = new SignDialogViewModel(users, new ExchangeVipViewModel(users));
        sign.launcher = new Launcher(app);
        Launcher launcher = new Launcher(app);
        HomeViewModel home = new HomeViewModel(points, app, sign, exams,
                new AccountRepository(module.loginApi()), new NativeJumpHelper(launcher, app));
        home.launcher = launcher;
        home.setArguments(new Bundle());
        LifecycleOwner page = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        home.setLifecycleOwner(page.getLifecycle());
        ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        home.onShown();
        await(() -> !home.getLoading().get() && !points.getPageData().isEmpty());
        return home;
    }

    @Test
    public void theHomeTabShowsTheExamsPointsAndBannersAndAPointOpensItsPaper() {
        HomeViewModel home = openHome();
        assertTrue(home.getStatusFlag().get());
        assertEquals(2, home.getBannerAdapter().getData().size());

        List<ExamPointItem> roots = home.getPointListViewModel().getPageData();
        assertEquals(2, roots.size());
        ExamPointItem verbal = roots.get(0);
        assertEquals("言语理解与表达", verbal.getTitle());
        assertEquals("0/5", verbal.getContent());
        assertEquals(ExamPointType.CHILD, verbal.getChild().get(0).getType());
        // The point practised last is marked, and the tree opens down to it.
        assertTrue(verbal.getChild().get(1).getShouldMark().get());
        assertTrue(verbal.refreshCanExpand());

        boolean[] marked = new boolean[1];
        home.getPointListViewModel().getOnItemClick().invoke(verbal.getChild().get(0), () -> {
            marked[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(marked[0]);
        Intent paper = awaitStarted();
        assertEquals(TestPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("p11", paper.getStringExtra("POINT_ID"));
    }

    @Test
    public void aPointWhoseQuestionsAreAllAnsweredAsksBeforeStartingOver() {
        // Both questions of 数学运算 answered in a paper of its own.
        TestPaperDTO first = exams.queryTestPaper("e1", "", "p21").blockingFirst();
        for (QuestionsDTO question : first.getQuestionList()) {
            exams.submitAnswer(first.getPaperId(), question.getQuestionId(), "10", "5", "A").blockingFirst();
        }
        HomeViewModel home = openHome();
        ExamPointItem maths = home.getPointListViewModel().getPageData().get(1).getChild().get(0);
        assertEquals("2/2", maths.getContent());

        home.getPointListViewModel().getOnItemClick().invoke(maths, () -> Unit.INSTANCE);
        assertNull(shadowOf(screen).getNextStartedActivity());
        DialogFragment ask = lastDialog();
        ((Function0<?>) ask.getArguments().getSerializable("DIALOG_CONFIRM_LISTENER")).invoke();
        assertEquals("p21", awaitStarted().getStringExtra("POINT_ID"));
        // The old paper is closed: the point's next paper is a new one.
        assertFalse(first.getPaperId().equals(exams.queryTestPaper("e1", "", "p21").blockingFirst().getPaperId()));
    }

    @Test
    public void aPointWithoutQuestionsOnlySaysSoAndPastPapersNeedASignIn() {
        HomeViewModel home = openHome();
        TestPointListDTO empty = new TestPointListDTO();
        empty.setPointId("p9");
        home.getPointListViewModel().handleItemClick(
                new ExamPointItem("p9", ExamPointType.CHILD, "空考点", "0/0", null, false, false, empty), () -> Unit.INSTANCE);
        assertEquals(app.getString(com.belrefen.gkapp.R.string.gk_6fc5af811b7f), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().putBoolean("LOGIN_STATE", false).commit();
        home.onFourthAction();
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void aPointsRatingBarShowsItsAccuracyInFiveSteps() {
        TestPointListDTO point = new TestPointListDTO();
        point.setQuestionTotal(10);
        point.setRightQuestionTotal(7);
        assertEquals(3, point.getRate());
        point.setQuestionTotal(0);
        assertEquals(0, point.getRate());
    }

    private DialogFragment lastDialog() {
        screen.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void await(BooleanSupplier done) {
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
