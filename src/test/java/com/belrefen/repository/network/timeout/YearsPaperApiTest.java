package com.belrefen.repository.network.timeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.GkResponse;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.yearspaper.model.PointsAndYearsDTO;
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO;
import com.belrefen.repository.network.yearspaper.model.YearsReportDTO;
import com.garbenor.commonsdk.provider.NetworkProvider;

import java.util.List;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The past-paper API (NetworkModule's TimeoutSource and YearsPaperService) against the back-end
 * stand-in, signed in as the data file's user (who has handed in yp3, one of two right): the list
 * by exam and year with the user's progress, a sitting that keeps the answers, marks, struck-out
 * options and time sent, its hand-in, the report and analysis worked out from its answers, and what
 * the back end refuses. (The view-model tests of the same jobs wait for the base:
 * src/test/pending/com/belrefen/gkapp/ui/yearspaper.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YearsPaperApiTest {
    private Backend backend;
    private Application app;
    private NetworkModule module;
    private TimeoutSource years;

    @Before
    public void signIn() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        module = new NetworkModule();
        String token = module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult().getToken();
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().putString("ACCESS_TOKEN", token).commit();
        years = module.timeoutSource();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static <T> T ok(Observable<GkResponse<T>> call) {
        GkResponse<T> response = call.blockingFirst();
        assertEquals(response.getInfo(), 0.0, response.getStatus(), 0);
        return response.getResult();
    }

    private static double refusal(Observable<? extends GkResponse<?>> call) {
        GkResponse<?> response = call.blockingFirst();
        if (response.getStatus() == 0.0) {
            fail("the back end accepted it");
        }
        return response.getStatus();
    }

    private void answer(TestPaperDTO paper, String questionId, String answer) {
        ok(years.submitAnswer(paper.getSiteId(), paper.getPaperId(), questionId, answer, "60", "12"));
    }

    @Test
    public void theListFiltersByExamAndYearAndShowsTheUsersProgress() {
        PointsAndYearsDTO filters = ok(years.getPointsAndYears());
        assertEquals("公务员", filters.getPointList().get(0).getDisplayName());
        assertEquals(2, filters.getPointList().size());
        assertEquals(List.of("2022", "2021", "2020"), filters.getYearList());
        assertEquals(List.of("2022"), ok(years.getPaperYears("e2")));

        GkResponse<List<YearsPaperListDTO>> all = years.getYearsPaperFiltered(1, 2, "", "", "u1").blockingFirst();
        assertEquals(4, all.getTotal());
        assertEquals("yp2", all.getResult().get(0).getPaperId());
        List<YearsPaperListDTO> of2020 = ok(years.getYearsPaperFiltered(1, 15, "2020", "e1", "u1"));
        assertEquals(1, of2020.size());
        assertEquals(1, of2020.get(0).getCompletionStatus());
        assertEquals("ys0", of2020.get(0).getSiteId());
        assertEquals(2, of2020.get(0).getDoneTotal());
        assertEquals(2, of2020.get(0).getTotalQuestions());
        assertTrue(ok(years.getYearsPaperFiltered(1, 15, "2021", "e2", "u1")).isEmpty());
    }

    @Test
    public void aSittingKeepsWhatIsSentAndItsReportAndAnalysisAreWorkedOutFromTheAnswers() {
        TestPaperDTO paper = ok(years.getTestPaper("", "yp1", "N"));
        assertFalse(paper.getSiteId().isEmpty());
        assertEquals(4, paper.getQuestionList().size());
        answer(paper, "q6", "C");
        answer(paper, "q2", "A");
        answer(paper, "q3", "C,A");
        ok(years.markQuestion(paper.getSiteId(), "yp1", "Y", "q2"));
        ok(years.updateFavorite(paper.getSiteId(), "yp1", "Y", "D", "q2"));
        ok(module.authSource().toggleFavorite("q2", true));
        ok(years.submitAnswer(paper.getSiteId(), "yp1", "", "", "150", "0"));

        // The paper opens the same sitting again as it was left, without its right answers.
        TestPaperDTO again = ok(years.getTestPaper("", "yp1", "N"));
        assertEquals(paper.getSiteId(), again.getSiteId());
        QuestionsDTO q2 = again.getQuestionList().get(1);
        assertEquals("A", q2.getStudentAnswer());
        assertEquals("Y", q2.getMarked());
        assertEquals(Boolean.TRUE, q2.isFavorite());
        assertEquals("Y", q2.getQuestionAnswerList().get(3).isRemove());
        assertNull(q2.getReferenceAnswer());
        assertEquals(Long.valueOf(150), again.getPaperTime());

        assertEquals(paper.getSiteId(), ok(years.submitPaperTime(paper.getSiteId(), "yp1", "180")));
        YearsReportDTO report = ok(years.getYearsReport(paper.getSiteId(), "yp1"));
        assertEquals(4, report.getQuestionTotal());
        assertEquals(3, report.getDoneTotal());
        assertEquals(2, report.getCorrectTotal());
        assertEquals(1, report.getWrongTotal());
        assertEquals(50, report.getScore());
        assertEquals(67, report.getAccuracy());
        assertEquals(Long.valueOf(180), report.getPaperTime());
        assertEquals(List.of("Y", "N", "Y", "U"), report.getAnswerStatus());
        assertEquals("数学运算", report.getPointList().get(0).getPointName());
        assertEquals(1, report.getPointList().get(0).getCorrectTotal());

        ok(module.yearsPaperService().submitNotes(paper.getSiteId(), "yp1", "q2", "知难而进"));
        List<QuestionsDTO> wrong = ok(years.getQuestions(1, 20, paper.getSiteId(), "yp1", "WRONG"));
        assertEquals(List.of("q2", "q7"), List.of(wrong.get(0).getQuestionId(), wrong.get(1).getQuestionId()));
        assertEquals("B", wrong.get(0).getReferenceAnswer());
        assertEquals("知难而进", wrong.get(0).getNote());
        assertEquals(1, wrong.get(0).getCurrentNo());
        assertEquals(2, wrong.get(0).getQuestionTotal());
        assertEquals("q2", ok(years.getQuestions(1, 20, paper.getSiteId(), "yp1", "MARK")).get(0).getQuestionId());
        assertEquals(4, years.getQuestions(2, 3, paper.getSiteId(), "yp1", "").blockingFirst().getTotal());

        // The papers done: this one first, handed in, with its answered count.
        YearsPaperListDTO done = ok(years.getYearsPaperPage(1, 15)).get(0);
        assertEquals("yp1", done.getPaperId());
        assertEquals(1, done.getCompletionStatus());
        assertEquals(3, done.getDoneTotal());
        // Practising it again starts a new sitting.
        assertFalse(paper.getSiteId().equals(ok(years.getTestPaper(paper.getSiteId(), "yp1", "Y")).getSiteId()));
    }

    @Test
    public void theBackEndRefusesWhatASittingDoesNotAllow() {
        TestPaperDTO paper = ok(years.getTestPaper("", "yp2", "N"));
        String site = paper.getSiteId();
        assertEquals("an option the question lacks", 5.0, refusal(years.submitAnswer(site, "yp2", "q4", "E", "1", "1")), 0);
        assertEquals("two options for a single choice", 5.0, refusal(years.submitAnswer(site, "yp2", "q4", "A,B", "1", "1")), 0);
        assertEquals("a question of another paper", 404.0, refusal(years.submitAnswer(site, "yp2", "q8", "A", "1", "1")), 0);
        assertEquals("a negative time", 400.0, refusal(years.submitPaperTime(site, "yp2", "-5")), 0);
        assertEquals(3.0, refusal(years.getYearsReport(site, "yp2")), 0);
        assertEquals(3.0, refusal(years.getQuestions(1, 20, site, "yp2", "")), 0);
        assertEquals("another paper's sitting", 404.0, refusal(years.getYearsReport("ys0", "yp2")), 0);
        ok(years.submitPaperTime(site, "yp2", "30"));
        assertEquals("answering a handed-in sitting", 2.0, refusal(years.submitAnswer(site, "yp2", "q4", "A", "1", "1")), 0);
        assertEquals("handing it in twice", 2.0, refusal(years.submitPaperTime(site, "yp2", "31")), 0);

        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().remove("ACCESS_TOKEN").commit();
        assertEquals(401.0, refusal(years.getYearsReport(site, "yp2")), 0);
        assertEquals(401.0, refusal(years.getPointsAndYears()), 0);
    }
}
