package com.belrefen.gkapp.ui.exam;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.rxbus.RxBusRegistry;
import com.belrefen.gkapp.ui.exam.analytics.ExamAnalyticsActivity;
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardActivity;
import com.belrefen.gkapp.ui.exam.contest.ExamContestActivity;
import com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportActivity;
import com.belrefen.gkapp.ui.exam.entrance.ExamEntranceActivity;
import com.belrefen.gkapp.ui.exam.paper.ExamPaperActivity;
import com.belrefen.gkapp.ui.exam.rank.ExamRankActivity;
import com.belrefen.gkapp.ui.exam.registration.ExamRegistrationActivity;
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity;
import com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.repository.network.client.ApiRepository;
import com.belrefen.repository.network.exam.ExamService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * The mock-contest jobs on the app's screens (the manifest's App, its view models from the real
 * graph) against the back-end stand-in: the contest list and its history, signing up with the
 * exam notes, entering, answering and handing in from the answer card before the end, and the
 * report, rank and analysis of a hand-in. A user's taps, the texts the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamContestJobsTest {
    private AccountTestSupport support;
    private Screens page;
    private ApiRepository contests;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        page = new Screens(support.app);
        contests = new ApiRepository(support.module.examApiService());
        RxBusRegistry.INSTANCE.getStickyData().clear();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        page.closeScreens();
        support.stop();
    }

    /** The button of the contest list's row, in the list's order. */
    private static String button(Activity list, int row) {
        java.util.List<TextView> buttons = new java.util.ArrayList<>();
        buttons(list.getWindow().getDecorView(), buttons);
        return buttons.get(row).getText().toString();
    }

    private static void buttons(android.view.View view, java.util.List<TextView> found) {
        if (view.getId() == R.id.btn_start) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            buttons(((android.view.ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The view is drawn in the window, not below its bottom. */
    private static boolean inWindow(android.view.View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.getHeight() > 0 && at[1] < view.getRootView().getHeight();
    }

    /** A new user signed up for the running contest (site1), in its room. */
    private void signUpAndEnter(String phone) throws Exception {
        support.signIn(phone);
        contests.enroll("paper1", "site1", "").blockingFirst();
        contests.enterSite("paper1", "site1", "").blockingFirst();
    }

    @Test
    public void theContestListKeepsEachRowsLabelAndOpensTheHistory() throws Exception {
        support.signIn("13800000001");
        page.show(com.belrefen.gkapp.ui.MainActivity.class);
        page.tap("Mock contests");
        Activity list = page.showNext();
        assertEquals(ExamContestActivity.class, list.getClass());
        page.awaitText("公务员行测模考（一）");
        // The running contest, which u1 has not signed up for. The rows redraw each second; a
        // started contest the user is not in still reads Sign up.
        assertEquals("Sign up", button(list, 0));
        Thread.sleep(2500);
        await(() -> true);
        assertEquals("Sign up", button(list, 0));
        assertTrue(page.texts().contains("已有3人报名"));

        page.tap("tv_right");
        assertEquals(ExamContestReportActivity.class, page.showNext().getClass());
        // u1 handed in the contest two days ago.
        page.awaitText("Continue");
        assertTrue(page.texts().contains("公务员行测模考（一）"));
    }

    @Test
    public void aNewUserSignsUpReadsTheNotesAndEntersTheRoom() throws Exception {
        support.signIn("13900000031");
        page.show(ExamContestActivity.class);
        page.awaitText("已有3人报名");
        page.tap("Sign up");
        assertEquals(ExamRegistrationActivity.class, page.showNext().getClass());
        page.awaitText("Sign up");

        page.tap("Sign up");
        assertEquals(ExamSpecialNoteActivity.class, page.showNext().getClass());
        page.awaitText("请在开考前进入考场");
        assertEquals("Signed up. Please read the exam notes.", AccountTestSupport.lastToast());

        // Back on the sign-up page: counted, and the room (open since 35 minutes) can be entered.
        page.back();
        page.awaitText("已有4人报名");
        page.tap("Enter exam");
        assertEquals(ExamEntranceActivity.class, page.showNext().getClass());
        page.awaitText("共2题，共3分");
        page.tap("titleText");
        Intent paper = page.nextPage();
        assertEquals(ExamPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("site1", paper.getStringExtra("SITE_ID"));
    }

    @Test
    public void enteringWithoutSigningUpIsRefused() throws Exception {
        support.signIn("13900000032");
        page.show(ExamEntranceActivity.class, "SITE_ID", "site1", "PAPER_ID", "paper1");
        page.awaitText("共2题，共3分");
        // A harmless mistake: the room's button before signing up; the server's answer is shown.
        page.tap("titleText");
        await(() -> "请先报名".equals(AccountTestSupport.lastToast()));
        assertEquals(ExamEntranceActivity.class, page.top().getClass());
    }

    @Test
    public void twoAnswersAreHandedInFromTheAnswerCardBeforeTheEnd() throws Exception {
        signUpAndEnter("13900000033");
        FragmentActivity paper = (FragmentActivity) page.show(ExamPaperActivity.class, "SITE_ID", "site1", "PAPER_ID", "paper1");
        page.awaitText("我国的根本政治制度是");
        await(() -> Boolean.TRUE.equals(RxBusRegistry.INSTANCE.getStickyData().get("EXAM_EVENT_STARTED")));
        // The title bar is at the top of the window: back and the timer.
        android.view.View bar = paper.findViewById(R.id.toolbarLayout);
        assertTrue(inWindow(bar.findViewById(R.id.backIcon)) && inWindow(bar.findViewById(R.id.subtitleText)));

        // A on the first question, then the next page and C on the second.
        page.tap("人民代表大会制度");
        ((ViewPager) paper.findViewById(R.id.viewPager)).setCurrentItem(1);
        page.awaitText("下列哪一项属于可再生能源");
        page.tap("太阳能");

        // The title bar's card: leaving the page sends the answers.
        page.tap("moreIcon");
        assertEquals(ExamAnswerCardActivity.class, page.showNext().getClass());
        page.awaitText("言语理解与表达");
        // Handing in opens 20 minutes after the start; the contest started 30 minutes ago.
        page.tap("tvCount");
        page.awaitText("You still have 3 unanswered questions");
        page.tap("Submit anyway");
        page.awaitText("View report");
        // Both answers were kept: 2 + 2 points.
        assertEquals(4f, contests.getExamReport("paper1", "site1", "").blockingFirst().getGrade(), 0.001f);
        page.tap("View report");
        assertEquals(ExamReportActivity.class, page.showNext().getClass());
    }

    @Test
    public void aQuestionPageKeepsItsQuestionWhenThePaperIsRecreated() throws Exception {
        signUpAndEnter("13900000039");
        page.show(ExamPaperActivity.class, "SITE_ID", "site1", "PAPER_ID", "paper1");
        page.awaitText("我国的根本政治制度是");
        // Turning the device: the system makes the question pages again by itself.
        page.top().recreate();
        page.awaitText("我国的根本政治制度是");
    }

    /** A hand-in of q1 and q2 right by a new sitter, and its report opened from the contest list once the results are out. */
    private void openTheReportOfAHandIn(String phone) throws Exception {
        signUpAndEnter(phone);
        ExamService answers = new ExamService(support.module.examApiService());
        answers.submitAnswer("site1", "paper1", "q1", "A", "30").blockingFirst();
        answers.submitAnswer("site1", "paper1", "q2", "C", "20").blockingFirst();
        contests.submitPaper("site1", "", "paper1").blockingFirst();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);

        // From the contest list: the row reads View report.
        page.show(ExamContestActivity.class);
        page.awaitText("View report");
        page.tap("View report");
        assertEquals(ExamReportActivity.class, page.showNext().getClass());
        // The results come out five minutes after the contest ends, in an hour.
        await(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            try {
                return page.texts().contains("01:04:");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        clock.advanceTimeBy(2, TimeUnit.HOURS);
    }

    @Test
    public void theReportOfAHandInShowsItsSummaryAfterTheEndAndOpensTheRankAndTheAnalysis() throws Exception {
        openTheReportOfAHandIn("13900000034");
        page.awaitText("4.00");
        String report = page.texts();
        // q1 and q2 right (2 + 2 points), three unanswered: second of the four hand-ins.
        assertTrue(report, report.contains("5 questions: 2 right, 0 wrong, 3 unanswered"));
        assertTrue(report, report.contains("Accuracy 100%"));
        assertTrue(report, report.contains("2/5"));
        assertTrue(report, report.contains("/4"));

        page.tap("averageText");
        assertEquals(ExamRankActivity.class, page.showNext().getClass());
        page.awaitText("考生甲");
        assertTrue(page.texts().contains("4"));
        // The rows follow the podium: the page scrolls down to them.
        androidx.core.widget.NestedScrollView scroll = page.top().findViewById(R.id.scrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        await(() -> true);
        android.view.ViewGroup rows = page.top().findViewById(R.id.rankList);
        assertTrue(rows.getChildCount() > 0 && inWindow(rows.getChildAt(0)));
        // 8.5, 4 (this user), 3.5, then 考生丙's 2: the first row is 考生丙, by name.
        assertEquals("考生丙", ((TextView) rows.getChildAt(0).findViewById(R.id.nameText)).getText().toString());

        page.back();
        page.tap("rankText");
        assertEquals(ExamAnalyticsActivity.class, page.showNext().getClass());
        page.awaitText("常识判断");
        page.awaitText("人民代表大会制度是我国的根本政治制度");
    }

    @Test
    public void theReportShowsItsSummaryWhereTheDecimalMarkIsAComma() throws Exception {
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            openTheReportOfAHandIn("13900000035");
            // The grade reads 4,00 here; the rest of the report follows it.
            page.awaitText("4,00");
            String report = page.texts();
            assertTrue(report, report.contains("5 questions: 2 right, 0 wrong, 3 unanswered"));
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }
}
