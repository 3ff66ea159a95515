package com.belrefen.gkapp.ui.exam;

import static com.belrefen.gkapp.ui.exam.ExamTestPage.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belrefen.gkapp.analytics.PageEventReporter;
import com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel;
import com.belrefen.gkapp.ui.exam.paper.question.ExamAnswerOptionViewModel;
import com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel;
import com.belrefen.gkapp.ui.exam.report.ExamReportViewModel;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.exam.ExamService;
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO;
import com.belrefen.repository.network.exam.model.SignUpBtnType;
import com.belrefen.repository.network.test.model.QuestionAnswerDTO;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The rules the contest pages rest on: the button's state from the user's sign-up and the clock,
 * options that wait for the start, results only five minutes after the contest ends, and equal
 * scores sharing a place and a medal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamContestRulesTest {
    private ExamTestPage page;

    @Before
    public void setUp() throws Exception {
        page = new ExamTestPage();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        page.close();
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    @Test
    public void theButtonFollowsTheSignUpAndTheRoomOpeningBeforeTheStart() {
        long start = 1_700_000_000L;
        ExamSignUpDetailDTO site = new ExamSignUpDetailDTO();
        site.setExamStartTime(time(start));
        site.setExamEndTime(time(start + 3600));
        site.setAdvanceTimeSetting(5);

        assertEquals(SignUpBtnType.SIGN_UP, ExamContestViewModel.Companion.toItem(site, start + 60).getType());
        site.setEnrollStatus("1");
        // Signed up: waiting until five minutes before the start, then the room opens.
        assertEquals(SignUpBtnType.SIGNED_UP, ExamContestViewModel.Companion.toItem(site, start - 301).getType());
        assertFalse(SignUpBtnType.SIGNED_UP.isEnabled());
        assertEquals(SignUpBtnType.ENTER, ExamContestViewModel.Companion.toItem(site, start - 300).getType());
        assertEquals(SignUpBtnType.END, ExamContestViewModel.Companion.toItem(site, start + 3600).getType());
        site.setAnswerStatus("2");
        assertEquals(SignUpBtnType.CONTINUE, ExamContestViewModel.Companion.toItem(site, start + 3600).getType());
        assertEquals("提前5分钟", ExamContestViewModel.Companion.toItem(site, start).getAdvanceTimeSetting());
    }

    @Test
    public void optionsTakeNoTapsBeforeTheExamStarts() {
        QuestionAnswerDTO data = new QuestionAnswerDTO();
        data.setChoiceCode("A");
        String[] picked = new String[1];
        ExamAnswerOptionViewModel option = new ExamAnswerOptionViewModel(data, true, false,
                answer -> {
                    picked[0] = answer.getChoiceCode();
                    return kotlin.Unit.INSTANCE;
                }, null);
        option.onOptionClick();
        option.toggleExclude();
        assertFalse(option.isSelected().get());
        assertFalse(option.isExclude().get());
        assertNull(picked[0]);

        option.onExamStarted();
        option.onOptionClick();
        assertTrue(option.isSelected().get());
        assertEquals("A", picked[0]);
    }

    @Test
    public void resultsWaitUntilFiveMinutesAfterTheContestEnds() throws Exception {
        page.signIn("13800000001", "demo1234");
        page.repository.enroll("paper1", "site1", "u1").blockingFirst();
        page.repository.enterSite("paper1", "site1", "u1").blockingFirst();
        page.repository.submitPaper("site1", "u1", "paper1").blockingFirst();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);

        ExamReportViewModel vm = page.open(new ExamReportViewModel(page.inject(ShareHelper.class), page.app,
                new PageEventReporter(), page.repository), "SITE_ID", "site1", "PAPER_ID", "paper1");
        // The contest ends in an hour: the page counts down to its end plus five minutes.
        await(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return vm.getReportCountdownTime().get() != null;
        });
        String left = vm.getReportCountdownTime().get();
        assertTrue(left, left.compareTo("01:04:00") > 0 && left.compareTo("01:05:00") <= 0);
        assertNull(vm.getMyGrade().get());

        clock.advanceTimeBy(2, TimeUnit.HOURS);
        await(() -> vm.getMyGrade().get() != null);
        // Nothing answered: 0 points, last of the four hand-ins.
        assertEquals("0.00", vm.getMyGrade().get());
        assertEquals("4", vm.getRank().get());
    }

    @Test
    public void equalScoresShareThePlaceAndTheMedal() throws Exception {
        // A second sitter hands in the same answers as the best sitter (8.5 points).
        page.signInNewUser("13900000021");
        page.repository.enroll("paper1", "site1", "").blockingFirst();
        page.repository.enterSite("paper1", "site1", "").blockingFirst();
        ExamService answers = new ExamService(page.module.examApiService());
        String[][] given = {{"q1", "A"}, {"q2", "C"}, {"q3", "B,D,A"}, {"q4", "A"}, {"q5", "C"}};
        for (String[] answer : given) {
            answers.submitAnswer("site1", "paper1", answer[0], answer[1], "5").blockingFirst();
        }
        page.repository.submitPaper("site1", "", "paper1").blockingFirst();

        ExamRankViewModel vm = page.open(new ExamRankViewModel(page.repository), "SITE_ID", "site1", "PAPER_ID", "paper1");
        await(() -> vm.getThird().get() != null && vm.getRank().get() != null);
        assertEquals("1", vm.getFirst().get().getRanking());
        assertEquals("1", vm.getSecond().get().getRanking());
        assertEquals(vm.getFirstIcon().get(), vm.getSecondIcon().get());
        assertEquals("3", vm.getThird().get().getRanking());
        assertTrue(vm.getThirdIcon().get() != vm.getSecondIcon().get());
        assertEquals("1", vm.getRank().get());
    }
}
