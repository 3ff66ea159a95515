package com.belrefen.gkapp.ui.home.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.report.TestReportActivity;
import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.google.android.material.tabs.TabLayout;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PaperHistoryActivity as the app opens it (the manifest's App, its Dagger graph injecting the
 * activity, its two tabs and their view models), against the back-end stand-in: after a practice
 * paper is handed in, the first tab lists it and a tap opens its report; PAGE_INDEX 1 (as the past
 * papers list opens it) shows the past papers tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperHistoryScreenTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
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

    /** Signs the data file's user in, with exam e1 chosen. */
    private static NetworkModule signIn() {
        Application app = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule();
        String token = module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult().getToken();
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().putString("ACCESS_TOKEN", token).commit();
        SpUtilHolder.spUtil.put("EXAM_ID", "e1");
        return module;
    }

    /**
     * Signs in and hands in point p1's paper. Each call makes a new paper on the back end, which
     * lives for the whole class, so only the first test hands one in.
     */
    private static TestPaperDTO handInAPaper() {
        ExamRepository exams = new ExamRepository(signIn().testService());
        TestPaperDTO paper = exams.queryTestPaper("e1", "", "p1").blockingFirst();
        exams.submitAnswer(paper.getPaperId(), paper.getQuestionList().get(0).getQuestionId(), "30", "6", "A").blockingFirst();
        exams.submitAnswer(paper.getPaperId(), "", "30", "0", "").blockingFirst();
        return paper;
    }

    private static RecyclerView list(View page) {
        if (page instanceof RecyclerView) {
            return (RecyclerView) page;
        }
        if (page instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) page).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aHandedInPaperIsListedOnTheFirstTabAndOpensItsReport() {
        TestPaperDTO paper = handInAPaper();
        PaperHistoryActivity screen = Robolectric.buildActivity(PaperHistoryActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(screen.getString(R.string.gk_1ce039c95392), tabs.getTabAt(0).getText().toString());
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());

        RecyclerView[] rows = new RecyclerView[1];
        await(() -> (rows[0] = list(pager.getChildAt(0))) != null
                && ((com.belrefen.gkapp.ui.home.history.test.TestHistoryAdapter) rows[0].getAdapter()).getData().size() == 1
                && rows[0].getChildCount() > 0);
        View row = rows[0].getChildAt(0);
        assertEquals("言语理解与表达", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.performClick();
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(paper.getPaperId(), report.getStringExtra("PAPER_ID"));
    }

    @Test
    public void pageIndexOneOpensThePastPapersTab() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperHistoryActivity.class).putExtra("PAGE_INDEX", 1);
        PaperHistoryActivity screen = Robolectric.buildActivity(PaperHistoryActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // The data file's user has handed in one past paper (yp3).
        await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView rows = list(pager.getChildAt(i));
                if (rows != null && rows.getAdapter() instanceof com.belrefen.gkapp.ui.yearspaper.list.YearsPaperListAdapter
                        && ((com.belrefen.gkapp.ui.yearspaper.list.YearsPaperListAdapter) rows.getAdapter()).getData().size() == 1) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(pager.getAdapter().getPageTitle(1).toString().equals(screen.getString(R.string.gk_a8482e376f05)));
    }
}
