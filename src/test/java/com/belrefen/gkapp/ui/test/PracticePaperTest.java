package com.belrefen.gkapp.ui.test;

import static com.belrefen.gkapp.ui.test.Screens.await;
import static com.belrefen.gkapp.ui.test.Screens.find;
import static com.belrefen.gkapp.ui.test.Screens.nextStarted;
import static com.belrefen.gkapp.ui.test.Screens.show;
import static com.belrefen.gkapp.ui.test.Screens.shown;
import static com.belrefen.gkapp.ui.test.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsActivity;
import com.belrefen.gkapp.ui.test.answercard.AnswerCardActivity;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.gkapp.ui.test.report.TestReportActivity;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The practice jobs as a user does them, on the app's screens (the manifest's App injecting them)
 * against the back-end stand-in: a point's paper answered by tapping options, the answer card's
 * hand-in, the report and its analyses, the analysis with the right answers, the user's choices and
 * a note.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticePaperTest {
    private PracticeBackend env;

    @Before
    public void setUp() throws Exception {
        env = new PracticeBackend();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        env.stop();
    }

    /** Point p1's paper (q1 to q5), as the point list opens it, once its questions are shown. */
    private TestPaperActivity openPaper() {
        TestPaperActivity paper = show(TestPaperActivity.class, "POINT_ID", "p1");
        await(() -> paper.getPager().getAdapter().getCount() == 6 && shown(paper, "干脆利落"));
        return paper;
    }

    /** Taps q1's A (right) and q2's A (wrong): each single choice moves the paper on. */
    private void answerTwo(TestPaperActivity paper) {
        ViewPager pager = paper.getPager();
        tap(paper, "干脆利落");
        await(() -> pager.getCurrentItem() == 1);
        tap(paper, "知难而退");
        await(() -> pager.getCurrentItem() == 2);
    }

    private QuestionsDTO kept(String paperId, int index) {
        return env.exams.queryTestPaper("e1", paperId, "p1").blockingFirst().getQuestionList().get(index);
    }

    /** Hands in a paper of p1 answered q1 A, q2 A, q3 A,C, q5 B (q4 left out) in 95 seconds. */
    private String handedIn() {
        TestPaperDTO paper = env.exams.queryTestPaper("e1", "", "p1").blockingFirst();
        String[] answers = {"A", "A", "A,C", "", "B"};
        for (int i = 0; i < answers.length; i++) {
            if (!answers[i].isEmpty()) {
                env.exams.submitAnswer(paper.getPaperId(), paper.getQuestionList().get(i).getQuestionId(), "10", "5", answers[i]).blockingFirst();
            }
        }
        env.exams.submitAnswer(paper.getPaperId(), "", "95", "0", "").blockingFirst();
        return paper.getPaperId();
    }

    @Test
    public void aPointsPaperIsAnsweredByTappingOptionsStruckOutAndFavourited() {
        TestPaperActivity paper = openPaper();
        answerTwo(paper);
        String paperId = paper.getIntent().getStringExtra("PAPER_ID");
        await(() -> "A".equals(kept(paperId, 0).getStudentAnswer()) && "A".equals(kept(paperId, 1).getStudentAnswer()));

        // On q3, a long tap strikes an option out and the star keeps the question.
        Screens.longTap(paper, "金碧辉煌");
        tap(paper, "rightIcon");
        await(() -> "Y".equals(kept(paperId, 2).getQuestionAnswerList().get(3).isRemove())
                && Boolean.TRUE.equals(kept(paperId, 2).isFavorite()));
        assertNull("no right answers before hand-in", kept(paperId, 0).getReferenceAnswer());
    }

    @Test
    public void theAnswerCardAsksAboutTheUnansweredAndHandsThePaperIn() {
        TestPaperActivity paper = openPaper();
        answerTwo(paper);
        String paperId = paper.getIntent().getStringExtra("PAPER_ID");
        tap(paper, "leftIcon");
        Intent opened = nextStarted();
        assertEquals(AnswerCardActivity.class.getName(), opened.getComponent().getClassName());
        AnswerCardActivity card = show(AnswerCardActivity.class, opened);
        assertTrue(shown(card, "5"));

        tap(card, "Hand in");
        assertTrue(shown(card, "3 questions are still unanswered. Hand in the paper anyway?"));
        // The dialog's confirm action (its buttons are the common dialog's, issue 25).
        DialogFragment prompt = Screens.lastDialog(card);
        ((Function0<?>) prompt.getArguments().getSerializable("DIALOG_CONFIRM_LISTENER")).invoke();
        Intent report = nextStarted();
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(paperId, report.getStringExtra("PAPER_ID"));
        assertEquals(1, env.exams.queryTestReport(paperId).blockingFirst().getCorrectTotal());
    }

    @Test
    public void theReportShowsTheScoreOpensBothAnalysesAndIsShared() {
        String paperId = handedIn();
        TestReportActivity report = show(TestReportActivity.class, "PAPER_ID", paperId);
        await(() -> shown(report, "60"));
        assertTrue(shown(report, "Accuracy 75%"));
        assertTrue(shown(report, "Time spent 00:01:35"));
        assertTrue(shown(report, "5 questions: 3 right, 1 wrong, 1 unanswered"));

        tap(report, "Analysis of wrong questions");
        Intent wrong = nextStarted();
        assertEquals(TestAnalyticsActivity.class.getName(), wrong.getComponent().getClassName());
        assertEquals("WRONG", wrong.getStringExtra("ANALYTICS_STATUS"));
        assertEquals(paperId, wrong.getStringExtra("PAPER_ID"));
        tap(report, "Analysis of all questions");
        Intent all = nextStarted();
        assertEquals(TestAnalyticsActivity.class.getName(), all.getComponent().getClassName());
        assertNull(all.getStringExtra("ANALYTICS_STATUS"));

        // WeChat set up as the app's Umeng init does it, and installed on the device.
        com.umeng.socialize.PlatformConfig.setWeixin("wx-test-app", "wx-test-secret");
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(env.app.getPackageManager()).installPackage(wechat);
        tap(report, "iv_right");
        ((com.belrefen.gkapp.dialog.BottomShareDialog) Screens.lastDialog(report)).getVm().shareToWechat();
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("paperId=" + paperId));
    }

    @Test
    public void theWrongOnlyAnalysisShowsTheRightAnswerAndTheChoiceAndKeepsANote() {
        String paperId = handedIn();
        TestAnalyticsActivity analysis = show(TestAnalyticsActivity.class, "PAPER_ID", paperId, "ANALYTICS_STATUS", "WRONG");
        // q2 comes first: A chosen (red), B right (green).
        await(() -> shown(analysis, "知难而进"));
        View chosen = ((View) find(analysis, "知难而退").getParent()).findViewById(R.id.titleText);
        View right = ((View) find(analysis, "知难而进").getParent()).findViewById(R.id.titleText);
        assertEquals(ContextCompat.getColor(env.app, R.color.color_F7685B), Screens.fill(chosen));
        assertEquals(ContextCompat.getColor(env.app, R.color.color_72D171), Screens.fill(right));
        View resolution = find(analysis, "“迎难而上”与“知难而进”语义一致。");
        assertTrue(resolution.isShown());

        ((View) resolution.getParent()).findViewById(R.id.noteText).performClick();
        await(() -> shown(analysis, "noteEdit"));
        ((TextView) find(analysis, "noteEdit")).setText("知难而进：迎着困难上");
        tap(analysis, "Save");
        await(() -> "知难而进：迎着困难上".equals(
                env.analyses.getAnalyticsQuestions(paperId, "", "e1", "WRONG").blockingFirst().get(0).getNote()));
        await(() -> "知难而进：迎着困难上".equals(String.valueOf(((TextView) ((View) resolution.getParent())
                .findViewById(R.id.noteText)).getText())));
    }
}
