package com.belrefen.gkapp.ui.schedule;

import static com.belrefen.gkapp.ui.schedule.SchedulePage.await;
import static com.belrefen.gkapp.ui.schedule.SchedulePage.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.analytics.PageEventReporter;
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailActivity;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarActivity;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel;
import com.belrefen.gkapp.ui.schedule.report.MonthlyReportActivity;
import com.belrefen.gkapp.ui.schedule.report.MonthlyReportViewModel;
import com.belrefen.repository.network.course.api.CourseRepository;
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType;
import com.belrefen.repository.network.schedule.model.LearnTaskDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/**
 * The schedule part's jobs through its view models against the back-end stand-in, signed in as
 * u1: the schedule tab (today's plan, a task's credit, the clock-in, the calendar and report
 * buttons, a reading task), the calendar, the monthly report and the study time the app reports
 * when it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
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

    private ScheduleViewModel scheduleTab() throws Exception {
        ScheduleViewModel vm = page.open(new ScheduleViewModel(page.app, page.schedule,
                new CourseRepository(page.module.courseApi()), new PageEventReporter()));
        await(() -> !vm.getLoading().get());
        return vm;
    }

    private static LearnTaskDTO task(ScheduleViewModel vm, String type) {
        for (LearnTaskDTO task : vm.getWeekListAdapter().getData()) {
            if (type.equals(task.getType())) {
                return task;
            }
        }
        throw new AssertionError("no " + type + " task");
    }

    @Test
    public void theScheduleTabShowsTodayAndTheClockInOpensOnceATaskIsDone() throws Exception {
        ScheduleViewModel vm = scheduleTab();
        assertEquals("公务员行测30天冲刺计划", vm.getTitle().get());
        assertEquals(3, vm.getWeekListAdapter().getData().size());
        assertEquals(3, vm.getDayListAdapter().getData().size());
        assertEquals("[130, 0]", vm.getTags().get().toString());
        assertFalse(vm.getFlag().get());

        // A harmless mistake: the clock-in button before any task is done.
        vm.onRefresh();
        assertEquals("完成至少一项任务后才能打卡", lastToast());

        vm.onTaskClick(task(vm, "WRONG"));
        await(() -> vm.getFlag().get());
        assertEquals(ItemScheduleBtnType.START, vm.getBtnType().get());
        assertEquals("[130, 5]", vm.getTags().get().toString());

        vm.clockIn("错题都订正了");
        await(() -> !vm.getFlag().get());
        assertEquals("错题都订正了", vm.getSubtitle().get());
        vm.clockIn("再打一次卡");
        await(() -> "今日已打卡".equals(lastToast()));

        vm.onFinish();
        assertEquals(CalendarActivity.class.getName(), page.nextPage().getComponent().getClassName());
        vm.onRetry();
        assertEquals(MonthlyReportActivity.class.getName(), page.nextPage().getComponent().getClassName());
    }

    @Test
    public void aReadingTaskOpensItsArticle() throws Exception {
        ScheduleViewModel vm = scheduleTab();
        LearnTaskDTO reading = task(vm, "DOCUMENT");
        vm.onTaskClick(reading);
        Intent article = page.nextPage();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(reading.getOtherId(), article.getStringExtra("ARTICLE_ID"));
        assertEquals(reading.getTaskId(), article.getStringExtra("TASK_ID"));
        vm.load();
        await(() -> "DOCUMENT_CONTINUE".equals(task(vm, "DOCUMENT").getBtnStatus()));
    }

    @Test
    public void signedOutTheTabAsksForASignIn() throws Exception {
        SpUtilHolder.spUtil.put("LOGIN_STATE", false);
        ScheduleViewModel vm = scheduleTab();
        assertEquals("登录后查看你的学习计划", vm.getTitle().get());
        assertTrue(vm.getWeekListAdapter().getData().isEmpty());
    }

    @Test
    public void theCalendarShowsThePickedDaysScheduleAndNothingOutsideThePlan() throws Exception {
        CalendarViewModel vm = page.open(new CalendarViewModel(page.app, page.schedule));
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
        MonthlyReportViewModel vm = page.open(new MonthlyReportViewModel(page.schedule));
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
        ScheduleViewModel vm = scheduleTab();
        assertEquals("[140, 0]", vm.getTags().get().toString());
    }
}
