package com.belrefen.gkapp.ui.schedule;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailActivity;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarActivity;
import com.belrefen.gkapp.ui.schedule.report.MonthlyReportActivity;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.repository.network.request.ScheduleRepository;
import com.belrefen.repository.network.response.ExamRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.concurrent.TimeUnit;

/**
 * The schedule part's jobs on the app's screens (the manifest's App) against the back-end
 * stand-in, signed in as u1: the schedule tab in the main screen (today's plan, a task's credit,
 * the clock-in, a reading task, a test task), the calendar and the monthly report it opens, and
 * the study time the app reports when it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {
    private AccountTestSupport support;
    private Screens page;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        page = new Screens(support.app);
        support.signIn("13800000001");
    }

    @After
    public void tearDown() {
        page.closeScreens();
        support.stop();
    }

    /** The main screen's Schedule tab, once it shows the text. */
    private void scheduleTab(String shown) {
        page.show(MainActivity.class);
        page.tap("Schedule");
        page.awaitText(shown);
    }

    @Test
    public void theScheduleTabShowsTodayAndTheClockInOpensOnceATaskIsDone() throws Exception {
        scheduleTab("公务员行测30天冲刺计划");
        assertTrue(page.texts().contains("今日已学习 130 分钟，已获得 0/20 积分"));

        // A harmless mistake: the clock-in button before any task is done.
        page.tap("Clock-in locked");
        assertEquals("完成至少一项任务后才能打卡", lastToast());

        // The wrong-answers task waits on q7, answered wrongly in the data file's past paper of 2024.
        page.tap("领取积分");
        Screens.await(() -> "请先订正错题".equals(lastToast()));

        // q7 answered right in its point's practice paper: the task's credit, then the clock-in with a note.
        ExamRepository exams = new ExamRepository(support.module.testService());
        String paperId = exams.queryTestPaper("e1", "", "p21").blockingFirst().getPaperId();
        exams.submitAnswer(paperId, "q7", "20", "20", "B").blockingFirst();
        exams.submitAnswer(paperId, "", "20", "0", "").blockingFirst();
        page.closeScreens();
        page = new Screens(support.app);
        scheduleTab("Corrected");
        page.tap("领取积分");
        page.awaitText("今日已学习 130 分钟，已获得 5/20 积分");
        page.tap("Clock in");
        page.awaitText("学习打卡");
        page.type("noteEdit", "错题都订正了");
        page.tap("confirmText");
        page.awaitText("错题都订正了");
        page.tap("Clock-in locked");
        assertEquals("今日已打卡", lastToast());
    }

    @Test
    public void aReadingTaskOpensItsArticleWhichFinishesItAndATestTaskItsPointsPaper() throws Exception {
        scheduleTab("去阅读");
        page.tap("去阅读");
        assertEquals(ArticleDetailActivity.class, page.showNext().getClass());
        Screens.await(() -> "阅读任务已完成".equals(lastToast()));
        page.back();

        // The test task opens the practice paper of its exam point (言语理解与表达: 逻辑填空 first).
        page.tap("去做题");
        assertEquals(TestPaperActivity.class, page.showNext().getClass());
        page.awaitText("他做事一向");
        assertTrue(page.texts().contains("1 /5"));
    }

    @Test
    public void signedOutTheTabAsksForASignIn() throws Exception {
        SpUtilHolder.spUtil.put("LOGIN_STATE", false);
        scheduleTab("登录后查看你的学习计划");
        assertFalse(page.texts().contains("去阅读"));
    }

    @Test
    public void afterALogOutTheTabAsksForASignInInsteadOfThePreviousPlan() throws Exception {
        scheduleTab("去阅读");
        page.tap("Me");
        page.tap("levelText");
        page.showNext();
        page.tap("Log out");
        page.tap("Confirm");
        page.tap("Schedule");
        page.awaitText("登录后查看你的学习计划");
        assertFalse(page.texts().contains("去阅读"));
    }

    /** The user's tap on the day's cell of the calendar's month (rows of seven, Sunday first). */
    private void tapDay(LocalDate day) {
        View month = ((ViewGroup) page.view("calendarView")).getChildAt(0);
        int lead = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        int cell = lead + day.getDayOfMonth() - 1;
        int rows = (lead + day.lengthOfMonth() + 6) / 7;
        int width = month.getWidth() / 7, height = month.getHeight() / rows;
        touch(month, new Rect(cell % 7 * width, cell / 7 * height, (cell % 7 + 1) * width, (cell / 7 + 1) * height));
    }

    /** The user's tap on the calendar's arrow. */
    private void tapArrow() {
        View arrow = page.view("iv_switch");
        touch(arrow, new Rect(0, 0, arrow.getWidth(), arrow.getHeight()));
    }

    /** The user's finger on the part of the view, scrolled into the window, as the window passes it on. */
    private void touch(View view, Rect part) {
        view.requestRectangleOnScreen(new Rect(part), true);
        Screens.idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + part.exactCenterX(), y = at[1] + part.exactCenterY();
        long now = SystemClock.uptimeMillis();
        page.top().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.top().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    @Test
    public void theCalendarShowsThePickedDaysScheduleAndNothingOutsideThePlan() throws Exception {
        scheduleTab("公务员行测30天冲刺计划");
        page.tap("iv_right");
        assertEquals(CalendarActivity.class, page.showNext().getClass());
        page.awaitText("专项练习：言语理解与表达");

        // Yesterday (in the plan): its reading is no longer on offer.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        if (yesterday.getMonthValue() != LocalDate.now().getMonthValue()) {
            tapArrow();
        }
        tapDay(yesterday);
        page.awaitText("已下架");
        assertTrue(page.texts().contains("专项练习：言语理解与表达"));

        // The first of last month, before the plan: nothing.
        if (yesterday.getMonthValue() == LocalDate.now().getMonthValue()) {
            tapArrow();
        }
        YearMonth last = YearMonth.now().minusMonths(1);
        page.awaitText(last.getYear() + "年" + last.getMonthValue() + "月");
        tapDay(LocalDate.now().minusMonths(1).withDayOfMonth(1));
        Screens.await(() -> !page.texts().contains("专项练习：言语理解与表达"));
    }

    @Test
    public void theMonthlyReportShowsTheMonthWorkedOut() throws Exception {
        scheduleTab("公务员行测30天冲刺计划");
        page.tap("学习月报");
        assertEquals(MonthlyReportActivity.class, page.showNext().getClass());
        page.awaitText("Your study time beats 67% of candidates");
        String report = page.texts();
        assertTrue(report, report.contains("Best rank 2/3"));
        assertTrue(report, report.contains("(" + LocalDate.now().withDayOfMonth(1).toString().replace('-', '.')));
        assertTrue(report, report.contains("82"));
    }

    @Test
    public void theAppsCloseReportAddsToTodaysStudyTime() throws Exception {
        // Ten minutes in the main screen, then the app closes: MainViewModel reports the time.
        page.show(MainActivity.class);
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        page.closeScreens();
        ScheduleRepository schedule = new ScheduleRepository(support.module.scheduleApi());
        Screens.await(() -> schedule.getTodaySchedule(true, null, null).blockingFirst().getStudyMinutes() == 140);
        page = new Screens(support.app);
        scheduleTab("今日已学习 140 分钟");
    }
}
