package com.belrefen.gkapp.ui.home.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.gkapp.ui.test.report.TestReportActivity;
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity;
import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The practice history (PaperHistoryActivity, the manifest's App injecting it and its two tabs)
 * against the back-end stand-in, signed in as the data file's user (exam e1): a practice paper
 * handed in is listed and opens its report, one left half done shows its count and reopens the
 * paper, none is listed with no exam chosen; the past papers sat open their report or the paper.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperHistoryScreenTest {
    private AccountTestSupport support;
    private Screens screens;
    private ExamRepository exams;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.signIn("13800000001");
        screens = new Screens(support.app);
        exams = new ExamRepository(support.module.testService());
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    /** Point p1's paper with its first question answered A (and handed in when handIn). */
    private TestPaperDTO practise(boolean handIn) {
        TestPaperDTO paper = exams.queryTestPaper("e1", "", "p1").blockingFirst();
        exams.submitAnswer(paper.getPaperId(), paper.getQuestionList().get(0).getQuestionId(), "30", "6", "A").blockingFirst();
        if (handIn) {
            exams.submitAnswer(paper.getPaperId(), "", "30", "0", "").blockingFirst();
        }
        return paper;
    }

    @Test
    public void aHandedInPaperIsListedOnTheFirstTabAndOpensItsReport() {
        TestPaperDTO paper = practise(true);
        screens.show(MainActivity.class);
        screens.awaitText("Practice history");
        while (shadowOf(support.app).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        screens.tap("Practice history");
        assertEquals(PaperHistoryActivity.class, screens.showNext().getClass());
        screens.awaitText("言语理解与表达");
        screens.tap("言语理解与表达");
        Intent report = screens.nextPage();
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(paper.getPaperId(), report.getStringExtra("PAPER_ID"));
    }

    @Test
    public void aPaperLeftHalfDoneShowsItsCountAndReopensThePaper() {
        TestPaperDTO paper = practise(false);
        screens.show(PaperHistoryActivity.class);
        // The count is drawn as rich text, not with its tags.
        screens.awaitText("已做1道/共5道");
        screens.tap("言语理解与表达");
        Intent reopened = screens.nextPage();
        assertEquals(TestPaperActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(paper.getPaperId(), reopened.getStringExtra("PAPER_ID"));
        assertEquals("p1", reopened.getStringExtra("POINT_ID"));
        assertEquals("e1", reopened.getStringExtra("EXAM_ID"));
    }

    @Test
    public void withNoExamChosenNoPracticePaperIsListed() {
        practise(true);
        SpUtilHolder.spUtil.put("EXAM_ID", "");
        screens.show(PaperHistoryActivity.class);
        screens.awaitText("2020 年国家公务员考试《行测》真题");
        assertFalse(screens.shown("言语理解与表达"));
    }

    @Test
    public void thePastPapersSatOpenTheirReportOrThePaper() {
        YearsPaperRepository years = new YearsPaperRepository(support.module.timeoutSource());
        // A paper begun and left: listed first.
        String site = years.getTestPaper("", "yp1", "N").blockingFirst().getSiteId();
        years.submitAnswer(site, "yp1", "60", "C", "12", "q6").blockingFirst();
        screens.show(new Intent(support.app, PaperHistoryActivity.class).putExtra("PAGE_INDEX", 1));
        screens.awaitText("2021 年国家公务员考试《行测》真题");
        screens.tap("2020 年国家公务员考试《行测》真题");
        Intent report = screens.nextPage();
        assertEquals(YearsReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ys0", report.getStringExtra("SITE_ID"));
        screens.tap("2021 年国家公务员考试《行测》真题");
        Intent paper = screens.nextPage();
        assertEquals(YearsPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("yp1", paper.getStringExtra("PAPER_ID"));
    }
}
