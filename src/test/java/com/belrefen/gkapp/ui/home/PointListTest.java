package com.belrefen.gkapp.ui.home;

import static com.belrefen.gkapp.ui.home.HomeBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.belrefen.gkapp.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab's exam point list against the stand-in: the exam's point tree with the user's
 * counts, a point opening its practice paper, and the checks made before one opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointListTest {
    private HomeBackend env;

    @Before
    public void setUp() throws Exception {
        env = new HomeBackend();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private PointListViewModel openPoints() {
        PointListViewModel points = env.open(new PointListViewModel(env.exams));
        await(() -> !points.getPageData().isEmpty());
        return points;
    }

    @Test
    public void theExamsPointsShowWithTheirCountsAndAPointOpensItsPaper() {
        PointListViewModel points = openPoints();
        List<ExamPointItem> roots = points.getPageData();
        assertEquals(2, roots.size());
        ExamPointItem verbal = roots.get(0);
        assertEquals("言语理解与表达", verbal.getTitle());
        assertEquals("0/5", verbal.getContent());
        assertEquals(ExamPointType.CHILD, verbal.getChild().get(0).getType());
        // The point practised last is marked, and the tree opens down to it.
        assertTrue(verbal.getChild().get(1).getShouldMark().get());
        assertTrue(verbal.refreshCanExpand());

        boolean[] marked = new boolean[1];
        points.getOnItemClick().invoke(verbal.getChild().get(0), () -> {
            marked[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(marked[0]);
        Intent paper = env.awaitStarted();
        assertEquals(TestPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("p11", paper.getStringExtra("POINT_ID"));
    }

    @Test
    public void aPointWhoseQuestionsAreAllAnsweredAsksBeforeStartingOver() {
        // Both questions of 数学运算 answered in a paper of its own.
        TestPaperDTO first = env.exams.queryTestPaper("e1", "", "p21").blockingFirst();
        for (QuestionsDTO question : first.getQuestionList()) {
            env.exams.submitAnswer(first.getPaperId(), question.getQuestionId(), "10", "5", "A").blockingFirst();
        }
        PointListViewModel points = openPoints();
        ExamPointItem maths = points.getPageData().get(1).getChild().get(0);
        assertEquals("2/2", maths.getContent());

        points.getOnItemClick().invoke(maths, () -> Unit.INSTANCE);
        assertNull(shadowOf(env.screen).getNextStartedActivity());
        ((Function0<?>) env.lastDialog().getArguments().getSerializable("DIALOG_CONFIRM_LISTENER")).invoke();
        assertEquals("p21", env.awaitStarted().getStringExtra("POINT_ID"));
        // The old paper is closed: the point's next paper is a new one.
        assertNotEquals(first.getPaperId(), env.exams.queryTestPaper("e1", "", "p21").blockingFirst().getPaperId());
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
