package com.belrefen.gkapp.ui.yearspaper;

import static com.belrefen.gkapp.ui.yearspaper.YearsBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperViewModel;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.test.model.TestPointDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the past-paper jobs rest on: the list's filters, the repository's paging and mark
 * flags, and the report's wrong-question analysis at full marks.
 */
@RunWith(RobolectricTestRunner.class)
public class YearsPaperRulesTest {
    private YearsBackend env;

    @Before
    public void setUp() throws Exception {
        env = new YearsBackend();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void aYearTheChosenExamHasNoPaperOfGoesBackToAllYears() {
        YearsListPaperViewModel list = env.open(new YearsListPaperViewModel(env.years));
        list.chooseYear("2021");
        await(() -> list.getAdapter().getData().size() == 1);
        TestPointDTO institutions = new TestPointDTO();
        institutions.setExamId("e2");
        institutions.setDisplayName("事业单位");
        list.choosePoint(institutions);
        await(() -> "All years".equals(list.getSubtitle().get()) && list.getAdapter().getData().size() == 1
                && "yp4".equals(list.getAdapter().getData().get(0).getData().getPaperId()));
        list.choosePoint(null);
        await(() -> list.getAdapter().getData().size() == 4);
        assertEquals("All exams", list.getTitle().get());
    }

    @Test
    public void aPagePastTheLastIsEmptyAndAnUnsetMarkIsLeftAsItIs() {
        assertEquals(2, env.years.getYearsPaperFiltered(2, 2, "", "", "u1").blockingFirst().size());
        assertTrue(env.years.getYearsPaperFiltered(3, 2, "", "", "u1").blockingFirst().isEmpty());

        TestPaperDTO paper = env.years.getTestPaper("", "yp3", "N").blockingFirst();
        String site = paper.getSiteId();
        env.years.markQuestion(site, "yp3", true, "q1").blockingFirst();
        env.years.markQuestion(site, "yp3", null, "q1").blockingFirst();
        assertEquals("Y", env.years.getTestPaper(site, "yp3", "N").blockingFirst().getQuestionList().get(0).getMarked());
        env.years.markQuestion(site, "yp3", false, "q1").blockingFirst();
        assertEquals("N", env.years.getTestPaper(site, "yp3", "N").blockingFirst().getQuestionList().get(0).getMarked());
    }

    @Test
    public void atFullMarksThereAreNoWrongQuestionsToAnalyse() {
        String site = env.years.getTestPaper("", "yp4", "N").blockingFirst().getSiteId();
        env.years.submitAnswer(site, "yp4", "40", "A", "40", "q8").blockingFirst();
        env.years.submitPaperTime(site, "yp4", "40").blockingFirst();
        YearsReportViewModel report = env.open(new YearsReportViewModel(new ShareHelper(env.app), env.app, env.years),
                "SITE_ID", site, "PAPER_ID", "yp4");
        await(() -> report.getSubmitted().get());
        assertEquals(100, report.getProgress().get());
        report.onTitleViewClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(env.screen).getNextStartedActivity());
    }
}
