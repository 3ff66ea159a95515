package com.belrefen.gkapp.ui.yearspaper;

import static com.belrefen.gkapp.ui.test.Screens.await;
import static com.belrefen.gkapp.ui.test.Screens.find;
import static com.belrefen.gkapp.ui.test.Screens.nextStarted;
import static com.belrefen.gkapp.ui.test.Screens.show;
import static com.belrefen.gkapp.ui.test.Screens.shown;
import static com.belrefen.gkapp.ui.test.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.Screens;
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer;
import com.belrefen.gkapp.ui.yearspaper.analytics.YearsAnalyticsActivity;
import com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardActivity;
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperActivity;
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.contrarywind.view.WheelView;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The past-paper jobs as a user does them, on the app's screens (the manifest's App injecting them)
 * against the back-end stand-in: the list and its year filter, a paper answered by tapping options,
 * the answer card's hand-in with the time, the report with its analyses, the wrong-only analysis
 * with the right answer, the user's choice and a note.
 */
@RunWith(RobolectricTestRunner.class)
public class YearsPaperJobsTest {
    private YearsBackend env;

    @Before
    public void setUp() throws Exception {
        env = new YearsBackend();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        env.stop();
    }

    /** Turns the picker's wheel to the item and confirms, as a finger does. */
    private static void pick(Activity screen, String item) {
        java.util.List<View> windows = Screens.windows(screen);
        WheelView wheel = wheel(windows.get(windows.size() - 1));
        for (int i = 0; i < wheel.getItems().size(); i++) {
            if (item.equals(String.valueOf(wheel.getItems().get(i)))) {
                wheel.setCurrentItem(i);
            }
        }
        tap(screen, "确定");
    }

