package com.belrefen.gkapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrefen.gkapp.ui.home.study.StudyPaperItemViewModel;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.test.analytics.analysis.AnswerAnalysisViewModel;
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionPageViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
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
 * A study paper's page (StudyPaperItemFragment's view model, which TestPaperActivity shows for a
 * paper in study mode; the stand-in sends no such paper): the question from the paper that
 * TestPaperActivity put in QuestionCache, shown with its right answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPaperTest {
    private AccountTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.signIn("13800000001");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void aStudyPageShowsItsQuestionWithTheRightAnswer() {
        // The stand-in reveals right answers once the paper is handed in.
        ExamRepository exams = new ExamRepository(support.module.testService());
        TestPaperDTO paper = exams.queryTestPaper("e1", "", "p21").blockingFirst();
        // A submission with no question id hands the paper in.
        exams.submitAnswer(paper.getPaperId(), "", "30", "0", "").blockingFirst();
        // Reloaded by its id, so the questions now carry their reference answers.
        paper = exams.queryTestPaper("e1", paper.getPaperId(), "p21").blockingFirst();
        // The view model reads questions from the cache, so this must happen before
        // `loadQuestion`.
        QuestionCache.INSTANCE.setQuestionList(paper.getQuestionList());
        QuestionsDTO first = paper.getQuestionList().get(0);

        // `open` gives it a launcher, moves its lifecycle to RESUMED and calls `onShown`.
        StudyPaperItemViewModel study = support.open(new StudyPaperItemViewModel(exams,
                new CollectPaperRepository(support.module.responseSource())));
        // Arguments are the question id, its index 0 and the paper's question count.
        study.loadQuestion(first.getQuestionId(), 0, paper.getQuestionList().size());
        QuestionPageViewModel page = (QuestionPageViewModel) study.getPaperItem().get();
        assertFalse(study.getEmpty().get());
        int right = 0;
        for (Object option : page.getAnswers()) {
            right += ((AnswerAnalysisViewModel) option).isRight() ? 1 : 0;
        }
        assertTrue(right > 0);
        // The reference answer is comma-separated: "B,D,A" would mean three options marked right.
        assertEquals(first.getReferenceAnswer().split(",").length, right);
    }
}
