package com.belrefen.gkapp.ui.exam;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.exam.contest.ExamContestAdapter;
import com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel;
import com.belrefen.gkapp.ui.exam.paper.question.ExamAnswerOptionViewModel;
import com.belrefen.gkapp.ui.exam.rank.ExamRankActivity;
import com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.repository.network.client.ApiRepository;
import com.belrefen.repository.network.exam.ExamService;
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO;
import com.belrefen.repository.network.exam.model.SignUpBtnType;
import com.belrefen.repository.network.test.model.QuestionAnswerDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The rules the contest pages rest on: the button's state from the user's sign-up and the clock,
 * options that wait for the start, and equal scores sharing a place and a medal on the rank
 * screen (the results five minutes after the end: ExamContestJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamContestRulesTest {
    private AccountTestSupport support;
    private Screens page;
    private ApiRepository contests;

    @Before
    public void setUp() throws Exception {
        // Must come first, because `page` and `contests` are built from its `app` and `module`.
        support = new AccountTestSupport();
        page = new Screens(support.app);
        contests = new ApiRepository(support.module.examApiService());
    }

    @After
    public void tearDown() {
        page.closeScreens();
        support.stop();
    }

    /**
     * Turns epoch seconds into the text form the DTO's start and end times take, in the default
     * locale and time zone; the factor of 1000 is needed because `Date` counts milliseconds.
     */
    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    @Test
    public void theButtonFollowsTheSignUpAndTheRoomOpeningBeforeTheStart() {
        // A fixed start, with the clock given to `toItem` as its own argument, keeps every
        // boundary exact whatever the real time is.
        long start = 1_700_000_000L;
        ExamSignUpDetailDTO site = new ExamSignUpDetailDTO();
        site.setExamStartTime(time(start));
        site.setExamEndTime(time(start + 3600));
        // Five minutes is 300 seconds, so `start - 301` is the last second of waiting and `start -
        // 300` is the first second the room is open.
        site.setAdvanceTimeSetting(5);

        // With no enrol status set, the button offers sign-up even a minute after the start.
        assertEquals(SignUpBtnType.SIGN_UP, ExamContestViewModel.Companion.toItem(site, start + 60).getType());
        site.setEnrollStatus("1");
        // Signed up: waiting until five minutes before the start, then the room opens.
        assertEquals(SignUpBtnType.SIGNED_UP, ExamContestViewModel.Companion.toItem(site, start - 301).getType());
        assertFalse(SignUpBtnType.SIGNED_UP.isEnabled());
        assertEquals(SignUpBtnType.ENTER, ExamContestViewModel.Companion.toItem(site, start - 300).getType());
        // At `start + 3600`, the end time itself, a signed-up user who has not handed in gets
        // `END`; the same moment with answer status "2" gives `CONTINUE`.
        assertEquals(SignUpBtnType.END, ExamContestViewModel.Companion.toItem(site, start + 3600).getType());
        site.setAnswerStatus("2");
        assertEquals(SignUpBtnType.CONTINUE, ExamContestViewModel.Companion.toItem(site, start + 3600).getType());
        // The label comes from the advance setting alone, whatever the clock.
        assertEquals("提前5分钟", ExamContestViewModel.Companion.toItem(site, start).getAdvanceTimeSetting());
    }

    @Test
    public void theRedrawEachSecondKeepsEveryRowsLabelButCountsDownToTheRoom() {
        // The countdown text is checked against this real clock below, so the items are built from
        // it too.
        long now = System.currentTimeMillis() / 1000;
        ExamSignUpDetailDTO started = new ExamSignUpDetailDTO();
        started.setExamStartTime(time(now - 600));
        started.setExamEndTime(time(now + 3000));
        ExamSignUpDetailDTO handedIn = new ExamSignUpDetailDTO();
        handedIn.setExamStartTime(time(now - 600));
        handedIn.setExamEndTime(time(now + 3000));
        handedIn.setEnrollStatus("1");
        handedIn.setAnswerStatus("2");
        ExamSignUpDetailDTO ended = new ExamSignUpDetailDTO();
        ended.setExamStartTime(time(now - 7200));
        ended.setExamEndTime(time(now - 3600));
        ExamSignUpDetailDTO opening = new ExamSignUpDetailDTO();
        opening.setExamStartTime(time(now + 20));
        opening.setExamEndTime(time(now + 3600));
        opening.setEnrollStatus("1");
        // Rows in order: not signed up after the start, handed in, ended, and signed up with the
        // start 20 seconds away.
        ExamContestAdapter adapter = new ExamContestAdapter();
        adapter.setList(java.util.Arrays.asList(ExamContestViewModel.Companion.toItem(started, now),
                ExamContestViewModel.Companion.toItem(handedIn, now), ExamContestViewModel.Companion.toItem(ended, now),
                ExamContestViewModel.Companion.toItem(opening, now)));
        android.widget.FrameLayout parent = new android.widget.FrameLayout(page.app);
        String[] labels = new String[4];
        boolean[] enabled = new boolean[4];
        for (int i = 0; i < 4; i++) {
            // Each row gets its own holder of view type 0, inflated into the throwaway parent.
            com.chad.library.adapter.base.viewholder.BaseViewHolder row = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(row, i);
            // After a full bind comes the `COUNTDOWN` payload bind, as a per-second redraw does
            // it, so the labels read next are what the redraw leaves.
            adapter.onBindViewHolder(row, i, java.util.Collections.singletonList(ExamContestViewModel.COUNTDOWN));
            android.widget.TextView button = row.itemView.findViewById(com.belrefen.gkapp.R.id.btn_start);
            labels[i] = button.getText().toString();
            enabled[i] = button.isEnabled();
        }
        // Not signed up, handed in, ended: each keeps its own label; signed up, the room opening
        // in 20 seconds: the seconds left, not yet pressable.
        assertEquals("[Sign up, View report, Ended]", java.util.Arrays.toString(java.util.Arrays.copyOf(labels, 3)));
        // The label itself is the failure message; 19 or 20 is allowed because a second may pass
        // between building the items and binding them.
        assertTrue(labels[3], labels[3].matches("Enter exam\\((19|20)''\\)"));
        // Only the first two rows stay pressable: the ended row and the row still counting down
        // are disabled.
        assertEquals("[true, true, false, false]", java.util.Arrays.toString(enabled));
    }

    @Test
    public void handingInOpensOnlyOnceTheContestsShortestTimeHasPassed() throws Exception {
        support.signIn("13900000023");
        // Enrolling and entering come before the detail is read.
        contests.enroll("paper1", "site1", "").blockingFirst();
        contests.enterSite("paper1", "site1", "").blockingFirst();
        // What the paper page keeps of the contest (started 30 minutes ago: hand-in after 20).
        ExamSignUpDetailDTO site = contests.getExamSignUpDetail("site1", "").blockingFirst();
        assertEquals(Integer.valueOf(20), site.getExamShortTimeSetting());
        // The contest began 30 minutes ago: with 20 the shortest time has passed and the button is
        // open, while with 40 the 40 − 30 = 10 minutes left are counted down.
        for (int minutes : new int[]{20, 40}) {
            // The paper page's word that the exam has started, which the card takes.
            com.belrefen.gkapp.rxbus.RxBusRegistry.INSTANCE.getStickyData().put("EXAM_EVENT_STARTED", true);
            site.setExamShortTimeSetting(minutes);
            // The card reads the contest from `QuestionCache`, so the changed setting must be
            // stored there before the page opens.
            com.belrefen.gkapp.ui.test.paper.answer.QuestionCache.INSTANCE.setExamSignUpDetail(site);
            page.show(new Intent(page.app, com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardActivity.class)
                    .putExtra("SITE_ID", "site1").putExtra("PAPER_ID", "paper1").putExtra("PAGE_SOURCE", "NORMAL"));
            page.awaitText("言语理解与表达");
            // The card's clock ticks each second and sets the button from the time left: open
            // 20 minutes after the start; 40 minutes after, the ten minutes left are counted.
            boolean open = minutes == 20;
            await(() -> {
                // `BooleanSupplier` cannot throw checked exceptions, so a failed view lookup is
                // rethrown unchecked.
                try {
                    android.widget.TextView button = (android.widget.TextView) page.view("tvCount");
                    // The full-width closing parenthesis after the seconds marks a countdown
                    // label, which must show exactly when the button is closed.
                    return button.isEnabled() == open && button.getText().toString().contains("''）") != open;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // Closing the card lets the second round open a fresh one.
            page.back();
        }
    }

    @Test
    public void optionsTakeNoTapsBeforeTheExamStarts() {
        QuestionAnswerDTO data = new QuestionAnswerDTO();
        data.setChoiceCode("A");
        String[] picked = new String[1];
        ExamAnswerOptionViewModel option = new ExamAnswerOptionViewModel(data, true, false,
                answer -> {
                    picked[0] = answer.getChoiceCode();
                    return kotlin.Unit.INSTANCE;
                }, null);
        // Before the start, neither a tap nor an exclude changes state, and the callback never
        // fires.
        option.onOptionClick();
        option.toggleExclude();
        assertFalse(option.isSelected().get());
        assertFalse(option.isExclude().get());
        assertNull(picked[0]);

        // After this call the same tap selects the option and passes it to the callback.
        option.onExamStarted();
        option.onOptionClick();
        assertTrue(option.isSelected().get());
        assertEquals("A", picked[0]);
    }

    @Test
    public void equalScoresShareThePlaceAndTheMedal() throws Exception {
        // A second sitter hands in the same answers as the best sitter (8.5 points).
        support.signIn("13900000021");
        contests.enroll("paper1", "site1", "").blockingFirst();
        contests.enterSite("paper1", "site1", "").blockingFirst();
        ExamService answers = new ExamService(support.module.examApiService());
        String[][] given = {{"q1", "A"}, {"q2", "C"}, {"q3", "B,D,A"}, {"q4", "A"}, {"q5", "C"}};
        for (String[] answer : given) {
            answers.submitAnswer("site1", "paper1", answer[0], answer[1], "5").blockingFirst();
        }
        // The paper is handed in only after all five answers are stored.
        contests.submitPaper("site1", "", "paper1").blockingFirst();

        ExamRankActivity screen = (ExamRankActivity) page.show(new Intent(page.app, ExamRankActivity.class)
                .putExtra("SITE_ID", "site1").putExtra("PAPER_ID", "paper1"));
        ExamRankViewModel vm = screen.getVm();
        // The podium and the user's own rank fill in after loading, so the test waits for the last
        // of them.
        await(() -> vm.getThird().get() != null && vm.getRank().get() != null);
        assertEquals("1", vm.getFirst().get().getRanking());
        assertEquals("1", vm.getSecond().get().getRanking());
        assertEquals(vm.getFirstIcon().get(), vm.getSecondIcon().get());
        // Two sitters tied at 1 push the next sitter to 3, not 2.
        assertEquals("3", vm.getThird().get().getRanking());
        // The third place's icon object is not the same one as the shared first-place icon.
        assertTrue(vm.getThirdIcon().get() != vm.getSecondIcon().get());
        // The signed-in user tied with the best sitter, so their own place is 1.
        assertEquals("1", vm.getRank().get());
    }
}
