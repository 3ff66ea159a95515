package com.belrefen.gkapp.ui.home;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.login.LoginStateManager;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab's exam point list on the main screen (the manifest's App injecting it) against the
 * stand-in: the exam's points right after sign-in and after an exam switch, a point opening its
 * practice paper and one whose questions are all answered asking first.
 */
@RunWith(RobolectricTestRunner.class)
public class PointListTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    @Test
    public void theExamsPointsShowRightAfterSignInAndAfterAnExamSwitch() throws Exception {
        // Nobody signed in yet: the app's preferences hold no token and no exam.
        screens.show(MainActivity.class);
        screens.awaitText("Exam points");
        assertFalse(screens.shown("言语理解与表达"));

        // The login hands its user, preparing 公务员, to LoginStateManager.
        support.signIn("13800000001");
        await(() -> screens.shown("言语理解与表达") && screens.shown("数量关系"));

        // The exam info page switches to 事业单位 and keeps it.
        LoginStateManager.INSTANCE.saveExamInfo("e2", "事业单位");
        await(() -> screens.shown("公共基础知识") && !screens.shown("言语理解与表达"));
    }

    @Test
    public void aPointOpensItsPaperAndOneAllAnsweredAsksBeforeStartingOver() throws Exception {
        support.signIn("13800000001");
        // Both questions of 数量关系 answered in a paper of its own.
        ExamRepository exams = new ExamRepository(support.module.testService());
        TestPaperDTO first = exams.queryTestPaper("e1", "", "p2").blockingFirst();
        for (QuestionsDTO question : first.getQuestionList()) {
            exams.submitAnswer(first.getPaperId(), question.getQuestionId(), "10", "5", "A").blockingFirst();
        }
        screens.show(MainActivity.class);
        await(() -> screens.shown("言语理解与表达") && screens.shown("2/2"));
        while (shadowOf(support.app).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        screens.tap("言语理解与表达");
        Intent paper = screens.nextPage();
        assertEquals(TestPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("p1", paper.getStringExtra("POINT_ID"));

        screens.tap("数量关系");
        screens.awaitText("You have answered every question here. Practise again?");
        assertNull(shadowOf(support.app).getNextStartedActivity());
        screens.tap("Practise again");
        assertEquals("p2", screens.nextPage().getStringExtra("POINT_ID"));
        // The old paper is closed: the point's next paper is a new one.
        assertNotEquals(first.getPaperId(), exams.queryTestPaper("e1", "", "p2").blockingFirst().getPaperId());
    }
}
