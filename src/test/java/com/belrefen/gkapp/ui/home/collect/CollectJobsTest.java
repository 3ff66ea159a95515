package com.belrefen.gkapp.ui.home.collect;

import static com.belrefen.gkapp.ui.home.collect.CollectBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.databinding.ActivityPaperCollectBinding;

import com.belrefen.gkapp.ui.home.collect.paper.CollectPaperActivity;
import com.belrefen.gkapp.ui.home.collect.paper.CollectPaperItemViewModel;
import com.belrefen.gkapp.ui.home.collect.paper.CollectPaperViewModel;
import com.belrefen.gkapp.ui.subject.collect.PaperCollectViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.ExamPointType;
import com.belrefen.repository.network.GkApiException;
import com.belrefen.repository.network.test.model.QuestionsDTO;

import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Favourites and wrong questions as a user reaches them, through the app's view models against the
 * back-end stand-in: the home screen's 试卷收藏 (PaperCollectViewModel), its lists by exam point
 * (PaperCollectListViewModel) and a point's questions shown as the analysis shows them
 * (CollectPaperViewModel / CollectPaperItemViewModel).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectJobsTest {
    private CollectBackend env;

    @Before
    public void setUp() throws Exception {
        env = new CollectBackend();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** The hub's entry leads to the list by point, whose first point leads to its questions. */
    private List<? extends QuestionsDTO> openFirstPoint(PaperCollectListViewModel points, CollectPaperViewModel[] opened) {
        await(() -> points.getPageData().get() != null && !points.getPageData().get().isEmpty());
        points.openCollectPaper(points.getPageData().get().get(0));
        Intent paper = env.awaitStarted();
        assertEquals(CollectPaperActivity.class.getName(), paper.getComponent().getClassName());
        CollectPaperViewModel questions = new CollectPaperViewModel(env.analyses, env.collects);
        List<? extends QuestionsDTO>[] shown = new List[1];
        questions.setQuestionsCallback(list -> {
            shown[0] = list;
            return Unit.INSTANCE;
        });
        opened[0] = env.open(questions, paper.getExtras());
        await(() -> shown[0] != null);
        return shown[0];
    }

    private PaperCollectListViewModel openList(Runnable entry) {
        entry.run();
        Intent list = env.awaitStarted();
        assertEquals(PaperCollectListActivity.class.getName(), list.getComponent().getClassName());
        return env.open(new PaperCollectListViewModel(env.collects), list.getExtras());
    }

    /** The hub's screen as it binds its view model. */
    private ActivityPaperCollectBinding bind(PaperCollectViewModel hub) {
        ActivityPaperCollectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(env.screen),
                R.layout.activity_paper_collect, null, false);
        binding.setViewModel(hub);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void aQuestionFavouritedInAPracticePaperShowsInTheFavouritesAndOpensAndCanBeRemoved() {
        // The user stars q2 (the second question) of p1's practice paper.
        TestPaperViewModel paper = env.open(new TestPaperViewModel(env.exams, env.collects), extras("POINT_ID", "p1"));
        await(() -> !paper.getPaperId().isEmpty() && QuestionCache.INSTANCE.getQuestionList().size() == 5);
        paper.onPageSelected(1, 6);
        paper.toggleFavorite();
        await(() -> Boolean.TRUE.equals(paper.getHasCollected().get()));

        PaperCollectViewModel hub = env.open(new PaperCollectViewModel(env.collects), new Bundle());
        await(() -> hub.getCollectCount().get() == 1);
        ActivityPaperCollectBinding screen = bind(hub);
        assertEquals("Favourite questions (1)", screen.collectEntry.getText().toString());
        PaperCollectListViewModel points = openList(screen.collectEntry::performClick);
        CollectPaperViewModel[] opened = new CollectPaperViewModel[1];
        List<? extends QuestionsDTO> questions = openFirstPoint(points, opened);
        ExamPointItem language = points.getPageData().get().get(0);
        assertEquals("言语理解与表达", language.getTitle());
        assertEquals("1", language.getContent());
        assertEquals(1, questions.size());
        assertEquals("q2", questions.get(0).getQuestionId());
        assertEquals(Boolean.TRUE, questions.get(0).isFavorite());
        assertTrue("the favourites offer removal", opened[0].getShowDeleteImg().get());

        CollectPaperItemViewModel page = env.open(new CollectPaperItemViewModel(env.exams, env.analyses), new Bundle());
        page.loadQuestion("q2", 0, 1);
        assertFalse(page.getEmpty().get());

        opened[0].onEmptyHook();
        await(() -> env.collects.getCollectList("e1", "").blockingFirst().isEmpty());
        hub.onShown();
        await(() -> hub.getCollectCount().get() == 0);
    }

    @Test
    public void aQuestionAnsweredWronglyShowsInTheWrongQuestionsWithTheAnswerGiven() {
        // The user answers q1 rightly and q2 wrongly in p1's practice paper and hands it in.
        String paperId = env.exams.queryTestPaper("e1", "", "p1").blockingFirst().getPaperId();
        env.exams.submitAnswer(paperId, "q1", "20", "10", "A").blockingFirst();
        env.exams.submitAnswer(paperId, "q2", "40", "20", "A").blockingFirst();
        env.exams.submitAnswer(paperId, "", "40", "0", "").blockingFirst();

        // q7 was answered wrongly in the data file's past paper of 2024.
        PaperCollectViewModel hub = env.open(new PaperCollectViewModel(env.collects), new Bundle());
        await(() -> hub.getWrongCount().get() == 2);
        ActivityPaperCollectBinding screen = bind(hub);
        assertEquals("Wrong questions (2)", screen.wrongEntry.getText().toString());
        PaperCollectListViewModel points = openList(screen.wrongEntry::performClick);
        CollectPaperViewModel[] opened = new CollectPaperViewModel[1];
        List<? extends QuestionsDTO> questions = openFirstPoint(points, opened);
        assertEquals(2, points.getPageData().get().size());
        // A point with points under it is a root; its leaves are children (ExamPointType).
        ExamPointItem language = points.getPageData().get().get(0);
        assertEquals(ExamPointType.ROOT, language.getType());
        assertEquals(ExamPointType.CHILD1, language.getChild().get(0).getType());
        assertEquals(1, questions.size());
        assertEquals("q2", questions.get(0).getQuestionId());
        assertEquals("A", questions.get(0).getStudentAnswer());
        assertEquals("B", questions.get(0).getReferenceAnswer());
        assertFalse(opened[0].getShowDeleteImg().get());
    }

    @Test
    public void theListsFollowTheirTimeRangeAndSource() {
        PaperCollectListViewModel points = env.open(new PaperCollectListViewModel(env.collects),
                extras("PAGE_SOURCE", CollectListType.WRONG_LIST));
        await(() -> points.getPageData().get() != null && points.getPageData().get().size() == 1);
        // This month's wrong questions leave out 2024's.
        points.showMoreActionPopup = (title, callback) -> callback.invoke(2, "This month");
        points.showActionPopup();
        await(() -> points.getPageData().get().isEmpty());
        assertEquals("This month", points.getRightText().get());

        // Opened without a source (as the Mine page opens it), the list asks for nothing.
        PaperCollectListViewModel none = env.open(new PaperCollectListViewModel(env.collects), new Bundle());
        assertNull(none.getPageData().get());

        // Removing what is not a favourite is refused.
        try {
            env.collects.deleteCollect("q1").blockingFirst();
            fail("removed a question that is not a favourite");
        } catch (GkApiException e) {
            assertEquals(404.0, e.getCode(), 0);
        }
    }

    private static Bundle extras(String key, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else {
            bundle.putSerializable(key, (java.io.Serializable) value);
        }
        return bundle;
    }
}
