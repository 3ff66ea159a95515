package com.belrefen.repository.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.belrefen.repository.network.auth.AuthSource;
import com.belrefen.repository.network.response.TestService;
import com.belrefen.repository.network.test.model.CollectQuestionDTO;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;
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
 * The favourite and wrong-question API (NetworkModule's AuthSource) against the back-end stand-in,
 * signed in as the data file's user: the lists follow what is favourited and how handed-in
 * practice papers were answered, and a favourite can be removed. (The view-model tests of the same
 * jobs: com.belrefen.gkapp.ui.home.collect.CollectJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectApiTest {
    private Backend backend;
    private Application app;
    private TestService tests;
    private AuthSource collects;

    @Before
    public void signIn() throws Exception {
        backend = Backend.startForApp();
        app = RuntimeEnvironment.getApplication();
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        NetworkModule module = new NetworkModule();
        String token = module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult().getToken();
        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().putString("ACCESS_TOKEN", token).commit();
        tests = module.testService();
        collects = module.authSource();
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

    /** Answers the point's paper as given (question id, answer, ...) and hands it in. */
    private void handIn(String pointId, String... answers) {
        TestPaperDTO paper = ok(tests.queryTestPaper(pointId, "", "e1", "N"));
        for (int i = 0; i < answers.length; i += 2) {
            ok(tests.submitAnswer(paper.getPaperId(), answers[i], "10", "5", answers[i + 1]));
        }
        ok(tests.submitAnswer(paper.getPaperId(), "", "60", "0", ""));
    }

    @Test
    public void theListsFollowFavouritesAndAnswersAndAFavouriteCanBeRemoved() {
        // q1 right, q2 and q4 wrong; q5 answered but the paper is not handed in.
        handIn("p1", "q1", "A", "q2", "A", "q4", "B");
        ok(tests.submitAnswer(ok(tests.queryTestPaper("p21", "", "e1", "N")).getPaperId(), "q6", "1", "1", "A"));
        ok(collects.toggleFavorite("q2", true));
        ok(collects.toggleFavorite("q6", true));

        // q7, answered wrongly in the data file's past paper of 2024, is wrong too, but not this month.
        List<CollectQuestionDTO> wrong = ok(collects.getWrongList("e1", ""));
        assertEquals(2, wrong.size());
        assertEquals("p2", wrong.get(1).getPointId());
        List<CollectQuestionDTO> thisMonth = ok(collects.getWrongList("e1", "MONTH"));
        assertEquals(1, thisMonth.size());
        assertEquals("p1", thisMonth.get(0).getPointId());
        assertEquals(2, thisMonth.get(0).getWrongQuestionTotal());
        assertEquals(2, thisMonth.get(0).getChildrenList().size());
        List<QuestionsDTO> wrongPage = ok(collects.getWrongQuestionPage(1, 10, "p11", "e1"));
        assertEquals(1, wrongPage.size());
        assertEquals("q2", wrongPage.get(0).getQuestionId());
        assertEquals("A", wrongPage.get(0).getStudentAnswer());
        assertEquals("B", wrongPage.get(0).getReferenceAnswer());

        List<CollectQuestionDTO> favourites = ok(collects.getCollectList("e1", "WEEK"));
        assertEquals(2, favourites.size());
        assertEquals("p2", favourites.get(1).getPointId());
        List<QuestionsDTO> favouritePage = ok(collects.getQuestionPage(1, 10, "p1", "e1", "", "COLLECT"));
        assertEquals(1, favouritePage.size());
        assertEquals(Boolean.TRUE, favouritePage.get(0).isFavorite());
        assertEquals(1, favouritePage.get(0).getQuestionTotal());

        // Answered right in a later paper, q2 is no longer wrong.
        handIn("p11", "q2", "B");
        assertEquals(1, ok(collects.getWrongList("e1", "")).get(0).getWrongQuestionTotal());
        assertEquals("q4", ok(collects.getWrongQuestionPage(1, 10, "p1", "e1")).get(0).getQuestionId());

        ok(collects.deleteCollect("q2"));
        assertEquals(1, ok(collects.getCollectList("e1", "")).size());
        assertEquals("removing it twice", 404.0, refusal(collects.deleteCollect("q2")), 0);
        assertTrue(ok(collects.getCollectList("e2", "")).isEmpty());
    }

    @Test
    public void theListsArePagedAndNeedTheUser() {
        handIn("p1", "q1", "B", "q2", "A", "q3", "A", "q4", "B");
        List<QuestionsDTO> second = ok(collects.getQuestionPage(2, 3, "p1", "e1", "", "WRONG"));
        assertEquals(1, second.size());
        assertEquals(4, second.get(0).getCurrentNo());
        assertEquals(4, second.get(0).getQuestionTotal());
        assertEquals("an unknown list", 400.0, refusal(collects.getQuestionPage(1, 3, "", "e1", "", "OTHER")), 0);

        app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().remove("ACCESS_TOKEN").commit();
        assertEquals(401.0, refusal(collects.getWrongList("e1", "")), 0);
    }
}
