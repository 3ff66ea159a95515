/*
 * Checks the practice paper's rules in two ways. The first test drives ChoiceQuestionPresenter
 * directly on the questions fetched for point p11, reading each answer back from the QuestionCache
 * singleton that the presenters write to. The second test opens point p2's paper from the home tab
 * and moves Robolectric's system clock by hand. That lets ExamTimer's recorded seconds be traced
 * through a pause and a quit, then compared with the time the back end saved and the time a
 * reopened paper starts from.
 */
package com.belrefen.gkapp.ui.test;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.databinding.ActivityTestPaperBinding;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity;
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.ChoiceQuestionPresenter;
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.test.model.QuestionsDTO;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The rules the practice paper follows: how options are chosen and struck out, and how the paper's
 * clock runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeRulesTest {
    private AccountTestSupport support;
    private Screens screens;
    private ExamRepository exams;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.signIn("13800000001");
        screens = new Screens(support.app);
        exams = new ExamRepository(support.module.testService());
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    @Test
    public void singleChoiceKeepsOneOptionMultipleChoiceToggleAndStruckOutOptionsDrop() {
        // Index 0 is the single-choice q1 and index 2 the multiple-choice q3, as the ids read back
        // below show.
        List<QuestionsDTO> paper = exams.queryTestPaper("e1", "", "p11").blockingFirst().getQuestionList();
        QuestionsDTO single = paper.get(0);
        QuestionsDTO multiple = paper.get(2);
        // The presenters store answers in this shared cache, so it must hold both questions before
        // any click.
        QuestionCache.INSTANCE.setQuestionList(List.of(single, multiple));
        // The callback only has to return Unit; any action the presenter raises is ignored here.
        ChoiceQuestionPresenter one = new ChoiceQuestionPresenter(single, (action, param) -> kotlin.Unit.INSTANCE);
        one.getAnswers().get(0).onOptionClick();
        // A second single-choice click replaces the first, so A then B leaves "B" rather than
        // "A,B".
        one.getAnswers().get(1).onOptionClick();
        assertEquals("B", QuestionCache.INSTANCE.getAnswer("q1"));
        assertTrue(one.getTipText().get().contains("(单选题)"));

        ChoiceQuestionPresenter many = new ChoiceQuestionPresenter(multiple, (action, param) -> kotlin.Unit.INSTANCE);
        List<AnswerOptionViewModel> options = many.getAnswers();
        options.get(0).onOptionClick();
        options.get(2).onOptionClick();
        // Chosen letters are joined by commas: A then C gives "A,C".
        assertEquals("A,C", QuestionCache.INSTANCE.getAnswer("q3"));
        options.get(0).onOptionClick();
        assertEquals("a second click takes a multiple choice back", "C", QuestionCache.INSTANCE.getAnswer("q3"));

        // Striking out a chosen option drops it; a click on a struck-out option only restores it.
        options.get(2).toggleExclude();
        // Striking out C, the only option still chosen, empties the answer and records the struck
        // option as ("C", true).
        assertEquals("", QuestionCache.INSTANCE.getAnswer("q3"));
        assertEquals(new kotlin.Pair<>("C", true), multiple.getRemoveOption());
        options.get(2).onOptionClick();
        assertFalse(options.get(2).isExclude().get());
        assertFalse(options.get(2).isSelected().get());
    }

    @Test
    public void thePapersClockStandsStillWhilePausedAndIsSavedWithThePaper() {
        screens.show(MainActivity.class);
        screens.awaitText("数量关系");
        // Empties the queue of started activities so that showNext returns the paper rather than a
        // screen the main screen opened by itself.
        while (shadowOf(support.app).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        screens.tap("数量关系");
        TestPaperActivity paper = (TestPaperActivity) screens.showNext();
        await(() -> paper.getPager().getAdapter() != null && paper.getPager().getAdapter().getCount() == 3);
        // The clock moves only when advanced here: 30 seconds into the paper, the timer reads
        // "30".
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        assertEquals("30", ExamTimer.INSTANCE.getRecordedTime());
        // The clock in the title bar pauses the paper behind a layer; back closes the layer.
        ((ActivityTestPaperBinding) paper.getBinding()).bottomBar.titleText.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(100));
        assertEquals("the layer keeps it paused", "30", ExamTimer.INSTANCE.getRecordedTime());
        // The first back closes the pause layer and the clock resumes for 15 seconds, so 30 + 15 =
        // 45; the second back asks to quit.
        screens.back();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
        screens.back();
        screens.awaitText("Quit practice?");
        screens.tap("Quit");
        assertEquals(MainActivity.class, screens.top().getClass());
        // Quitting saves the paper's time with it; the query is polled until the saved value
        // reaches 45.
        await(() -> exams.queryTestPaper("e1", "", "p2").blockingFirst().getPaperTime() == 45L);

        // The paper opens again where its clock stopped.
        TestPaperActivity again = screens.show(TestPaperActivity.class, "POINT_ID", "p2");
        await(() -> again.getPager().getAdapter() != null && again.getPager().getAdapter().getCount() == 3);
        assertEquals(45L, ExamTimer.INSTANCE.seconds());
    }
}
