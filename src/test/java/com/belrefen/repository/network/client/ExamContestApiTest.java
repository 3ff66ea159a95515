package com.belrefen.repository.network.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkApiException;
import com.belrefen.repository.network.exam.ExamService;
import com.belrefen.repository.network.exam.model.AnswerCardDTO;
import com.belrefen.repository.network.exam.model.ExamContestDTO;
import com.belrefen.repository.network.exam.model.ExamPaperDTO;
import com.belrefen.repository.network.exam.model.ExamQuestionsDTO;
import com.belrefen.repository.network.exam.model.ExamRankDTO;
import com.belrefen.repository.network.exam.model.ExamReportDTO;
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO;
import com.belrefen.repository.network.exam.model.PointAnswerCard;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The mock contest calls of ApiRepository and ExamService (NetworkModule's ExamApiService on
 * RetrofitManager) against the back-end stand-in, signed in as the data file's user u1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExamContestApiTest {
    private Backend backend;
    private ApiRepository repository;
    private ExamService examService;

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
        repository = new ApiRepository(module.examApiService());
        examService = new ExamService(module.examApiService());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static GkApiException failure(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (GkApiException e) {
            return e;
        }
        fail("the call was not refused");
        return null;
    }

    private ExamSignUpDetailDTO site(String siteId) {
        for (ExamSignUpDetailDTO site : repository.getContestList("u1", "e1").blockingFirst().getSiteList()) {
            if (siteId.equals(site.getSiteId())) {
                return site;
            }
        }
        throw new AssertionError("no " + siteId);
    }

    private void signUpAndEnter() {
        repository.enroll("paper1", "site1", "u1").blockingFirst();
        repository.enterSite("paper1", "site1", "u1").blockingFirst();
    }

    @Test
    public void contestListShowsEachContestWithTheUsersState() {
        ExamContestDTO contest = repository.getContestList("u1", "e1").blockingFirst();
        assertTrue(contest.getIntroduction().contains("模考大赛"));
        assertEquals(3, contest.getSiteList().size());
        ExamSignUpDetailDTO running = site("site1");
        assertEquals("公务员行测模考（一）", running.getPaperName());
        assertEquals(5, running.getQuestionTotal());
        assertFalse(running.isEnrolled());
        assertEquals(3, running.getEnrollNumber());
        // The window is 90 minutes from half an hour ago.
        assertEquals(90 * 60, running.examEndTime() - running.examStartTime());
        assertTrue(site("site0").isSubmitted());
        // Signed out, the list still shows, without the user's own sign-ups.
        RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE)
                .edit().remove("ACCESS_TOKEN").commit();
        assertFalse(site("site0").isEnrolled());
    }

    @Test
    public void signingUpCountsTheUserOnceAndOpensTheRoom() {
        assertEquals("请先报名", failure(repository.enterSite("paper1", "site1", "u1")).getMessage());
        repository.enroll("paper1", "site1", "u1").blockingFirst();
        ExamSignUpDetailDTO detail = repository.getExamSignUpDetail("site1", "u1").blockingFirst();
        assertTrue(detail.isEnrolled());
        assertEquals(4, detail.getEnrollNumber());
        // A second sign-up is refused; the count stays.
        assertEquals("您已报名该场模考", failure(repository.enroll("paper1", "site1", "u1")).getMessage());
        // Tomorrow's contest takes sign-ups, but its room is not open yet.
        repository.enroll("paper1", "site2", "u1").blockingFirst();
        assertEquals("考场尚未开放", failure(repository.enterSite("paper1", "site2", "u1")).getMessage());
        repository.enterSite("paper1", "site1", "u1").blockingFirst();
        assertEquals("1", repository.getExamSignUpDetail("site1", "u1").blockingFirst().getAnswerStatus());
    }

    @Test
    public void enteringGivesTheSummaryAndThePaperWithoutItsAnswers() {
        signUpAndEnter();
        assertEquals("共3题，共7分", repository.getPaperSummary("paper1", "site1", "u1").blockingFirst().getPointList().get(0).getPointDesc());
        ExamPaperDTO paper = repository.getExercise("site1", "paper1").blockingFirst();
        assertEquals(5, paper.getQuestionList().size());
        assertEquals("q3", paper.getQuestionList().get(2).getQuestionId());
        assertEquals(1, paper.getQuestionList().get(2).getQuestionType());
        assertEquals(4, paper.getQuestionList().get(2).getQuestionAnswerList().size());
        assertNull(paper.getQuestionList().get(0).getReferenceAnswer());
    }

    @Test
    public void answersMarksAndStruckOptionsAreKeptForThePaperAndTheCard() {
        signUpAndEnter();
        examService.submitAnswer("site1", "paper1", "q1", "A", "12").blockingFirst();
        examService.submitAnswer("site1", "paper1", "q3", "D,A", "30").blockingFirst();
        examService.markQuestion("site1", "paper1", "q2", "Y").blockingFirst();
        examService.removeOption("site1", "paper1", "q2", "B", true).blockingFirst();

        ExamPaperDTO paper = repository.getExercise("site1", "paper1").blockingFirst();
        assertEquals("A,D", paper.getQuestionList().get(2).getStudentAnswer());
        assertEquals("Y", paper.getQuestionList().get(1).isMarked());
        assertEquals("Y", paper.getQuestionList().get(1).getQuestionAnswerList().get(1).isRemove());
        assertEquals(Long.valueOf(42), paper.getPaperTime());

        List<PointAnswerCard> cards = new ArrayList<>();
        for (AnswerCardDTO part : repository.getAnswerCard("site1", "paper1", "").blockingFirst().getAnswerCardList()) {
            cards.addAll(part.getCardList());
        }
        assertEquals(5, cards.size());
        assertEquals("A", cards.get(0).getAnswerStatus());
        assertEquals("U", cards.get(1).getAnswerStatus());
        assertEquals("Y", cards.get(1).getQuestionTab());
    }

    @Test
    public void handingInWorksOutTheReportRankAndAnalysisFromTheAnswers() {
        signUpAndEnter();
        // q1, q2 and q4 right (2 + 2 + 1.5), q3 missing a code, q5 unanswered: 5.5 of 10.
        examService.submitAnswer("site1", "paper1", "q1", "A", "20").blockingFirst();
        examService.submitAnswer("site1", "paper1", "q2", "C", "20").blockingFirst();
        examService.submitAnswer("site1", "paper1", "q3", "A,B", "20").blockingFirst();
        examService.submitAnswer("site1", "paper1", "q4", "A", "20").blockingFirst();
        repository.submitPaper("site1", "u1", "paper1").blockingFirst();
        assertEquals("考试已结束", failure(examService.submitAnswer("site1", "paper1", "q5", "B", "5")).getMessage());

        ExamReportDTO report = repository.getExamReport("paper1", "site1", "u1").blockingFirst();
        assertEquals(5.5f, report.getGrade(), 0f);
        // Among the three sittings already handed in (8.5, 3.5, 2): second of four.
        assertEquals(2, report.getRanking());
        assertEquals(4, report.getEffectiveNum());
        assertEquals(8.5f, report.getHighestScore(), 0f);
        assertEquals(4.88f, report.getAverageScore(), 0.001f);
        assertEquals(3, report.getCorrectTotal());
        assertEquals(5, report.getQuestionTotal());
        assertEquals("N", report.getCardList().get(0).getCardList().get(2).getAnswerStatus());

        List<ExamRankDTO> rank = repository.getExamRankList("paper1", "site1", "u1", 1, 15).blockingFirst();
        assertEquals(4, rank.size());
        assertEquals("考生甲", rank.get(0).getUserName());
        assertEquals("示例用户", rank.get(1).getUserName());
        assertEquals("5.5分", rank.get(1).getGradeText());
        assertTrue(repository.getExamRankList("paper1", "site1", "u1", 2, 15).blockingFirst().isEmpty());
        assertEquals("2", repository.getExamRankUserInfo("paper1", "site1", "u1", 1, 15).blockingFirst().getRanking());

        List<ExamQuestionsDTO> wrong = repository.getAnalytics("site1", "paper1", 1, 10, "1").blockingFirst();
        assertEquals(2, wrong.size());
        assertEquals("A,B,D", wrong.get(0).getReferenceAnswer());
        assertEquals("U", wrong.get(1).getAnswerStatus());
        // The history now holds this contest and the earlier one.
        assertEquals(2, repository.getContestReports("u1", "e1", 1, 10).blockingFirst().size());
    }
}
