package com.belrefen.gkapp.ui.home;

import static com.belrefen.gkapp.ui.home.HomeBackend.await;
import static com.belrefen.gkapp.ui.test.Screens.nextStarted;
import static com.belrefen.gkapp.ui.test.Screens.show;
import static com.belrefen.gkapp.ui.test.Screens.shown;
import static com.belrefen.gkapp.ui.test.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.LoginAction;
import com.belrefen.gkapp.ui.login.LoginStateManager;
import com.belrefen.gkapp.ui.test.Screens;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.ExamPointType;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.test.model.TestPointListDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab's exam point list: on the main screen (the manifest's App injecting it) against the
 * stand-in, the exam's points right after sign-in and after an exam switch, a point opening its
 * practice paper and one whose questions are all answered asking first; then the checks made
 * before a paper opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PointListTest {
    private HomeBackend env;

    @Before
    public void setUp() throws Exception {
        env = new HomeBackend();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        env.stop();
    }

    private PointListViewModel openPoints() {
        PointListViewModel points = env.open(new PointListViewModel(env.exams));
        await(() -> !points.getPageData().isEmpty());
        return points;
    }

    @Test
    public void theExamsPointsShowRightAfterSignInAndAfterAnExamSwitch() {
        // Nobody signed in yet: the app's preferences hold no token and no exam.
        SharedPreferences prefs = env.app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE);
        SpUtilHolder.spUtil.setSharedPreferences(prefs);
        SpUtilHolder.spUtil.setEditor(prefs.edit());
        SpUtilHolder.spUtil.clear();
        MainActivity main = show(MainActivity.class);
        await(() -> shown(main, "Exam points"));
        assertFalse(shown(main, "言语理解与表达"));

        // The login hands its user, preparing 公务员, to LoginStateManager.
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGIN, env.module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID").blockingFirst().getResult());
        await(() -> shown(main, "言语理解与表达") && shown(main, "数量关系"));

        // The exam info page switches to 事业单位 and keeps it.
        LoginStateManager.INSTANCE.saveExamInfo("e2", "事业单位");
        await(() -> shown(main, "公共基础知识") && !shown(main, "言语理解与表达"));
    }

    @Test
    public void aPointOpensItsPaperAndOneAllAnsweredAsksBeforeStartingOver() {
        // Both questions of 数量关系 answered in a paper of its own.
        TestPaperDTO first = env.exams.queryTestPaper("e1", "", "p2").blockingFirst();
        for (QuestionsDTO question : first.getQuestionList()) {
            env.exams.submitAnswer(first.getPaperId(), question.getQuestionId(), "10", "5", "A").blockingFirst();
        }
        MainActivity main = show(MainActivity.class);
        await(() -> shown(main, "言语理解与表达") && shown(main, "2/2"));
        while (shadowOf(env.app).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        tap(main, "言语理解与表达");
        Intent paper = nextStarted();
        assertEquals(TestPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("p1", paper.getStringExtra("POINT_ID"));

        tap(main, "数量关系");
        assertTrue(shown(main, env.app.getString(R.string.gk_df8062d75482)));
        assertNull(shadowOf(env.app).getNextStartedActivity());
        ((Function0<?>) Screens.lastDialog(main).getArguments().getSerializable("DIALOG_CONFIRM_LISTENER")).invoke();
        assertEquals("p2", nextStarted().getStringExtra("POINT_ID"));
        // The old paper is closed: the point's next paper is a new one.
        assertNotEquals(first.getPaperId(), env.exams.queryTestPaper("e1", "", "p2").blockingFirst().getPaperId());
    }

    @Test
    public void aPointWithoutQuestionsOnlySaysSo() {
        PointListViewModel points = openPoints();
        TestPointListDTO empty = new TestPointListDTO();
        empty.setPointId("p9");
        points.handleItemClick(new ExamPointItem("p9", ExamPointType.CHILD, "空考点", "0/0", null, false, false, empty),
                () -> Unit.INSTANCE);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals(env.app.getString(R.string.gk_6fc5af811b7f), toast.getText().toString());
        assertNull(shadowOf(env.screen).getNextStartedActivity());
    }

    @Test
    public void aPointsRatingBarShowsItsAccuracyInFiveSteps() {
        TestPointListDTO point = new TestPointListDTO();
        point.setQuestionTotal(10);
        point.setRightQuestionTotal(7);
        assertEquals(3, point.getRate());
        point.setQuestionTotal(0);
        assertEquals(0, point.getRate());
    }
}
