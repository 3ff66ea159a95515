package com.belrefen.gkapp.ui.exam;

import static com.belrefen.gkapp.ui.exam.ExamTestPage.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belrefen.gkapp.analytics.PageEventReporter;
import com.belrefen.gkapp.rxbus.RxBus2;
import com.belrefen.gkapp.ui.exam.analytics.ExamAnalyticsViewModel;
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel;
import com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel;
import com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportActivity;
import com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportViewModel;
import com.belrefen.gkapp.ui.exam.entrance.ExamEntranceViewModel;
import com.belrefen.gkapp.ui.exam.paper.ExamPaperActivity;
import com.belrefen.gkapp.ui.exam.paper.ExamPaperItemViewModel;
import com.belrefen.gkapp.ui.exam.paper.ExamPaperViewModel;
import com.belrefen.gkapp.ui.exam.paper.PaperDialogs;
import com.belrefen.gkapp.ui.exam.rank.ExamRankActivity;
import com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel;
import com.belrefen.gkapp.ui.exam.registration.ExamRegistrationViewModel;
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity;
import com.belrefen.gkapp.ui.exam.report.ExamReportViewModel;
import com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteActivity;
import com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteViewModel;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.exam.ExamService;
import com.belrefen.repository.network.exam.model.ExamContestData;
import com.belrefen.repository.network.exam.model.SignUpBtnType;
import com.belrefen.repository.network.test.model.QuestionsDTO;
import com.belrefen.repository.network.test.model.TestPaperDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The mock-contest jobs, each through its page's view model against the back-end stand-in, as
 * the data file's user (u1, signed in): the contest list and history, sign-up and its notes,
 * entering, sitting the paper, handing in from the answer card, the report, the rank and the
 * analysis.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamContestJobsTest {
    private ExamTestPage page;

    @Before
    public void setUp() throws Exception {
        page = new ExamTestPage();
        page.signIn("13800000001", "demo1234");
        RxBus2.INSTANCE.getStickyData().clear();
    }

    @After
    public void tearDown() {
        page.close();
    }

    private PaperDialogs dialogs() {
        return new PaperDialogs(new Launcher(page.app));
    }

    private static ExamContestData row(ExamContestViewModel vm, String siteId) {
        for (ExamContestData data : vm.getAdapter().getData()) {
            if (siteId.equals(data.getSite().getSiteId())) {
                return data;
            }
        }
        throw new AssertionError("no row for " + siteId);
    }

    private void signUpAndEnter() {
        page.repository.enroll("paper1", "site1", "u1").blockingFirst();
        page.repository.enterSite("paper1", "site1", "u1").blockingFirst();
    }

    @Test
    public void theContestListShowsEachContestsButtonAndOpensTheHistory() throws Exception {
        ExamContestViewModel vm = page.open(new ExamContestViewModel(page.repository));
        await(() -> vm.getAdapter().getData().size() == 3);
        assertTrue(vm.getTitle().get().contains("模考大赛"));
        assertEquals(SignUpBtnType.SIGN_UP, row(vm, "site1").getType());
        assertEquals("已有3人报名", row(vm, "site1").getEnrollNumberText());
        assertEquals(SignUpBtnType.CONTINUE, row(vm, "site0").getType());

        vm.onRightClick();
        assertEquals(ExamContestReportActivity.class.getName(), page.nextPage().getComponent().getClassName());
        ExamContestReportViewModel history = page.open(new ExamContestReportViewModel(page.repository));
        await(() -> history.getAdapter().getData().size() == 1);
        assertEquals("site0", history.getAdapter().getData().get(0).getSiteId());
        assertFalse(history.getShowEmpty().get());
    }

    @Test
    public void signingUpCountsTheUserShowsTheNotesAndOpensTheRoom() throws Exception {
        ExamRegistrationViewModel vm = page.open(
                new ExamRegistrationViewModel(dialogs(), page.repository, new PageEventReporter()), "SITE_ID", "site1");
        await(() -> vm.getSignUpBtnType().get() == SignUpBtnType.SIGN_UP);
        assertEquals("公务员行测模考（一）", vm.getSignUpDetail().get().getTitle());

        vm.onSignUpClick();
        Intent notes = page.nextPage();
        assertEquals(ExamSpecialNoteActivity.class.getName(), notes.getComponent().getClassName());
        ExamSpecialNoteViewModel note = page.open(new ExamSpecialNoteViewModel(),
                "TITLE", notes.getStringExtra("TITLE"), "CONTENT", notes.getStringExtra("CONTENT"));
        assertEquals("公务员行测模考（一）", note.getTitle().get());
        assertTrue(note.getContent().get().contains("进入考场"));

        // Back on the sign-up page: signed up, and the room is open (it opened 35 minutes ago).
        vm.onShown();
        await(() -> vm.getSignUpBtnType().get() == SignUpBtnType.ENTER);
        assertEquals("已有4人报名", vm.getSignUpDetail().get().getEnrollNumberText());
    }

    @Test
    public void theEntranceShowsThePaperAndEntersOnlyOnceSignedUp() throws Exception {
        ExamEntranceViewModel vm = page.open(
                new ExamEntranceViewModel(dialogs(), page.repository), "SITE_ID", "site1", "PAPER_ID", "paper1");
        await(() -> vm.getAdapter().getData().size() == 2);
        assertEquals("公务员行测模考（一）", vm.getTitle().get());
        assertEquals("共2题，共3分", vm.getAdapter().getData().get(1).getPointDesc());

        // A harmless mistake: entering without signing up is refused with the server's message.
        vm.onRetryClick();
        await(() -> "请先报名".equals(ExamTestPage.lastToast()));
        assertNull(shadowOf(page.app).getNextStartedActivity());

        page.repository.enroll("paper1", "site1", "u1").blockingFirst();
        vm.onRetryClick();
        Intent paper = page.nextPage();
        assertEquals(ExamPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("site1", paper.getStringExtra("SITE_ID"));
    }

    @Test
    public void sittingThePaperSavesAnswersMarksAndStruckOptions() throws Exception {
        signUpAndEnter();
        List<TestPaperDTO> loaded = new ArrayList<>();
        ExamPaperViewModel paper = new ExamPaperViewModel(dialogs(), page.repository);
        paper.setQuestionsCallback(dto -> {
            loaded.add(dto);
            return kotlin.Unit.INSTANCE;
        });
        page.open(paper, "SITE_ID", "site1", "PAPER_ID", "paper1");
        await(() -> !loaded.isEmpty() && paper.getSubtitle().get() != null);
        assertEquals(5, loaded.get(0).getQuestionList().size());
        assertEquals("公务员行测模考（一）", paper.getTitle().get());
        assertEquals(Boolean.TRUE, RxBus2.INSTANCE.getStickyData().get("EXAM_EVENT_STARTED"));

        ExamPaperItemViewModel item = page.open(new ExamPaperItemViewModel(new ExamService(page.module.examApiService())),
                "SITE_ID", "site1", "PAPER_ID", "paper1");
        item.loadPaper("q2", 1, 5);
        QuestionItemViewModel question = (QuestionItemViewModel) item.getPagerData().get();
        AnswerOptionViewModel optionB = question.getAnswers().get(1);
        AnswerOptionViewModel optionC = question.getAnswers().get(2);
        optionB.toggleExclude();
        optionC.onOptionClick();
        item.onPageClick(QuestionItemViewModel.QuestionAction.QUESTION_MARK, null);
        // Leaving the question sends the answer with its time.
        item.onHidden();

        await(() -> {
            QuestionsDTO saved = page.repository.getExercise("site1", "paper1").blockingFirst().getQuestionList().get(1);
            return "C".equals(saved.getStudentAnswer()) && "Y".equals(saved.isMarked())
                    && "Y".equals(saved.getQuestionAnswerList().get(1).isRemove());
        });
    }

    @Test
    public void theAnswerCardHandsInThePaper() throws Exception {
        signUpAndEnter();
        ExamService answers = new ExamService(page.module.examApiService());
        answers.submitAnswer("site1", "paper1", "q1", "A", "10").blockingFirst();
        ExamAnswerCardViewModel card = page.open(new ExamAnswerCardViewModel(dialogs(), page.repository),
                "SITE_ID", "site1", "PAPER_ID", "paper1", "PAGE_SOURCE", "NORMAL");
        await(() -> card.getAdapter().getData().size() == 2);
        assertEquals("公务员行测模考（一）", card.getPaperName().get());
        assertEquals("A", card.getAdapter().getData().get(0).getCardList().get(0).getAnswerStatus());

        ExamTestPage.confirm(card, "submitPaper");
        await(() -> page.repository.getExamSignUpDetail("site1", "u1").blockingFirst().isSubmitted());
    }

    @Test
    public void theReportShowsTheGradeAndPlaceWorkedOutFromTheAnswersAndOpensTheRank() throws Exception {
        // The earlier contest ended two days ago, so its results are out.
        ExamReportViewModel vm = page.open(new ExamReportViewModel(page.inject(ShareHelper.class), page.app,
                new PageEventReporter(), page.repository), "SITE_ID", "site0", "PAPER_ID", "paper1");
        await(() -> vm.getMyGrade().get() != null);
        // q2 wrong (2 points): 8 of 10; the other sitter answered all right.
        assertEquals("8.00", vm.getMyGrade().get());
        assertEquals("2", vm.getRank().get());
        assertEquals("/2", vm.getTotalNumber().get());
        assertEquals("10.00", vm.getHighestScore().get());
        assertNull(vm.getReportCountdownTime().get());
        assertTrue(vm.getRightBtnEnable().get());

        vm.openRank();
        Intent rank = page.nextPage();
        assertEquals(ExamRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("site0", rank.getStringExtra("SITE_ID"));
    }

    @Test
    public void theRankPutsTheSittersInOrderWithTheUsersOwnPlace() throws Exception {
        signUpAndEnter();
        ExamService answers = new ExamService(page.module.examApiService());
        answers.submitAnswer("site1", "paper1", "q1", "A", "10").blockingFirst();
        answers.submitAnswer("site1", "paper1", "q2", "C", "10").blockingFirst();
        answers.submitAnswer("site1", "paper1", "q4", "A", "10").blockingFirst();
        page.repository.submitPaper("site1", "u1", "paper1").blockingFirst();

        ExamRankViewModel vm = page.open(new ExamRankViewModel(page.repository), "SITE_ID", "site1", "PAPER_ID", "paper1");
        await(() -> vm.getThird().get() != null && vm.getRank().get() != null);
        // 8.5, then the user's 5.5, then 3.5 and 2.
        assertEquals("考生甲", vm.getFirst().get().getUserName());
        assertEquals("示例用户", vm.getSecond().get().getUserName());
        assertEquals("3.5分", vm.getThird().get().getGradeText());
        assertEquals(1, vm.getAdapter().getData().size());
        assertEquals("2", vm.getRank().get());
        assertEquals("5.5", vm.getScore().get());
        assertFalse(vm.getHideTopRank().get());
    }

    @Test
    public void theAnalysisShowsTheWrongQuestionsWithTheirReferenceAnswers() throws Exception {
        List<List<QuestionsDTO>> pages = new ArrayList<>();
        ExamAnalyticsViewModel vm = new ExamAnalyticsViewModel(new CollectRepository(page.module.authSource()), page.repository);
        vm.setQuestionsCallback(list -> {
            pages.add(new ArrayList<>(list));
            return kotlin.Unit.INSTANCE;
        });
        page.open(vm, "SITE_ID", "site0", "PAPER_ID", "paper1", "ANALYTICS_STATUS", "1");
        await(() -> !pages.isEmpty());
        assertEquals(1, pages.get(0).size());
        QuestionsDTO wrong = pages.get(0).get(0);
        assertEquals("q2", wrong.getQuestionId());
        assertEquals("B", wrong.getStudentAnswer());
        assertEquals("C", wrong.getReferenceAnswer());
        assertTrue(vm.getShowAnswerCard().get());
    }
}
