package com.belrefen.gkapp.ui.yearspaper;

import static com.belrefen.gkapp.ui.yearspaper.YearsBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belrefen.gkapp.ui.test.answercard.AnswerCardAdapter;
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction;
import com.belrefen.gkapp.ui.test.paper.answer.ChoiceQuestionPresenter;
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionPageViewModel;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.gkapp.ui.yearspaper.analytics.YearsAnalyticsActivity;
import com.belrefen.gkapp.ui.yearspaper.analytics.YearsAnalyticsItemViewModel;
import com.belrefen.gkapp.ui.yearspaper.analytics.YearsAnalyticsViewModel;
import com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardViewModel;
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperViewModel;
import com.belrefen.gkapp.ui.yearspaper.list.YearsPaperItem;
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity;
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperItemViewModel;
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperViewModel;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.test.model.TestPointDTO;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The past-paper jobs as a user does them, through the app's view models against the back-end
 * stand-in: the list and its filters, a paper answered, marked and favourited, the answer card's
 * hand-in with the time, the report and the analysis with notes.
 */
@RunWith(RobolectricTestRunner.class)
public class YearsPaperJobsTest {
    private YearsBackend env;

    @Before
    public void setUp() throws Exception {
        env = new YearsBackend();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** Opens past paper yp1 (q6, q2, q3, q7) as the list does; the sitting's id goes where the screen puts it. */
    private YearsPaperViewModel openPaper() {
        YearsPaperViewModel paper = env.open(new YearsPaperViewModel(env.collects, env.years), "SITE_ID", "", "PAPER_ID", "yp1");
        paper.setQuestionsCallback(dto -> {
            paper.getArguments().putString("SITE_ID", dto.getSiteId());
            return kotlin.Unit.INSTANCE;
        });
        await(() -> !paper.arguments("SITE_ID").isEmpty() && QuestionCache.INSTANCE.getQuestionList().size() == 4);
        return paper;
    }

    /** Answers question index with the options at the given positions, as its page does. */
    private YearsPaperItemViewModel answer(YearsPaperViewModel paper, int index, int... options) {
        QuestionsDTO question = QuestionCache.INSTANCE.getQuestionList().get(index);
        YearsPaperItemViewModel page = env.open(new YearsPaperItemViewModel(env.years),
                "SITE_ID", paper.arguments("SITE_ID"), "PAPER_ID", "yp1");
        page.loadPaper(question.getQuestionId(), index, 4);
        ChoiceQuestionPresenter presenter = (ChoiceQuestionPresenter) page.getPagerData().get();
        for (int option : options) {
            presenter.getAnswers().get(option).onOptionClick();
        }
        // Leaving the page sends the answer.
        page.onHidden();
        await(() -> QuestionCache.INSTANCE.getAnswer(question.getQuestionId()).equals(sitting(paper).getQuestionList().get(index).getStudentAnswer()));
        return page;
    }

    private TestPaperDTO sitting(YearsPaperViewModel paper) {
        return env.years.getTestPaper(paper.arguments("SITE_ID"), "yp1", "N").blockingFirst();
    }

    /** q6 C (right), q2 A (wrong), q3 A,C (right, multiple choice), q7 left out. */
    private YearsPaperViewModel answerThreeOfFour() {
        YearsPaperViewModel paper = openPaper();
        answer(paper, 0, 2);
        answer(paper, 1, 0);
        answer(paper, 2, 0, 2);
        return paper;
    }

    private String handIn(YearsPaperViewModel paper) {
        String site = paper.arguments("SITE_ID");
        env.years.submitPaperTime(site, "yp1", "180").blockingFirst();
        return site;
    }

    @Test
    public void theListFiltersByExamAndYearAndOpensAPaperOrItsReport() {
        YearsListPaperViewModel list = env.open(new YearsListPaperViewModel(env.years));
        await(() -> list.getAdapter().getData().size() == 4);
        assertEquals("All exams", list.getTitle().get());

        list.chooseYear("2022");
        await(() -> list.getAdapter().getData().size() == 2);
        TestPointDTO servant = new TestPointDTO();
        servant.setExamId("e1");
        servant.setDisplayName("公务员");
        list.choosePoint(servant);
        await(() -> list.getAdapter().getData().size() == 1);
        assertEquals("公务员", list.getTitle().get());
        assertEquals("2022", list.getSubtitle().get());
        assertEquals("yp2", list.getAdapter().getData().get(0).getData().getPaperId());

        // The handed-in 2020 paper opens its report with its sitting.
        list.chooseYear("2020");
        await(() -> list.getAdapter().getData().size() == 1 && "yp3".equals(list.getAdapter().getData().get(0).getData().getPaperId()));
        YearsPaperItem done = list.getAdapter().getData().get(0);
        assertEquals("Completed", done.getDoneNum().get());
        list.getAdapter().getOnItemClickListener().onItemClick(list.getAdapter(), new View(env.app), 0);
        Intent report = env.awaitStarted();
        assertEquals(YearsReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ys0", report.getStringExtra("SITE_ID"));

        // A paper not handed in opens the paper itself.
        list.chooseYear("");
        await(() -> list.getAdapter().getData().size() == 3);
        list.getAdapter().getOnItemClickListener().onItemClick(list.getAdapter(), new View(env.app), 0);
        Intent paper = env.awaitStarted();
        assertEquals(YearsPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("yp2", paper.getStringExtra("PAPER_ID"));
    }

    @Test
    public void aPastPaperIsAnsweredMarkedAndFavouritedAndReopensAsLeft() {
        YearsPaperViewModel paper = openPaper();
        String site = paper.arguments("SITE_ID");
        answer(paper, 0, 2);
        // A single-choice answer moves the paper on to the next question.
        assertEquals(1, paper.getCurrentItem().get());

        YearsPaperItemViewModel page = answer(paper, 1, 0);
        page.onPageClick(QuestionAction.QUESTION_MARK, null);
        ((ChoiceQuestionPresenter) page.getPagerData().get()).onAnswerExclude("D", true);
        paper.onPageSelected(1, 5);
        paper.toggleFavorite();
        await(() -> Boolean.TRUE.equals(paper.getHasCollected().get()));
        await(() -> {
            QuestionsDTO q2 = sitting(paper).getQuestionList().get(1);
            return "Y".equals(q2.getMarked()) && "Y".equals(q2.getQuestionAnswerList().get(3).isRemove());
        });

        // The paper opens the same sitting again, as it was left.
        YearsPaperViewModel again = openPaper();
        assertEquals(site, again.arguments("SITE_ID"));
        List<QuestionsDTO> questions = QuestionCache.INSTANCE.getQuestionList();
        assertEquals("C", questions.get(0).getStudentAnswer());
        assertEquals("Y", questions.get(1).getMarked());
        assertEquals(Boolean.TRUE, questions.get(1).isFavorite());
        assertNull(questions.get(1).getReferenceAnswer());
    }

    @Test
    public void theAnswerCardHandsTheSittingInWithItsTimeAndOpensTheReport() {
        YearsPaperViewModel paper = answerThreeOfFour();
        String site = paper.arguments("SITE_ID");
        ExamTimer.INSTANCE.setTime(300);
        ExamTimer.INSTANCE.pause();
        YearsAnswerCardViewModel card = env.open(new YearsAnswerCardViewModel(env.years),
                "SITE_ID", site, "PAPER_ID", "yp1", "PAGE_SOURCE", "NORMAL");
        List<AnswerCardItem> items = ((AnswerCardAdapter) card.getAdapter()).getItems();
        assertEquals(4, items.size());
        assertTrue(items.get(2).isCorrect());
        assertFalse("q7 is unanswered", items.get(3).isCorrect());

        card.save();
        DialogFragment prompt = env.lastDialog();
        assertTrue(prompt.getArguments().getString("DIALOG_CONTENT").startsWith("1 "));
        ((Function0<?>) prompt.getArguments().getSerializable("DIALOG_CONFIRM_LISTENER")).invoke();
        Intent report = env.awaitStarted();
        assertEquals(YearsReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(site, report.getStringExtra("SITE_ID"));
        assertEquals("yp1", report.getStringExtra("PAPER_ID"));
        assertEquals(Long.valueOf(300), env.years.getYearsReport(site, "yp1").blockingFirst().getPaperTime());
    }

    @Test
    public void theReportIsWorkedOutFromTheAnswersAndOpensTheAnalysis() {
        String site = handIn(answerThreeOfFour());
        YearsReportViewModel report = env.open(new YearsReportViewModel(new ShareHelper(env.app), env.app, env.years),
                "SITE_ID", site, "PAPER_ID", "yp1");
        await(() -> report.getSubmitted().get());
        assertEquals("50", report.getPassText().get());
        assertEquals(50, report.getProgress().get());
        assertTrue(report.getRankText().get().contains("67"));
        assertTrue(report.getSummaryText().get().contains("00:03:00"));
        assertTrue(report.getSummary().getSubtitle().get().contains("2 right, 1 wrong, 1 unanswered"));
        assertEquals(4, ((AnswerCardAdapter) report.getCardAdapter()).getItems().size());

        report.onTitleViewClick();
        Intent wrong = env.awaitStarted();
        assertEquals(YearsAnalyticsActivity.class.getName(), wrong.getComponent().getClassName());
        assertEquals("WRONG", wrong.getStringExtra("ANALYTICS_STATUS"));
        assertEquals(site, wrong.getStringExtra("SITE_ID"));
        report.onViewHeaderClick();
        assertEquals("", env.awaitStarted().getStringExtra("ANALYTICS_STATUS"));
    }

    @Test
    public void theAnalysisShowsTheWrongQuestionsAndKeepsNotes() {
        String site = handIn(answerThreeOfFour());
        YearsAnalyticsViewModel analytics = env.open(new YearsAnalyticsViewModel(env.collects, env.years),
                "SITE_ID", site, "PAPER_ID", "yp1", "ANALYTICS_STATUS", "WRONG");
        List<? extends QuestionsDTO>[] shown = new List[1];
        analytics.setQuestionsCallback(list -> {
            shown[0] = list;
            return kotlin.Unit.INSTANCE;
        });
        await(() -> shown[0] != null);
        assertEquals(2, shown[0].size());
        assertEquals("q2", shown[0].get(0).getQuestionId());
        assertEquals("B", shown[0].get(0).getReferenceAnswer());
        assertEquals("A", shown[0].get(0).getStudentAnswer());

        YearsAnalyticsItemViewModel item = env.open(new YearsAnalyticsItemViewModel(env.notes),
                "SITE_ID", site, "PAPER_ID", "yp1");
        item.loadQuestion("q2", 0, 2);
        QuestionPageViewModel page = (QuestionPageViewModel) item.getPaperItem().get();
        item.saveNotes("知难而进：迎着困难上");
        await(() -> "知难而进：迎着困难上".equals(page.getAnalyticsData().get().getNote().get()));
        assertEquals("知难而进：迎着困难上",
                env.years.getQuestions(1, 20, site, "yp1", "WRONG").blockingFirst().get(0).getNote());
    }
}
