/*
 * Drives the past-paper screens with Screens taps and waits, then checks what they saved or showed
 * by reading the same papers back through a YearsPaperRepository built on the support module's
 * timeout source. setUp signs a fixed account in before each test, and tearDown closes the screens
 * and stops the support after it. The helpers prepare state in two ways: answerTwo answers
 * questions on screen, while handedIn submits a whole sitting straight through the repository.
 * kept reads one question back as stored. pick is package-visible and static so
 * YearsPaperRulesTest can turn the filters the same way.
 */
package com.belrefen.gkapp.ui.yearspaper;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer;
import com.belrefen.gkapp.ui.yearspaper.analytics.YearsAnalyticsActivity;
import com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardActivity;
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperActivity;
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.timeout.YearsPaperRepository;
import com.contrarywind.view.WheelView;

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
    private AccountTestSupport support;
    private Screens screens;
    /**
     * The tests use this repository to hand sittings in without the screens and to read back
     * answers, favourites, paper time and notes.
     */
    private YearsPaperRepository years;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        // Signs in with a fixed phone number before Screens is built and before any screen is
        // shown.
        support.signIn("13800000001");
        screens = new Screens(support.app);
        years = new YearsPaperRepository(support.module.timeoutSource());
    }

    @After
    public void tearDown() {
        // Screens are closed before the support stops, the reverse of the order they were made in.
        screens.closeScreens();
        support.stop();
    }

    /**
     * Taps the filter and turns its picker's wheel to the item and confirms, as a finger does. A
     * picker opened before the list's filters came holds only "all": it is cancelled and opened again.
     */
    static void pick(Screens screens, String filter, String item) {
        // await runs the block again until it returns true. Each round taps the filter and
        // searches the newest window for a visible wheel. It then either selects the item and
        // confirms, or cancels and tries again.
        await(() -> {
            screens.tap(filter);
            java.util.List<View> windows = screens.windows();
            // The last window in the list is the picker the tap just opened. The wheel is found by
            // a depth-first search of that window.
            WheelView wheel = wheel(windows.get(windows.size() - 1));
            for (int i = 0; i < wheel.getItems().size(); i++) {
                // Items are compared through String.valueOf, so any item type works as long as its
                // text equals the label, e.g. "2022".
                if (item.equals(String.valueOf(wheel.getItems().get(i)))) {
                    wheel.setCurrentItem(i);
                    screens.tap("确定");
                    return true;
                }
            }
            // The item is not there yet, so the picker is cancelled before the next round opens it
            // again.
            screens.tap("取消");
            return false;
        });
    }

    /**
     * Returns the first shown WheelView in a depth-first walk of the view's tree, or null when
     * there is none. The loop's ViewGroup check ends it at once for a leaf view.
     */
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
        // The paper is opened with an empty SITE_ID, the same value handedIn passes to
        // getTestPaper.
        YearsPaperActivity paper = screens.show(YearsPaperActivity.class, "SITE_ID", "", "PAPER_ID", "yp1");
        ViewPager pager = paper.getPager();
        // Waits until the pager has 5 pages and option "9" is on screen, so the first tap lands on
        // a loaded question.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5 && screens.shown("9"));
        screens.tap("9");
        // Tapping an option answers q6 and moves the pager from page 0 to page 1. The next tap
        // does the same for q2, moving to page 2.
        await(() -> pager.getCurrentItem() == 1);
        screens.tap("知难而退");
        await(() -> pager.getCurrentItem() == 2);
        return paper;
    }

    private QuestionsDTO kept(String site, int index) {
        // Blocks for the first emission of yp1 under this site. Index 0 is q6, 1 is q2 and 2 is
        // q3, in the paper's order.
        return years.getTestPaper(site, "yp1", "N").blockingFirst().getQuestionList().get(index);
    }

    /** A sitting of yp1 handed in after 180 s: q6 C (right), q2 A (wrong), q3 A,C (right), q7 left out. */
    private String handedIn() {
        // Fetching yp1 with an empty site yields the sitting's site id. Every answer and the time
        // below are submitted under that id.
        String site = years.getTestPaper("", "yp1", "N").blockingFirst().getSiteId();
        years.submitAnswer(site, "yp1", "10", "C", "10", "q6").blockingFirst();
        years.submitAnswer(site, "yp1", "20", "A", "10", "q2").blockingFirst();
        years.submitAnswer(site, "yp1", "30", "A,C", "10", "q3").blockingFirst();
        // 180 seconds is the time the report test expects to see shown as 00:03:00.
        years.submitPaperTime(site, "yp1", "180").blockingFirst();
        return site;
    }

    @Test
    public void theListFiltersByYearAndOpensAPaperOrItsReport() {
        screens.show(YearsListPaperActivity.class);
        screens.awaitText("2021 年国家公务员考试《行测》真题");
        // After a pick, the filter's label becomes the chosen year. That is why the later picks
        // tap "2022", then "2020", as the filter.
        pick(screens, "All years", "2022");
        await(() -> screens.shown("2022 年事业单位《公共基础知识》真题") && !screens.shown("2021 年国家公务员考试《行测》真题"));

        // The handed-in 2020 paper opens its report with its sitting.
        pick(screens, "2022", "2020");
        // Waits for the "Completed" row before tapping, so the list knows the 2020 paper was
        // handed in and opens its report.
        screens.awaitText("Completed");
        screens.tap("2020 年国家公务员考试《行测》真题");
        Intent report = screens.nextPage();
        assertEquals(YearsReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ys0", report.getStringExtra("SITE_ID"));

        // A paper not handed in opens the paper itself.
        pick(screens, "2020", "All years");
        screens.awaitText("2022 年国家公务员考试《行测》真题");
        screens.tap("2022 年国家公务员考试《行测》真题");
        Intent paper = screens.nextPage();
        assertEquals(YearsPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("yp2", paper.getStringExtra("PAPER_ID"));
    }

    @Test
    public void aPastPaperIsAnsweredByTappingOptionsAndFavourited() {
        YearsPaperActivity paper = answerTwo();
        String site = paper.getIntent().getStringExtra("SITE_ID");
        // Polls the repository until q6 holds C and q2 holds A, i.e. until both taps were saved.
        await(() -> "C".equals(kept(site, 0).getStudentAnswer()) && "A".equals(kept(site, 1).getStudentAnswer()));
        // After answerTwo the pager is on page 2, so the favourite lands on kept index 2 (q3).
        screens.tap("rightIcon");
        await(() -> Boolean.TRUE.equals(kept(site, 2).isFavorite()));
    }

    @Test
    public void theAnswerCardHandsTheSittingInWithItsTime() {
        YearsPaperActivity paper = answerTwo();
        String site = paper.getIntent().getStringExtra("SITE_ID");
        // Sets the timer to 300 and pauses it, so the paper time handed in is exactly the 300
        // checked at the end.
        ExamTimer.INSTANCE.setTime(300);
        ExamTimer.INSTANCE.pause();
        screens.tap("leftIcon");
        assertEquals(YearsAnswerCardActivity.class, screens.showNext().getClass());

        screens.tap("Hand in");
        // Only q6 and q2 were answered, so 2 of the 4 questions are unanswered.
        screens.awaitText("2 questions are still unanswered. Hand in the paper anyway?");
        screens.tap("Confirm");
        Intent report = screens.nextPage();
        assertEquals(YearsReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(site, report.getStringExtra("SITE_ID"));
        assertEquals("yp1", report.getStringExtra("PAPER_ID"));
        // Long.valueOf makes both sides Long, so assertEquals compares the objects by value.
        assertEquals(Long.valueOf(300), years.getYearsReport(site, "yp1").blockingFirst().getPaperTime());
    }

    @Test
    public void theReportShowsTheScoreAndOpensBothAnalyses() {
        String site = handedIn();
        YearsReportActivity report = screens.show(YearsReportActivity.class, "SITE_ID", site, "PAPER_ID", "yp1");
        screens.awaitText("50");
        // With 2 right out of 3 answered, 2/3 = 66.7% is shown as 67%. The 180 s handed in shows
        // as 00:03:00.
        assertTrue(screens.shown("Accuracy 67%"));
        assertTrue(screens.shown("Time spent 00:03:00"));
        assertTrue(screens.shown("4 questions: 2 right, 1 wrong, 1 unanswered"));
        assertFalse(screens.shown(report.getString(R.string.gk_ae1e961ec8f8)));

        screens.tap("Analysis of wrong questions");
        Intent wrong = screens.nextPage();
        assertEquals(YearsAnalyticsActivity.class.getName(), wrong.getComponent().getClassName());
        assertEquals("WRONG", wrong.getStringExtra("ANALYTICS_STATUS"));
        assertEquals(site, wrong.getStringExtra("SITE_ID"));
        screens.tap("Analysis of all questions");
        // The all-questions analysis is started with an empty ANALYTICS_STATUS, where the
        // wrong-only one gets "WRONG".
        assertEquals("", screens.nextPage().getStringExtra("ANALYTICS_STATUS"));
    }

    @Test
    public void theWrongOnlyAnalysisShowsTheRightAnswerAndTheChoiceAndKeepsANote() {
        String site = handedIn();
        screens.show(YearsAnalyticsActivity.class, "SITE_ID", site, "PAPER_ID", "yp1", "ANALYTICS_STATUS", "WRONG");
        // q2 comes first: A chosen (red), B right (green).
        screens.awaitText("知难而进");
        // Each option's text sits next to a titleText view in the same parent, and Screens.fill
        // reads that view's colour.
        View chosen = ((View) screens.view("知难而退").getParent()).findViewById(R.id.titleText);
        View right = ((View) screens.view("知难而进").getParent()).findViewById(R.id.titleText);
        assertEquals(ContextCompat.getColor(support.app, R.color.color_F7685B), Screens.fill(chosen));
        assertEquals(ContextCompat.getColor(support.app, R.color.color_72D171), Screens.fill(right));

        View resolution = screens.view("“迎难而上”与“知难而进”语义一致。");
        ((View) resolution.getParent()).findViewById(R.id.noteText).performClick();
        await(() -> screens.shown("noteEdit"));
        screens.type("noteEdit", "知难而进：迎着困难上");
        screens.tap("Save");
        // Polls the first page (20 per page) of wrong-only questions until its first one, q2,
        // holds the typed note.
        await(() -> "知难而进：迎着困难上".equals(years.getQuestions(1, 20, site, "yp1", "WRONG").blockingFirst().get(0).getNote()));
    }
}
