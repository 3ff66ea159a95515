package com.belrefen.gkapp.ui.test;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.dialog.BottomShareDialog;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsActivity;
import com.belrefen.gkapp.ui.test.answercard.AnswerCardActivity;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.gkapp.ui.test.report.TestReportActivity;
import com.belrefen.repository.network.response.CollectPaperRepository;
import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The practice jobs as a user does them, on the app's screens (the manifest's App injecting them)
 * against the back-end stand-in: a point's paper opened from the home tab and answered by tapping
 * options, the answer card's hand-in, the report and its analyses, the analysis with the right
 * answers, the user's choices and a note.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticePaperTest {
    private AccountTestSupport support;
    private Screens screens;
    private ExamRepository exams;
    private CollectPaperRepository analyses;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.signIn("13800000001");
        screens = new Screens(support.app);
        exams = new ExamRepository(support.module.testService());
        analyses = new CollectPaperRepository(support.module.responseSource());
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    /** Point p1's paper (q1 to q5), as a tap on the point in the home tab opens it, once shown. */
    private TestPaperActivity openPaper() {
        screens.show(MainActivity.class);
        screens.awaitText("言语理解与表达");
        while (shadowOf(support.app).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        screens.tap("言语理解与表达");
        TestPaperActivity paper = (TestPaperActivity) screens.showNext();
        await(() -> paper.getPager().getAdapter() != null && paper.getPager().getAdapter().getCount() == 6);
        screens.awaitText("干脆利落");
        return paper;
    }

    /** Taps q1's A (right) and q2's A (wrong): each single choice moves the paper on. */
    private void answerTwo(TestPaperActivity paper) {
        ViewPager pager = paper.getPager();
        screens.tap("干脆利落");
        await(() -> pager.getCurrentItem() == 1);
        screens.tap("知难而退");
        await(() -> pager.getCurrentItem() == 2);
    }

    private QuestionsDTO kept(String paperId, int index) {
        return exams.queryTestPaper("e1", paperId, "p1").blockingFirst().getQuestionList().get(index);
    }

    /** Hands in a paper of p1 answered q1 A, q2 A, q3 A,C, q5 B (q4 left out) in 95 seconds. */
    private String handedIn() {
        TestPaperDTO paper = exams.queryTestPaper("e1", "", "p1").blockingFirst();
        String[] answers = {"A", "A", "A,C", "", "B"};
        for (int i = 0; i < answers.length; i++) {
            if (!answers[i].isEmpty()) {
                exams.submitAnswer(paper.getPaperId(), paper.getQuestionList().get(i).getQuestionId(), "10", "5", answers[i]).blockingFirst();
            }
        }
        exams.submitAnswer(paper.getPaperId(), "", "95", "0", "").blockingFirst();
        // The exam whose point list the paper was opened from (the point list keeps it).
        QuestionCache.INSTANCE.setTmpExamId("e1");
        return paper.getPaperId();
    }

    @Test
    public void aPointsPaperIsAnsweredByTappingOptionsStruckOutAndFavourited() {
        TestPaperActivity paper = openPaper();
        answerTwo(paper);
        String paperId = paper.getIntent().getStringExtra("PAPER_ID");
        await(() -> "A".equals(kept(paperId, 0).getStudentAnswer()) && "A".equals(kept(paperId, 1).getStudentAnswer()));

        // On q3, a long tap strikes an option out and the star keeps the question.
        screens.longTap("金碧辉煌");
        screens.tap("rightIcon");
        await(() -> "Y".equals(kept(paperId, 2).getQuestionAnswerList().get(3).isRemove())
                && Boolean.TRUE.equals(kept(paperId, 2).isFavorite()));
        assertNull("no right answers before hand-in", kept(paperId, 0).getReferenceAnswer());
    }

    @Test
    public void theAnswerCardAsksAboutTheUnansweredAndHandsThePaperIn() {
        TestPaperActivity paper = openPaper();
        answerTwo(paper);
        String paperId = paper.getIntent().getStringExtra("PAPER_ID");
        screens.tap("leftIcon");
        assertEquals(AnswerCardActivity.class, screens.showNext().getClass());
        assertTrue(screens.shown("5"));

        screens.tap("Hand in");
        screens.awaitText("3 questions are still unanswered. Hand in the paper anyway?");
        screens.tap("Confirm");
        Intent report = screens.nextPage();
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(paperId, report.getStringExtra("PAPER_ID"));
        screens.show(report);
        screens.awaitText("5 questions: 1 right, 1 wrong, 3 unanswered");
    }

    @Test
    public void theReportShowsTheScoreOpensBothAnalysesAndIsShared() {
        String paperId = handedIn();
        screens.show(TestReportActivity.class, "PAPER_ID", paperId);
        screens.awaitText("60");
        assertTrue(screens.shown("Accuracy 75%"));
        assertTrue(screens.shown("Time spent 00:01:35"));
        assertTrue(screens.shown("5 questions: 3 right, 1 wrong, 1 unanswered"));

        screens.tap("Analysis of wrong questions");
        Intent wrong = screens.nextPage();
        assertEquals(TestAnalyticsActivity.class.getName(), wrong.getComponent().getClassName());
        assertEquals("WRONG", wrong.getStringExtra("ANALYTICS_STATUS"));
        assertEquals(paperId, wrong.getStringExtra("PAPER_ID"));
        screens.tap("Analysis of all questions");
        Intent all = screens.nextPage();
        assertEquals(TestAnalyticsActivity.class.getName(), all.getComponent().getClassName());
        assertNull(all.getStringExtra("ANALYTICS_STATUS"));

        screens.tap("iv_right");
        assertTrue(screens.lastDialog() instanceof BottomShareDialog);
    }

    @Test
    public void theWrongOnlyAnalysisShowsTheRightAnswerAndTheChoiceAndKeepsANote() {
        String paperId = handedIn();
        screens.show(TestAnalyticsActivity.class, "PAPER_ID", paperId, "ANALYTICS_STATUS", "WRONG");
        // q2 comes first: A chosen (red), B right (green).
        screens.awaitText("知难而进");
        View chosen = ((View) screens.view("知难而退").getParent()).findViewById(R.id.titleText);
        View right = ((View) screens.view("知难而进").getParent()).findViewById(R.id.titleText);
        assertEquals(ContextCompat.getColor(support.app, R.color.color_F7685B), Screens.fill(chosen));
        assertEquals(ContextCompat.getColor(support.app, R.color.color_72D171), Screens.fill(right));
        View resolution = screens.view("“迎难而上”与“知难而进”语义一致。");

        ((View) resolution.getParent()).findViewById(R.id.noteText).performClick();
        await(() -> screens.shown("noteEdit"));
        screens.type("noteEdit", "知难而进：迎着困难上");
        screens.tap("Save");
        await(() -> "知难而进：迎着困难上".equals(
                analyses.getAnalyticsQuestions(paperId, "", "e1", "WRONG").blockingFirst().get(0).getNote()));
        screens.awaitText("知难而进：迎着困难上");
    }
}
