package com.belrefen.gkapp.ui.home.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.home.collect.paper.CollectPaperActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.subject.collect.PaperCollectActivity;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.response.ExamRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Favourites and wrong questions as a user reaches them from the home tab's saved papers, on the
 * app's screens (the manifest's App injecting them) against the back-end stand-in: each entry with
 * its count, its list by exam point and a point's questions, a favourite removed there; the wrong
 * questions of the time range chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectJobsTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.signIn("13800000001");
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    @Test
    public void aFavouriteQuestionShowsInTheSavedPapersOpensAndCanBeRemoved() {
        // The user starred q2 (the second question) of p1's practice paper.
        CollectRepository collects = new CollectRepository(support.module.authSource());
        collects.toggleFavorite("q2", true).blockingFirst();
        screens.show(MainActivity.class);
        screens.awaitText("Saved papers");
        while (shadowOf(support.app).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        screens.tap("Saved papers");
        assertEquals(PaperCollectActivity.class, screens.showNext().getClass());
        screens.awaitText("Favourite questions (1)");
        screens.tap("Favourite questions (1)");
        assertEquals(PaperCollectListActivity.class, screens.showNext().getClass());
        screens.awaitText("言语理解与表达");
        screens.tap("言语理解与表达");
        assertEquals(CollectPaperActivity.class, screens.showNext().getClass());
        screens.awaitText("知难而进");
        assertTrue("the favourites offer removal", screens.view("nextButton").isEnabled());

        // Its last question removed, the point's page closes.
        screens.tap("nextButton");
        Screens.await(() -> screens.top() instanceof PaperCollectListActivity);
        assertTrue(collects.getCollectList("e1", "").blockingFirst().isEmpty());
        screens.back();
        screens.awaitText("Favourite questions (0)");
    }

    @Test
    public void aQuestionAnsweredWronglyShowsInTheWrongQuestionsWithTheAnswerGiven() {
        // The user answers q1 rightly and q2 wrongly in p1's practice paper and hands it in.
        ExamRepository exams = new ExamRepository(support.module.testService());
        String paperId = exams.queryTestPaper("e1", "", "p1").blockingFirst().getPaperId();
        exams.submitAnswer(paperId, "q1", "20", "10", "A").blockingFirst();
        exams.submitAnswer(paperId, "q2", "40", "20", "A").blockingFirst();
        exams.submitAnswer(paperId, "", "40", "0", "").blockingFirst();

        // q7 was answered wrongly in the data file's past paper of 2024.
        screens.show(PaperCollectActivity.class);
        screens.awaitText("Wrong questions (2)");
        screens.tap("Wrong questions (2)");
        assertEquals(PaperCollectListActivity.class, screens.showNext().getClass());
        screens.awaitText("数量关系");
        screens.tap("言语理解与表达");
        assertEquals(CollectPaperActivity.class, screens.showNext().getClass());
        screens.awaitText("“迎难而上”与“知难而进”语义一致。");
        assertFalse("wrong questions are not removed here", screens.view("nextButton").isEnabled());
    }

    @Test
    public void theWrongQuestionsFollowTheTimeRangeChosen() {
        // q7 (数量关系) was answered wrongly in the data file's past paper of 2024: not this month's.
        screens.show(new Intent(support.app, PaperCollectListActivity.class).putExtra("PAGE_SOURCE", CollectListType.WRONG_LIST));
        screens.awaitText("数量关系");
        screens.tap("tv_right");
        // The picker's rows are a list's items: a finger's tap on one is the list's item click.
        android.view.View month = screens.view("This month");
        ((android.widget.ListView) month.getParent()).performItemClick(month, 2, 2);
        screens.awaitText("This month");
        Screens.await(() -> !screens.shown("数量关系"));
    }
}
