package com.belrefen.gkapp.ui.schedule;

import static com.belrefen.gkapp.Screens.await;
import static com.belrefen.gkapp.ui.schedule.SchedulePage.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailActivity;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarActivity;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel;
import com.belrefen.gkapp.ui.schedule.report.MonthlyReportActivity;
import com.belrefen.gkapp.ui.schedule.report.MonthlyReportViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The schedule part's jobs on the app's screens (the manifest's App) against the back-end
 * stand-in, signed in as u1: the schedule tab in the main screen (today's plan, a task's credit,
 * the clock-in, the calendar and report buttons, a reading task, a test task), the calendar, the
 * monthly report and the study time the app reports when it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {
    private SchedulePage page;

    @Before
    public void setUp() throws Exception {
        page = new SchedulePage();
        page.signIn();
    }

    @After
    public void tearDown() {
        page.close();
    }

    /** The main screen's Schedule tab, once today's plan shows. */
    private void scheduleTab(String shown) throws Exception {
        page.show(new Intent(page.app, MainActivity.class));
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

        // The wrong-answers task is done: its credit, then the clock-in with a note.
        page.tap("领取积分");
        page.awaitText("今日已学习 130 分钟，已获得 5/20 积分");
        page.tap("Clock in");
        page.awaitText("学习打卡");
        page.type("noteEdit", "错题都订正了");
        page.tap("confirmText");
        page.awaitText("错题都订正了");
        page.tap("Clock-in locked");
        assertEquals("今日已打卡", lastToast());

        page.tap("iv_right");
        assertEquals(CalendarActivity.class.getName(), page.nextPage().getComponent().getClassName());
        page.tap("学习月报");
        assertEquals(MonthlyReportActivity.class.getName(), page.nextPage().getComponent().getClassName());
    }

    @Test
    public void aReadingTaskOpensItsArticleAndATestTaskItsPointsPaper() throws Exception {
        scheduleTab("去阅读");
        page.tap("去阅读");
        Intent article = page.nextPage();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(LocalDate.now() + "-doc", article.getStringExtra("TASK_ID"));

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
    public void theCalendarShowsThePickedDaysScheduleAndNothingOutsideThePlan() throws Exception {
        CalendarActivity screen = (CalendarActivity) page.show(new Intent(page.app, CalendarActivity.class));
        // The calendar's layout is issue 26's: its days are picked through the screen's view model.
        CalendarViewModel vm = screen.getVm();
        await(() -> vm.getShowTitle().get());
        assertEquals(3, vm.getLearnTaskAdapter().getData().size());

        vm.selectDay(LocalDate.now().minusDays(1));
        await(() -> "DOCUMENT_OFF".equals(vm.getLearnTaskAdapter().getData().get(0).getBtnStatus()));
        assertTrue(vm.getListState().get());

        vm.selectDay(LocalDate.now().plusDays(40));
        await(() -> vm.getShowEmpty().get());
        assertFalse(vm.getListState().get());
    }

    @Test
    public void theMonthlyReportShowsTheMonthWorkedOut() throws Exception {
        MonthlyReportActivity screen = (MonthlyReportActivity) page.show(new Intent(page.app, MonthlyReportActivity.class));
        // The report's layout is issue 26's: its values are read from the screen's view model.
        MonthlyReportViewModel vm = screen.getVm();
        await(() -> vm.getReport() != null);
        assertEquals("67%", vm.getDataSummary().getRankText().get());
        assertEquals("Your study time beats 67% of candidates", vm.getDataSummary().getPercentileText().get());
        assertEquals("Best rank 2/3", vm.getDataSummary().getBestRankText().get());
        assertEquals(4, vm.getDataSummary().getChartData().size());
        assertEquals(1800L, vm.getOtherData().getVideoDurationV2().get());
        assertEquals("2", vm.getOtherData().getArticleCount().get());
        assertEquals("82", vm.getOtherData().getExamAverageScore().get());
        assertTrue(vm.getBasicInfo().getTimeStartEnd().get().startsWith("(" + LocalDate.now().withDayOfMonth(1).toString().replace('-', '.')));
    }

    @Test
    public void theAppsCloseReportAddsToTodaysStudyTime() throws Exception {
        // What MainViewModel.onDestroy sends for a signed-in user.
        assertTrue(page.schedule.uploadStudyTime(600L).blockingFirst());
        scheduleTab("今日已学习 140 分钟");
    }
}
