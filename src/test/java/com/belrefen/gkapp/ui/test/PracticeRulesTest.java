package com.belrefen.gkapp.ui.test;

import static com.belrefen.gkapp.ui.test.PracticeBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.ChoiceQuestionPresenter;
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.repository.network.GkApiException;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;
import com.belrefen.repository.network.test.model.TestPointListDTO;
import com.belrefen.repository.network.test.model.TestReportDTO;

import java.time.Duration;
import java.util.List;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The rules the practice jobs rest on: how answers are scored and counted, what the back end
 * refuses, how options are chosen and struck out, and how the paper's clock runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeRulesTest {
    private PracticeBackend env;

    @Before
    public void setUp() throws Exception {
        env = new PracticeBackend();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private TestPaperDTO paper(String pointId) {
        return env.exams.queryTestPaper("e1", "", pointId).blockingFirst();
    }

    private void answer(TestPaperDTO paper, String questionId, String answer) {
        env.exams.submitAnswer(paper.getPaperId(), questionId, "10", "5", answer).blockingFirst();
    }

    private static double refusal(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (GkApiException e) {
            return e.getCode();
        }
        fail("the back end accepted it");
        return 0;
    }

    @Test
    public void onlyExactlyTheRightOptionsScoreAndCountsFollowTheAnswers() {
        TestPaperDTO paper = paper("p11");
        answer(paper, "q1", "A");
        answer(paper, "q2", "B");
        answer(paper, "q3", "C,A");
        env.exams.submitAnswer(paper.getPaperId(), "", "60", "0", "").blockingFirst();
        TestReportDTO all = env.exams.queryTestReport(paper.getPaperId()).blockingFirst();
        assertEquals("codes in any order", 3, all.getCorrectTotal());
        assertEquals(100, all.getScore());

        TestPaperDTO second = paper("p11");
        answer(second, "q1", "B");
        answer(second, "q3", "A");
        env.exams.submitAnswer(second.getPaperId(), "", "30", "0", "").blockingFirst();
        TestReportDTO report = env.exams.queryTestReport(second.getPaperId()).blockingFirst();
        assertEquals("part of a multiple choice is wrong", 0, report.getCorrectTotal());
        assertEquals(2, report.getWrongTotal());
        assertEquals(2, report.getDoneTotal());
        assertEquals(0, report.getAccuracy());
        assertEquals(List.of("N", "U", "N"), report.getAnswerStatus());

        // The client's card reads the same rule from the analysis.
        List<QuestionsDTO> analysed = env.analyses.getAnalyticsQuestions(second.getPaperId(), "", "e1", "").blockingFirst();
        for (int i = 0; i < analysed.size(); i++) {
            assertEquals(report.getAnswerStatus().get(i), AnswerCardViewModel.Companion.answerStatus(analysed.get(i)));
        }
        assertEquals("only the questions not answered right", 3,
                env.analyses.getAnalyticsQuestions(second.getPaperId(), "", "e1", "WRONG").blockingFirst().size());

        // The point tree counts each question's latest answer: q2 stays right from the first paper.
        TestPointListDTO language = env.exams.queryPointList("e1", true).blockingFirst().get(0);
        TestPointListDTO blanks = language.getChildrenList().get(0);
        assertEquals(3, blanks.getQuestionTotal());
        assertEquals(3, blanks.getQuestionDoneTotal());
        assertEquals(1, blanks.getRightQuestionTotal());
        assertEquals(5, language.getQuestionTotal());
    }

    @Test
    public void theBackEndRefusesWhatAPaperDoesNotAllow() {
        TestPaperDTO paper = paper("p11");
        assertNull("no right answers before hand-in", paper.getQuestionList().get(0).getReferenceAnswer());
        assertEquals(5.0, refusal(env.exams.submitAnswer(paper.getPaperId(), "q1", "1", "1", "E")), 0);
        assertEquals(5.0, refusal(env.exams.submitAnswer(paper.getPaperId(), "q1", "1", "1", "A,B")), 0);
        assertEquals(3.0, refusal(env.exams.queryTestReport(paper.getPaperId())), 0);
        assertEquals(3.0, refusal(env.analyses.getAnalyticsQuestions(paper.getPaperId(), "", "e1", "")), 0);
        env.exams.submitAnswer(paper.getPaperId(), "", "5", "0", "").blockingFirst();
        assertEquals(2.0, refusal(env.exams.submitAnswer(paper.getPaperId(), "q1", "1", "1", "A")), 0);

        // Starting the point again makes a new paper; the handed-in one keeps its report.
        env.exams.queryPaperName("p11", "e1").blockingFirst();
        assertFalse(paper.getPaperId().equals(paper("p11").getPaperId()));

        env.app.getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE).edit().remove("ACCESS_TOKEN").commit();
        assertEquals(401.0, refusal(env.exams.queryTestReport(paper.getPaperId())), 0);
    }

    @Test
    public void singleChoiceKeepsOneOptionMultipleChoiceToggleAndStruckOutOptionsDrop() {
        QuestionsDTO single = paper("p11").getQuestionList().get(0);
        QuestionsDTO multiple = paper("p11").getQuestionList().get(2);
        QuestionCache.INSTANCE.setQuestionList(List.of(single, multiple));
        ChoiceQuestionPresenter one = new ChoiceQuestionPresenter(single, (action, param) -> kotlin.Unit.INSTANCE);
        one.getAnswers().get(0).onOptionClick();
        one.getAnswers().get(1).onOptionClick();
        assertEquals("B", QuestionCache.INSTANCE.getAnswer("q1"));
        assertTrue(one.getTipText().get().contains("(单选题)"));

        ChoiceQuestionPresenter many = new ChoiceQuestionPresenter(multiple, (action, param) -> kotlin.Unit.INSTANCE);
        List<AnswerOptionViewModel> options = many.getAnswers();
        options.get(0).onOptionClick();
        options.get(2).onOptionClick();
        assertEquals("A,C", QuestionCache.INSTANCE.getAnswer("q3"));
        options.get(0).onOptionClick();
        assertEquals("a second click takes a multiple choice back", "C", QuestionCache.INSTANCE.getAnswer("q3"));

        // Striking out a chosen option drops it; a click on a struck-out option only restores it.
        options.get(2).toggleExclude();
        assertEquals("", QuestionCache.INSTANCE.getAnswer("q3"));
        assertEquals(new kotlin.Pair<>("C", true), multiple.getRemoveOption());
        options.get(2).onOptionClick();
        assertFalse(options.get(2).isExclude().get());
        assertFalse(options.get(2).isSelected().get());
    }

    @Test
    public void thePapersClockStandsStillWhilePausedAndIsSavedWithThePaper() {
        TestPaperViewModel paper = env.open(new TestPaperViewModel(env.exams, env.collects), "POINT_ID", "p2");
        await(() -> !paper.getPaperId().isEmpty());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        assertEquals("30", ExamTimer.INSTANCE.getRecordedTime());
        paper.toggleShowLayer();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(100));
        paper.onAppForeground();
        assertEquals("the layer keeps it paused", "30", ExamTimer.INSTANCE.getRecordedTime());
        paper.hideLayer();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
        paper.submitUsageTime(null, false);
        await(() -> paper("p2").getPaperTime() == 45L);

        // The paper opens again where its clock stopped.
        TestPaperViewModel again = env.open(new TestPaperViewModel(env.exams, env.collects), "POINT_ID", "p2");
        await(() -> !again.getPaperId().isEmpty());
        assertEquals(45L, ExamTimer.INSTANCE.seconds());
    }
}
