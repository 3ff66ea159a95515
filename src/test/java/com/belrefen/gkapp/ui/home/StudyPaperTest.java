package com.belrefen.gkapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belrefen.gkapp.ui.home.study.StudyPaperItemViewModel;
import com.belrefen.gkapp.ui.test.analytics.analysis.AnswerAnalysisViewModel;
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionPageViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.repository.network.response.CollectPaperRepository;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A study paper's page (StudyPaperItemFragment's view model): the question from the paper that
 * TestPaperActivity put in QuestionCache, shown with its right answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyPaperTest {
    private HomeBackend env;

    @Before
    public void setUp() throws Exception {
        env = new HomeBackend();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void aStudyPageShowsItsQuestionWithTheRightAnswer() {
        // The stand-in reveals right answers once the paper is handed in.
        TestPaperDTO paper = env.exams.queryTestPaper("e1", "", "p21").blockingFirst();
        env.exams.submitAnswer(paper.getPaperId(), "", "30", "0", "").blockingFirst();
        paper = env.exams.queryTestPaper("e1", paper.getPaperId(), "p21").blockingFirst();
        QuestionCache.INSTANCE.setQuestionList(paper.getQuestionList());
        QuestionsDTO first = paper.getQuestionList().get(0);

        StudyPaperItemViewModel study = env.open(new StudyPaperItemViewModel(env.exams,
                new CollectPaperRepository(env.module.responseSource())));
        study.loadQuestion(first.getQuestionId(), 0, paper.getQuestionList().size());
        QuestionPageViewModel page = (QuestionPageViewModel) study.getPaperItem().get();
        assertFalse(study.getEmpty().get());
        int right = 0;
        for (Object option : page.getAnswers()) {
            right += ((AnswerAnalysisViewModel) option).isRight() ? 1 : 0;
        }
        assertTrue(right > 0);
        assertEquals(first.getReferenceAnswer().split(",").length, right);
    }
}
