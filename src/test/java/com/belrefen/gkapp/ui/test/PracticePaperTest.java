package com.belrefen.gkapp.ui.test;

import static com.belrefen.gkapp.ui.test.PracticeBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel;
import com.belrefen.gkapp.ui.test.analytics.analysis.AnswerAnalysisViewModel;
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel;
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionPageViewModel;
import com.belrefen.gkapp.ui.test.answercard.AnswerCardAdapter;
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem;
import com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.ChoiceQuestionPresenter;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.gkapp.ui.test.report.TestReportActivity;
import com.belrefen.gkapp.ui.test.report.TestReportViewModel;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.test.model.TestReportDTO;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The practice jobs as a user does them, through the app's view models against the back-end
 * stand-in: answering a point's paper, the answer card and hand-in, the report and the analysis.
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
        env.stop();
    }

    private TestPaperViewModel openPaper() {
        TestPaperViewModel paper = env.open(new TestPaperViewModel(env.exams, env.collects), "POINT_ID", "p1");
        await(() -> !paper.getPaperId().isEmpty() && QuestionCache.INSTANCE.getQuestionList().size() == 5);
        return paper;
    }

    /** Answers question index of the open paper with the options at the given positions, as its page does. */
    private void answer(TestPaperViewModel paper, int index, int... options) {
        QuestionsDTO question = QuestionCache.INSTANCE.getQuestionList().get(index);
        TestPaperItemViewModel page = env.open(new TestPaperItemViewModel(env.exams), "PAPER_ID", paper.getPaperId());
        page.loadPaper(question.getQuestionId(), index, 5);
        ChoiceQuestionPresenter presenter = (ChoiceQuestionPresenter) page.getPagerData().get();
        for (int option : options) {
            presenter.getAnswers().get(option).onOptionClick();
        }
        // Leaving the page sends the answer.
        page.onHidden();
        await(() -> serverAnswer(paper, index).equals(QuestionCache.INSTANCE.getAnswer(question.getQuestionId())));
    }

    private String serverAnswer(TestPaperViewModel paper, int index) {
        TestPaperDTO dto = env.exams.queryTestPaper("e1", paper.getPaperId(), "p1").blockingFirst();
        String answer = dto.getQuestionList().get(index).getStudentAnswer();
        return answer == null ? "" : answer;
    }

    /** q1 A (right), q2 A (wrong), q3 A,C (right, multiple choice), q4 left out, q5 B (right). */
    private TestPaperViewModel answerFourOfFive() {
        TestPaperViewModel paper = openPaper();
        answer(paper, 0, 0);
        answer(paper, 1, 0);
        answer(paper, 2, 0, 2);
        answer(paper, 4, 1);
        return paper;
    }

    private void handIn(TestPaperViewModel paper) {
        env.exams.submitAnswer(paper.getPaperId(), "", "95", "0", "").blockingFirst();
    }

    @Test
    public void aPointsPaperIsAnsweredMarkedAndFavouritedAndReopensAsLeft() {
        TestPaperViewModel paper = openPaper();
        String paperId = paper.getPaperId();
        answer(paper, 0, 1);
        // A single-choice answer moves the paper on to the next question.
        assertEquals(1, paper.getCurrentItem().get());

        TestPaperItemViewModel page = env.open(new TestPaperItemViewModel(env.exams), "PAPER_ID", paperId);
        page.loadPaper("q2", 1, 5);
        page.onPageClick(com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction.QUESTION_MARK, null);
        paper.onPageSelected(1, 6);
        paper.toggleFavorite();
        await(() -> Boolean.TRUE.equals(paper.getHasCollected().get()));

        // The point opens the same paper again, as it was left.
        TestPaperViewModel again = openPaper();
        assertEquals(paperId, again.getPaperId());
        List<QuestionsDTO> questions = QuestionCache.INSTANCE.getQuestionList();
        assertEquals("B", questions.get(0).getStudentAnswer());
        assertEquals("Y", questions.get(1).getMarked());
        assertEquals(Boolean.TRUE, questions.get(1).isFavorite());
        assertEquals(null, questions.get(1).getReferenceAnswer());
    }

    @Test
    public void theAnswerCardShowsWhatIsAnsweredAndHandsInAfterAskingAboutTheRest() {
        TestPaperViewModel paper = answerFourOfFive();
        AnswerCardViewModel card = env.open(new AnswerCardViewModel(env.exams), "PAPER_ID", paper.getPaperId(), "PAGE_SOURCE", "NORMAL");
        List<AnswerCardItem> items = ((AnswerCardAdapter) card.getAdapter()).getItems();
        assertEquals(5, items.size());
        assertTrue(items.get(2).isCorrect());
        assertFalse("q4 is unanswered", items.get(3).isCorrect());

        // On the paper's last page, a click on a number goes to that question.
        env.open(new AnswerCardViewModel(env.exams), "PAPER_ID", paper.getPaperId()).onItemClick(3);
        assertEquals(3, paper.getCurrentItem().get());

        card.save();
        DialogFragment prompt = lastDialog();
        assertTrue(prompt.getArguments().getString("DIALOG_CONTENT").startsWith("1 "));
        ((Function0<?>) prompt.getArguments().getSerializable("DIALOG_CONFIRM_LISTENER")).invoke();
        Intent report = awaitStarted();
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(paper.getPaperId(), report.getStringExtra("PAPER_ID"));
        assertEquals(3, env.exams.queryTestReport(paper.getPaperId()).blockingFirst().getCorrectTotal());
    }

    @Test
    public void theReportIsWorkedOutFromTheAnswersAndCanBeShared() {
        TestPaperViewModel paper = answerFourOfFive();
        handIn(paper);
        TestReportViewModel report = env.open(new TestReportViewModel(env.app, new ShareHelper(env.app), env.exams),
                "PAPER_ID", paper.getPaperId());
        await(() -> report.getSubmitted().get());
        assertEquals("60", report.getPassText().get());
        assertEquals(60, report.getProgress().get());
        assertTrue(report.getRankText().get().contains("75"));
        assertTrue(report.getSummaryText().get().contains("00:01:35"));
        assertTrue(report.getReportSummary().getSubtitle().get().contains("3 right, 1 wrong, 1 unanswered"));
        assertEquals(2, report.getReportSummary().getExamPoints().size());
        assertEquals(67, report.getReportSummary().getExamPoints().get(0).getCorrectRate());
        List<AnswerCardItem> card = ((AnswerCardAdapter) report.getCardAdapter()).getItems();
        assertEquals(5, card.size());

        // WeChat set up as the app's Umeng init does it, and installed on the device.
        com.umeng.socialize.PlatformConfig.setWeixin("wx-test-app", "wx-test-secret");
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(env.app.getPackageManager()).installPackage(wechat);
        report.onShareClick();
        com.belrefen.gkapp.dialog.BottomShareDialog sheet = (com.belrefen.gkapp.dialog.BottomShareDialog) lastDialog();
        sheet.getVm().shareToWechat();
        Intent sent = awaitStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("paperId=" + paper.getPaperId()));
    }

    @Test
    public void theAnalysisShowsRightAndChosenAnswersAndKeepsNotes() {
        TestPaperViewModel paper = answerFourOfFive();
        handIn(paper);
        TestAnalyticsViewModel analytics = env.open(new TestAnalyticsViewModel(env.collects, env.analyses), "PAPER_ID", paper.getPaperId());
        List<? extends QuestionsDTO>[] shown = new List[1];
        analytics.setQuestionsCallback(list -> {
            shown[0] = list;
            return kotlin.Unit.INSTANCE;
        });
        await(() -> shown[0] != null);
        assertEquals(5, shown[0].size());

        TestAnalyticsItemViewModel item = env.open(new TestAnalyticsItemViewModel(env.exams, env.analyses), "PAPER_ID", paper.getPaperId());
        item.loadQuestion("q2", 1, 5);
        QuestionPageViewModel page = (QuestionPageViewModel) item.getPaperItem().get();
        QuestionAnalysisViewModel analysis = page.getAnalyticsData().get();
        assertEquals("A", analysis.getUserAnswer().get());
        AnswerAnalysisViewModel chosen = (AnswerAnalysisViewModel) page.getAnswers().get(0);
        AnswerAnalysisViewModel right = (AnswerAnalysisViewModel) page.getAnswers().get(1);
        assertFalse(chosen.isRight());
        assertTrue(right.isRight());
        assertEquals(com.belrefen.gkapp.R.color.color_F7685B, chosen.getAnswerBgColor().get());

        item.saveNote("知难而进：迎着困难上");
        await(() -> "知难而进：迎着困难上".equals(analysis.getNote().get()));
        QuestionsDTO reloaded = env.analyses.getAnalyticsQuestions(paper.getPaperId(), "", "e1", "").blockingFirst().get(1);
        assertEquals("知难而进：迎着困难上", reloaded.getNote());
    }

    private DialogFragment lastDialog() {
        List<Fragment> fragments = env.screen.getSupportFragmentManager().getFragments();
        env.screen.getSupportFragmentManager().executePendingTransactions();
        fragments = env.screen.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(env.screen).getNextStartedActivity()) != null);
        return started[0];
    }
}
