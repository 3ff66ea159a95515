package com.belrefen.gkapp.ui.home.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.App;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.databinding.ItemTestHistoryBinding;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.home.history.paper.PaperHistoryViewModel;
import com.belrefen.gkapp.ui.home.history.test.HistoryExamItemViewModel;
import com.belrefen.gkapp.ui.home.history.test.TestHistoryViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.gkapp.ui.test.report.TestReportActivity;
import com.belrefen.gkapp.ui.yearspaper.list.YearsPaperItem;
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.timeout.YearsPaperRepository;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The practice history (PaperHistoryActivity's two tabs) as a user meets it, through the app's view
 * models against the back-end stand-in, signed in as the data file's user with exam e1 chosen: a
 * practice paper handed in is listed and opens its report, one left half done reopens the paper;
 * the past papers sat are listed and open their report or the paper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PracticeHistoryTest {
    private Backend backend;
    private Application app;
    private FragmentActivity screen;
    private ExamRepository exams;
    private YearsPaperRepository years;
    private final List<LifecycleOwner> pages = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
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
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit()
                .putString("ACCESS_TOKEN", token).commit();
        // The exam chosen, and no past paper opened yet (the screens read both through SpUtil).
        SpUtilHolder.spUtil.put("EXAM_ID", "e1");
        SpUtilHolder.spUtil.remove("YEARS_PAPER_LAST_ITEM");
        exams = new ExamRepository(module.testService());
        years = new YearsPaperRepository(module.timeoutSource());
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(screen);
        ActivityStack.INSTANCE.setResumeActivity(screen);
    }

    @After
    public void stop() {
        for (LifecycleOwner page : pages) {
            ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        }
        ActivityStack.INSTANCE.removeActivity(screen);
        backend.stop();
    }

    /** Opens the view model as its tab does: launcher, lifecycle created and resumed, shown. */
    private <T extends BaseViewModel> T open(T vm) {
        vm.launcher = new Launcher(app);
        vm.setArguments(new Bundle());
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

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Point p1's paper with its first question answered A (and handed in when handIn). */
    private TestPaperDTO practise(String pointId, boolean handIn) {
        TestPaperDTO paper = exams.queryTestPaper("e1", "", pointId).blockingFirst();
        exams.submitAnswer(paper.getPaperId(), paper.getQuestionList().get(0).getQuestionId(), "30", "6", "A").blockingFirst();
        if (handIn) {
            exams.submitAnswer(paper.getPaperId(), "", "30", "0", "").blockingFirst();
        }
        return paper;
    }

    private TestHistoryViewModel practiceHistory(int rows) {
        TestHistoryViewModel history = open(new TestHistoryViewModel(exams));
        await(() -> history.getAdapter().getData().size() == rows);
        return history;
    }

    @Test
    public void aHandedInPracticePaperIsListedAndOpensItsReport() {
        TestHistoryViewModel empty = open(new TestHistoryViewModel(exams));
        await(() -> empty.getShowEmpty().get());

        TestPaperDTO paper = practise("p1", true);
        TestHistoryViewModel history = practiceHistory(1);
        assertFalse(history.getShowEmpty().get());
        HistoryExamItemViewModel row = history.getAdapter().getItem(0);
        assertEquals(paper.getPaperId(), row.getData().getPaperId());
        assertEquals("言语理解与表达", row.getTitle().get());
        assertEquals(app.getString(com.belrefen.gkapp.R.string.gk_3e4e16e53da3), row.getContent().get());

        // The row as the list draws it.
        ItemTestHistoryBinding item = ItemTestHistoryBinding.inflate(LayoutInflater.from(screen), new FrameLayout(screen), false);
        item.setViewModel(row);
        item.executePendingBindings();
        assertEquals("言语理解与表达", ((android.widget.TextView) item.getRoot().findViewById(com.belrefen.gkapp.R.id.tvTitle)).getText().toString());
        assertEquals(row.getTime().get(), item.tvFirst.getText().toString());

        history.onExamClicked(row.getData());
        Intent report = awaitStarted();
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(paper.getPaperId(), report.getStringExtra("PAPER_ID"));
    }

    @Test
    public void aPaperLeftHalfDoneShowsItsCountsAndReopensThePaper() {
        TestPaperDTO paper = practise("p1", false);
        HistoryExamItemViewModel row = practiceHistory(1).getAdapter().getItem(0);
        assertEquals("已做<font color='#FFAA26'>1</font>道/共" + paper.getQuestionList().size() + "道", row.getContent().get());
        ItemTestHistoryBinding item = ItemTestHistoryBinding.inflate(LayoutInflater.from(screen), new FrameLayout(screen), false);
        item.setViewModel(row);
        item.executePendingBindings();
        // The count is drawn as rich text, not with its tags.
        assertEquals("已做1道/共" + paper.getQuestionList().size() + "道", item.tvSecond.getText().toString());

        open(new TestHistoryViewModel(exams)).onExamClicked(row.getData());
        Intent reopened = awaitStarted();
        assertEquals(TestPaperActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(paper.getPaperId(), reopened.getStringExtra("PAPER_ID"));
        assertEquals("p1", reopened.getStringExtra("POINT_ID"));
        assertEquals("e1", reopened.getStringExtra("EXAM_ID"));
    }

    @Test
    public void theLatestPaperComesFirstAndAnotherExamsPapersStayOut() {
        TestPaperDTO first = practise("p1", true);
        TestPaperDTO second = practise("p2", false);
        TestHistoryViewModel history = practiceHistory(2);
        assertEquals(second.getPaperId(), history.getAdapter().getItem(0).getData().getPaperId());
        assertEquals(first.getPaperId(), history.getAdapter().getItem(1).getData().getPaperId());

        // Another exam chosen: its history (none) replaces this one.
        SpUtilHolder.spUtil.put("EXAM_ID", "e2");
        history.refresh();
        await(() -> history.getAdapter().getData().isEmpty() && history.getShowEmpty().get());
        assertFalse(history.getRefreshing().get());
    }

    @Test
    public void theHistoryComesFifteenAPageAndTheNextPageIsAddedOnScrolling() {
        for (int i = 0; i < 16; i++) {
            // Starting the point over closes its open paper, so each round makes a new one.
            exams.queryPaperName("p1", "e1").blockingFirst();
            practise("p1", false);
        }
        TestHistoryViewModel history = practiceHistory(15);
        assertTrue(history.canLoadMore());
        history.loadMore();
        await(() -> history.getAdapter().getData().size() == 16);
        assertFalse("a page shorter than 15 is the last", history.canLoadMore());
        // Pulling down starts again from the first page.
        history.refresh();
        await(() -> !history.getRefreshing().get());
        assertEquals(15, history.getAdapter().getData().size());
    }

    @Test
    public void withNoExamChosenNothingIsAskedFor() {
        SpUtilHolder.spUtil.put("EXAM_ID", "");
        practise("p1", true);
        TestHistoryViewModel history = open(new TestHistoryViewModel(exams));
        history.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(history.getRefreshing().get());
        assertTrue(history.getAdapter().getData().isEmpty());
    }

    @Test
    public void thePastPapersSatAreListedAndOpenTheirReportOrThePaper() {
        PaperHistoryViewModel history = open(new PaperHistoryViewModel(years));
        await(() -> history.getAdapter().getData().size() == 1);
        YearsPaperItem handedIn = history.getAdapter().getItem(0);
        assertEquals("yp3", handedIn.getData().getPaperId());
        history.getAdapter().getOnItemClickListener().onItemClick(history.getAdapter(), screen.getWindow().getDecorView(), 0);
        Intent report = awaitStarted();
        assertEquals(YearsReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ys0", report.getStringExtra("SITE_ID"));

        // A paper begun and left: listed first, it reopens the paper and is marked as opened last.
        TestPaperDTO begun = years.getTestPaper("", "yp1", "N").blockingFirst();
        years.submitAnswer(begun.getSiteId(), "yp1", "60", "C", "12", "q6").blockingFirst();
        history.onShown();
        await(() -> history.getAdapter().getData().size() == 2);
        assertEquals("yp1", history.getAdapter().getItem(0).getData().getPaperId());
        history.getAdapter().getOnItemClickListener().onItemClick(history.getAdapter(), screen.getWindow().getDecorView(), 0);
        Intent paper = awaitStarted();
        assertEquals(YearsPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("yp1", paper.getStringExtra("PAPER_ID"));
        history.onShown();
        await(() -> history.getAdapter().getData().size() == 2 && history.getAdapter().getItem(0).getShowMark().get());
        assertFalse(history.getAdapter().getItem(1).getShowMark().get());
    }
}