    private static WheelView wheel(View view) {
        if (view instanceof WheelView && view.isShown()) {
            return (WheelView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Past paper yp1 (q6, q2, q3, q7), as the list opens it, with q6's C answered (right) and q2's A (wrong). */
    private YearsPaperActivity answerTwo() {
        YearsPaperActivity paper = show(YearsPaperActivity.class, "SITE_ID", "", "PAPER_ID", "yp1");
        ViewPager pager = paper.getPager();
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5 && shown(paper, "9"));
        tap(paper, "9");
        await(() -> pager.getCurrentItem() == 1);
        tap(paper, "知难而退");
        await(() -> pager.getCurrentItem() == 2);
        return paper;
    }

    private QuestionsDTO kept(String site, int index) {
        return env.years.getTestPaper(site, "yp1", "N").blockingFirst().getQuestionList().get(index);
    }

    /** A sitting of yp1 handed in after 180 s: q6 C (right), q2 A (wrong), q3 A,C (right), q7 left out. */
    private String handedIn() {
        String site = env.years.getTestPaper("", "yp1", "N").blockingFirst().getSiteId();
        env.years.submitAnswer(site, "yp1", "10", "C", "10", "q6").blockingFirst();
        env.years.submitAnswer(site, "yp1", "20", "A", "10", "q2").blockingFirst();
        env.years.submitAnswer(site, "yp1", "30", "A,C", "10", "q3").blockingFirst();
        env.years.submitPaperTime(site, "yp1", "180").blockingFirst();
        return site;
    }

    @Test
    public void theListFiltersByYearAndOpensAPaperOrItsReport() {
        YearsListPaperActivity list = show(YearsListPaperActivity.class);
        await(() -> shown(list, "2021 年国家公务员考试《行测》真题"));
        tap(list, "All years");
        pick(list, "2022");
        await(() -> shown(list, "2022 年事业单位《公共基础知识》真题") && !shown(list, "2021 年国家公务员考试《行测》真题"));

        // The handed-in 2020 paper opens its report with its sitting.
        tap(list, "2022");
        pick(list, "2020");
        await(() -> shown(list, "Completed"));
        tap(list, "2020 年国家公务员考试《行测》真题");
        Intent report = nextStarted();
        assertEquals(YearsReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ys0", report.getStringExtra("SITE_ID"));

        // A paper not handed in opens the paper itself.
        tap(list, "2020");
        pick(list, "All years");
        await(() -> shown(list, "2022 年国家公务员考试《行测》真题"));
        tap(list, "2022 年国家公务员考试《行测》真题");
        Intent paper = nextStarted();
        assertEquals(YearsPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("yp2", paper.getStringExtra("PAPER_ID"));
    }

    @Test
    public void aPastPaperIsAnsweredByTappingOptionsAndFavourited() {
        YearsPaperActivity paper = answerTwo();
        String site = paper.getIntent().getStringExtra("SITE_ID");
        await(() -> "C".equals(kept(site, 0).getStudentAnswer()) && "A".equals(kept(site, 1).getStudentAnswer()));
        tap(paper, "rightIcon");
        await(() -> Boolean.TRUE.equals(kept(site, 2).isFavorite()));
    }

    @Test
    public void theAnswerCardHandsTheSittingInWithItsTime() {
        YearsPaperActivity paper = answerTwo();
        String site = paper.getIntent().getStringExtra("SITE_ID");
        ExamTimer.INSTANCE.setTime(300);
        ExamTimer.INSTANCE.pause();
        tap(paper, "leftIcon");
        Intent opened = nextStarted();
        assertEquals(YearsAnswerCardActivity.class.getName(), opened.getComponent().getClassName());
        YearsAnswerCardActivity card = show(YearsAnswerCardActivity.class, opened);

        tap(card, "Hand in");
        assertTrue(shown(card, "2 questions are still unanswered. Hand in the paper anyway?"));
        // The dialog's confirm action (its buttons are the common dialog's, issue 25).
        DialogFragment prompt = Screens.lastDialog(card);
        ((Function0<?>) prompt.getArguments().getSerializable("DIALOG_CONFIRM_LISTENER")).invoke();
        Intent report = nextStarted();
        assertEquals(YearsReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(site, report.getStringExtra("SITE_ID"));
        assertEquals("yp1", report.getStringExtra("PAPER_ID"));
        assertEquals(Long.valueOf(300), env.years.getYearsReport(site, "yp1").blockingFirst().getPaperTime());
    }

    @Test
    public void theReportShowsTheScoreAndOpensBothAnalyses() {
        String site = handedIn();
        YearsReportActivity report = show(YearsReportActivity.class, "SITE_ID", site, "PAPER_ID", "yp1");
        await(() -> shown(report, "50"));
        assertTrue(shown(report, "Accuracy 67%"));
        assertTrue(shown(report, "Time spent 00:03:00"));
        assertTrue(shown(report, "4 questions: 2 right, 1 wrong, 1 unanswered"));
        assertFalse(shown(report, report.getString(R.string.gk_ae1e961ec8f8)));

        tap(report, "Analysis of wrong questions");
        Intent wrong = nextStarted();
        assertEquals(YearsAnalyticsActivity.class.getName(), wrong.getComponent().getClassName());
        assertEquals("WRONG", wrong.getStringExtra("ANALYTICS_STATUS"));
        assertEquals(site, wrong.getStringExtra("SITE_ID"));
        tap(report, "Analysis of all questions");
        assertEquals("", nextStarted().getStringExtra("ANALYTICS_STATUS"));
    }

    @Test
    public void theWrongOnlyAnalysisShowsTheRightAnswerAndTheChoiceAndKeepsANote() {
        String site = handedIn();
        YearsAnalyticsActivity analysis = show(YearsAnalyticsActivity.class,
                "SITE_ID", site, "PAPER_ID", "yp1", "ANALYTICS_STATUS", "WRONG");
        // q2 comes first: A chosen (red), B right (green).
        await(() -> shown(analysis, "知难而进"));
        View chosen = ((View) find(analysis, "知难而退").getParent()).findViewById(R.id.titleText);
        View right = ((View) find(analysis, "知难而进").getParent()).findViewById(R.id.titleText);
        assertEquals(ContextCompat.getColor(env.app, R.color.color_F7685B), Screens.fill(chosen));
        assertEquals(ContextCompat.getColor(env.app, R.color.color_72D171), Screens.fill(right));

        View resolution = find(analysis, "“迎难而上”与“知难而进”语义一致。");
        ((View) resolution.getParent()).findViewById(R.id.noteText).performClick();
        await(() -> shown(analysis, "noteEdit"));
        ((TextView) find(analysis, "noteEdit")).setText("知难而进：迎着困难上");
        tap(analysis, "Save");
        await(() -> "知难而进：迎着困难上".equals(env.years.getQuestions(1, 20, site, "yp1", "WRONG").blockingFirst().get(0).getNote()));
    }
}
