/*
 * Checks two rules of the past-paper screens. Choosing an exam that has no paper in the chosen
 * year resets the year filter to all years. A report without wrong answers opens no wrong-question
 * analysis. The filters are turned with YearsPaperJobsTest.pick, so labels change with each pick
 * as they do there.
 */
package com.belrefen.gkapp.ui.yearspaper;

import static com.belrefen.gkapp.Screens.await;
import static com.belrefen.gkapp.ui.yearspaper.YearsPaperJobsTest.pick;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperActivity;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity;
import com.belrefen.repository.network.timeout.YearsPaperRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the past-paper screens follow: the list's two filters, and the report's wrong-question
 * analysis at full marks.
 */
@RunWith(RobolectricTestRunner.class)
public class YearsPaperRulesTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.signIn("13800000001");
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    @Test
    public void aYearTheChosenExamHasNoPaperOfGoesBackToAllYears() {
        screens.show(YearsListPaperActivity.class);
        screens.awaitText("2022 年国家公务员考试《行测》真题");
        // After this pick the year filter's label reads "2021", while the exam filter still reads
        // "All exams".
        pick(screens, "All years", "2021");
        await(() -> screens.shown("2021 年国家公务员考试《行测》真题") && !screens.shown("2022 年国家公务员考试《行测》真题"));

        // 事业单位 has no paper of 2021: the year goes back to all, and only its paper is listed.
        pick(screens, "All exams", "事业单位");
        await(() -> screens.shown("All years") && screens.shown("2022 年事业单位《公共基础知识》真题")
                && !screens.shown("2021 年国家公务员考试《行测》真题"));
        // The exam filter's label now reads "事业单位", so that label is what gets tapped to go back.
        pick(screens, "事业单位", "All exams");
        screens.awaitText("All exams");
        screens.awaitText("2022 年国家公务员考试《行测》真题");
    }

    @Test
    public void atFullMarksThereAreNoWrongQuestionsToAnalyse() {
        YearsPaperRepository years = new YearsPaperRepository(support.module.timeoutSource());
        String site = years.getTestPaper("", "yp4", "N").blockingFirst().getSiteId();
        // Seeds a yp4 sitting straight through the repository: one answer to q8, then a paper time
        // of "40".
        years.submitAnswer(site, "yp4", "40", "A", "40", "q8").blockingFirst();
        years.submitPaperTime(site, "yp4", "40").blockingFirst();
        screens.show(YearsReportActivity.class, "SITE_ID", site, "PAPER_ID", "yp4");
        screens.awaitText("Accuracy 100%");
        screens.tap("Analysis of wrong questions");
        // The tap starts no activity at all, and the report stays with its all-questions button on
        // screen.
        assertNull(shadowOf(support.app).getNextStartedActivity());
        assertTrue(screens.shown("Analysis of all questions"));
    }
}
