package com.belrefen.repository.network;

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
import com.belrefen.repository.network.response.ResponseSource;
import com.belrefen.repository.network.response.TestService;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.test.model.TestPointListDTO;
import com.belrefen.repository.network.test.model.TestReportDTO;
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
 * The practice API (NetworkModule's TestService, ResponseSource and AuthSource) against the
 * back-end stand-in, signed in as the data file's user: a point's paper keeps the answers, marks,
 * favourites and time sent, and the report, analysis and point counts are worked out from them; and
 * what the back end refuses. (The view-model tests of the same jobs wait for the base:
 * src/test/pending/com/belrefen/gkapp/ui/test.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PracticeApiTest {
    private Backend backend;
    private Application app;
    private TestService tests;
    private ResponseSource analyses;
    private NetworkModule module;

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
        tests = module.testService();
        analyses = module.responseSource();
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
        ok(tests.submitAnswer(paper.getPaperId(), questionId, "30", "6", answer));
    }

    @Test
    public void aPointsPaperKeepsWhatIsSentAndItsReportIsWorkedOutFromTheAnswers() {
        TestPaperDTO paper = ok(tests.queryTestPaper("p1", "", "e1", "N"));
        assertEquals(5, paper.getQuestionList().size());
        answer(paper, "q1", "A");
        answer(paper, "q2", "A");
        answer(paper, "q3", "C,A");
        answer(paper, "q5", "B");
        ok(tests.markQuestion(paper.getPaperId(), "q2", "Y", "C", "Y"));
        ok(module.authSource().toggleFavorite("q2", true));
        ok(tests.saveTimeRecord(paper.getPaperId(), "", "95", ""));

        // The point opens the same paper again as it was left, without its right answers.
        TestPaperDTO again = ok(tests.queryTestPaper("p1", "", "e1", "N"));
        assertEquals(paper.getPaperId(), again.getPaperId());
        QuestionsDTO q2 = again.getQuestionList().get(1);
        assertEquals("A", q2.getStudentAnswer());
        assertEquals("Y", q2.getMarked());
        assertEquals(Boolean.TRUE, q2.isFavorite());
        assertEquals("Y", q2.getQuestionAnswerList().get(2).isRemove());
        assertNull(q2.getReferenceAnswer());
        assertEquals(Long.valueOf(95), again.getPaperTime());

        ok(tests.submitAnswer(paper.getPaperId(), "", "95", "0", ""));
        TestReportDTO report = ok(tests.queryTestReport(paper.getPaperId()));
        assertEquals(5, report.getQuestionTotal());
        assertEquals(3, report.getCorrectTotal());
        assertEquals(1, report.getWrongTotal());
        assertEquals(60, report.getScore());
        assertEquals(75, report.getAccuracy());
        assertEquals(Long.valueOf(95), report.getPaperTime());
        assertEquals(List.of("Y", "N", "Y", "U", "Y"), report.getAnswerStatus());
        assertEquals("逻辑填空", report.getPointList().get(0).getPointName());
        assertEquals(2, report.getPointList().get(0).getCorrectTotal());

        ok(analyses.saveNote("q2", "知难而进"));
        List<QuestionsDTO> analysis = ok(analyses.getAnalyticsQuestions(paper.getPaperId(), "", "e1", ""));
        assertEquals("B", analysis.get(1).getReferenceAnswer());
        assertEquals("知难而进", analysis.get(1).getNote());
        List<QuestionsDTO> wrong = ok(analyses.getAnalyticsQuestions(paper.getPaperId(), "", "e1", "WRONG"));
        assertEquals(2, wrong.size());
        assertEquals(1, wrong.get(0).getCurrentNo());

        TestPointListDTO language = ok(tests.queryPointQuestion("e1")).get(0);
        assertEquals(5, language.getQuestionTotal());
        assertEquals(4, language.getQuestionDoneTotal());
        assertEquals(3, language.getRightQuestionTotal());
    }

    @Test
    public void theBackEndRefusesWhatAPaperDoesNotAllow() {
        TestPaperDTO paper = ok(tests.queryTestPaper("p11", "", "e1", "N"));
        assertEquals("an option the question lacks", 5.0, refusal(tests.submitAnswer(paper.getPaperId(), "q1", "1", "1", "E")), 0);
        assertEquals("two options for a single choice", 5.0, refusal(tests.submitAnswer(paper.getPaperId(), "q1", "1", "1", "A,B")), 0);
        assertEquals(3.0, refusal(tests.queryTestReport(paper.getPaperId())), 0);
        assertEquals(3.0, refusal(analyses.getAnalyticsQuestions(paper.getPaperId(), "", "e1", "")), 0);
        ok(tests.submitAnswer(paper.getPaperId(), "", "5", "0", ""));
        assertEquals("answering a handed-in paper", 2.0, refusal(tests.submitAnswer(paper.getPaperId(), "q1", "1", "1", "A")), 0);
        // Starting the point again makes a new paper.
        assertEquals("逻辑填空", ok(tests.queryPaperName("p11", "e1")));
        assertFalse(paper.getPaperId().equals(ok(tests.queryTestPaper("p11", "", "e1", "N")).getPaperId()));

        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().remove("ACCESS_TOKEN").commit();
        assertEquals(401.0, refusal(tests.queryTestReport(paper.getPaperId())), 0);
        assertTrue(refusal(tests.queryTestPaper("p11", "", "e1", "N")) > 0);
    }
}
