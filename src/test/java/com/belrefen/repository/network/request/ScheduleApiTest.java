package com.belrefen.repository.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkApiException;
import com.belrefen.repository.network.schedule.model.LearnTaskDTO;
import com.belrefen.repository.network.schedule.model.MonthlyReportDTO;
import com.belrefen.repository.network.schedule.model.ScheduleTaskCardDTO;
import com.belrefen.repository.network.schedule.model.ScheduleTodayDTO;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The schedule tab's calls (ScheduleApi from NetworkModule, unwrapped by ScheduleRepository's
 * mappers) against the back-end stand-in, signed in as the data file's user u1: today's plan, its
 * tasks and their credit, the clock-in, the calendar's days, the monthly report and the study time
 * the app reports when it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScheduleApiTest {
    private Backend backend;
    private ScheduleApi api;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startForApp();
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        String token = module.loginApi().loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult().getToken();
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .edit().putString("ACCESS_TOKEN", token).commit();
        api = module.scheduleApi();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static GkApiException refusal(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (GkApiException e) {
            return e;
        }
        fail("the call was not refused");
        return null;
    }

    private ScheduleTodayDTO today() {
        return api.queryLearnDate(true, null, null).flatMap(TodayScheduleMapper.INSTANCE).blockingFirst();
    }

    private static LearnTaskDTO task(ScheduleTodayDTO day, String type) {
        for (LearnTaskDTO task : day.getLearnTasks()) {
            if (type.equals(task.getType())) {
                return task;
            }
        }
        throw new AssertionError("no " + type + " task");
    }

    @Test
    public void todaysScheduleShowsThePlanWithItsCardsAndTasks() {
        ScheduleTodayDTO day = today();
        assertEquals("公务员行测30天冲刺计划", day.getScheduleName());
        assertEquals(LocalDate.now().minusDays(10).toString(), day.getStartDate());
        assertEquals(30, day.getPlanDays());
        assertEquals(3, day.getLearnTasks().size());
        assertTrue(task(day, "DOCUMENT").getTaskName().startsWith("阅读："));
        assertEquals("DOCUMENT_INIT", task(day, "DOCUMENT").getBtnStatus());
        // No wrong answers: the correction task's credit is there to draw.
        assertEquals("TEST_DRAW", task(day, "WRONG").getBtnStatus());
        assertEquals("-1", task(day, "WRONG").getOtherId());
        assertEquals(20, day.getTotalCredit());
        List<String> kinds = new ArrayList<>();
        for (ScheduleTaskCardDTO card : day.getTaskCards()) {
            kinds.add(card.getType() + "/" + card.getItemType());
        }
        assertEquals("[COURSE/0, COURSE/0, EXAM/1]", kinds.toString());
        // The studied minutes come from the day's study log (7800 seconds in the data file).
        assertEquals(130, day.getStudyMinutes());
        assertFalse(day.getCanClock());
    }

    @Test
    public void aTaskGivesItsCreditOnceAndUnlocksTheDaysClockIn() {
        ScheduleTodayDTO day = today();
        assertEquals("完成至少一项任务后才能打卡",
                refusal(api.clockIn("先打卡", day.getScheduleId(), "u1").flatMap(NoteMapper.INSTANCE)).getMessage());

        LearnTaskDTO wrong = task(day, "WRONG");
        assertTrue(api.drawTaskCredit(wrong.getTaskId(), wrong.getType()).flatMap(TaskUpdateMapper.INSTANCE).blockingFirst());
        assertEquals("积分已领取", refusal(api.drawTaskCredit(wrong.getTaskId(), wrong.getType()).flatMap(TaskUpdateMapper.INSTANCE)).getMessage());

        day = today();
        assertEquals("TEST_FINISHED", task(day, "WRONG").getBtnStatus());
        assertEquals(5, day.getGainCredit());
        assertTrue(day.getCanClock());
        int clocked = day.getLearnDays();

        assertEquals("打卡成功", api.clockIn("错题都订正了", day.getScheduleId(), "u1").flatMap(NoteMapper.INSTANCE).blockingFirst());
        assertEquals("今日已打卡", refusal(api.clockIn("再打一次", day.getScheduleId(), "u1").flatMap(NoteMapper.INSTANCE)).getMessage());
        day = today();
        assertTrue(day.isClock());
        assertEquals("错题都订正了", day.getNote());
        assertEquals(clocked + 1, day.getLearnDays());
    }

    @Test
    public void aTestTaskOpensItsPointsPaperAndOnlyTodaysTasksCanBeDone() {
        ScheduleTodayDTO day = today();
        LearnTaskDTO test = task(day, "TEST");
        // No paper id: the paper page asks the practice part for the point's paper.
        assertEquals("p1|", api.queryOneMoreTest("e1", test.getPointId(), day.getScheduleId(), "u1")
                .flatMap(OneMoreTestMapper.INSTANCE).map(paper -> paper.getPointId() + "|" + paper.getPaperId()).blockingFirst());
        assertEquals("TEST_CONTINUE", task(today(), "TEST").getBtnStatus());

        String yesterdays = LocalDate.now().minusDays(1) + "-doc";
        assertEquals("只能完成今天的任务", refusal(api.updateButtonStatus(yesterdays).flatMap(TaskInfoMapper.INSTANCE)).getMessage());
        ScheduleTodayDTO past = api.queryLearnDate(false, LocalDate.now().minusDays(1).toString(), null)
                .flatMap(TodayScheduleMapper.INSTANCE).blockingFirst();
        assertEquals("DOCUMENT_OFF", task(past, "DOCUMENT").getBtnStatus());
        assertTrue(past.isClock());
    }

    @Test
    public void theCalendarGetsTheMonthsSignedInDays() {
        YearMonth month = YearMonth.now();
        List<String> expected = new ArrayList<>();
        for (LocalDate day : new LocalDate[]{LocalDate.now().minusDays(2), LocalDate.now().minusDays(1)}) {
            if (YearMonth.from(day).equals(month)) {
                expected.add(day.toString());
            }
        }
        // Raw: Kotlin's List<String> in the mapper's type reads as List<? extends String> here.
        @SuppressWarnings({"rawtypes", "unchecked"})
        Observable<List<String>> days = ((Observable) api.querySignInByMonth(month.toString())).flatMap(ScheduleDatesMapper.INSTANCE);
        assertEquals(expected, days.blockingFirst());
    }

    @Test
    public void theMonthlyReportIsWorkedOutFromTheStudyTimeAndTests() {
        MonthlyReportDTO report = api.queryMonthlyReport(LocalDate.now().toString(), "u1")
                .flatMap(MonthlyReportMapper.INSTANCE).blockingFirst();
        assertEquals(7800, report.getTotalDuration());
        // Shares of video 1800, exam 3600, article 1200 and practice 1200 seconds.
        assertEquals(23, report.getDurationRate().getVideoRate());
        assertEquals(46, report.getDurationRate().getExamRate());
        assertEquals(15, report.getDurationRate().getArticleRate());
        assertEquals(16, report.getDurationRate().getLearnRate());
        // Two of the three others studied less this month.
        assertEquals("67%", report.getTotalRate());
        assertEquals(2, (int) report.getArticleCount());
        assertEquals(75, (int) report.getLearnRate());
        assertEquals(82, report.getBestExam().getScore());
        assertEquals(2, report.getBestExam().getTopN());
        assertEquals(3, report.getBestExam().getTotalUser());
        int planDaysInMonth = 0;
        for (LocalDate d = LocalDate.now().minusDays(10); d.isBefore(LocalDate.now().plusDays(20)); d = d.plusDays(1)) {
            planDaysInMonth += YearMonth.from(d).equals(YearMonth.now()) ? 1 : 0;
        }
        assertEquals(planDaysInMonth, report.getFinishDay() + report.getIncompleteDay() + report.getLeftDay());
    }

    @Test
    public void theStudyTimeTheAppReportsWhenItClosesCountsForTheDay() {
        assertTrue(api.reportAppDestruction(600L).flatMap(StudyTimeMapper.INSTANCE).blockingFirst());
        assertEquals(140, today().getStudyMinutes());
        assertEquals(8400, api.queryMonthlyReport(LocalDate.now().toString(), "u1")
                .flatMap(MonthlyReportMapper.INSTANCE).blockingFirst().getTotalDuration());
    }
}
