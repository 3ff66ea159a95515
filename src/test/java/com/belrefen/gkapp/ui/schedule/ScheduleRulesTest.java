/*
 * Binds the schedule's adapters and the monthly report's view models to hand-built DTOs under
 * Robolectric. It checks both the data they produce and, for adapters, the views that data is
 * bound to. Each adapter gets a list, creates a holder inside a shared FrameLayout and binds it at
 * one position. DataBindingUtil then returns the binding, so the test can read the bound data and
 * the views side by side. The report view models take their input through bindReport and expose it
 * through observable fields.
 */
package com.belrefen.gkapp.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.databinding.CourseCardBinding;
import com.belrefen.gkapp.databinding.ItemLearnTaskBinding;
import com.belrefen.gkapp.databinding.ItemScheduleExamBinding;
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportBasicInfoViewModel;
import com.belrefen.gkapp.ui.sign.CreditItemViewModel;
import com.belrefen.gkapp.ui.sign.SignDayAdapter;
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportDataSummaryViewModel;
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType;
import com.belrefen.repository.network.schedule.model.LearnTaskDTO;
import com.belrefen.repository.network.schedule.model.LearnTaskData;
import com.belrefen.repository.network.schedule.model.MonthlyReportDTO;
import com.belrefen.repository.network.schedule.model.ScheduleTaskCardDTO;
import com.belrefen.repository.network.user.model.Credit;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;

/**
 * The rules the schedule's rows and the monthly report rest on: a task's or card's state gives its
 * button (enabled or not, its text) and hint; a live class shows its day and hours; the report's
 * best score is drawn digit by digit and the study days are a share of the month's length.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    /**
     * Used only as the parent for inflating holders; it is never attached to a window.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * Credit is fixed at 5, so every score reads Score+5. taskStatus is Y only for TEST_FINISHED,
     * which keeps the two status fields consistent.
     */
    private static LearnTaskDTO task(String type, String status, String otherId) {
        LearnTaskDTO task = new LearnTaskDTO();
        task.setTaskName("任务");
        task.setType(type);
        task.setBtnStatus(status);
        task.setOtherId(otherId);
        task.setCredit(5);
        task.setTaskStatus("TEST_FINISHED".equals(status) ? "Y" : "N");
        task.setTaskProgress("0/1");
        return task;
    }

    /**
     * Binds the one task at position 0 with view type 0. Before returning the data, it checks that
     * the button text and the tip's visibility match it, so every task case also checks the views.
     */
    private LearnTaskData row(LearnTaskDTO task) {
        LearnTaskAdapter adapter = new LearnTaskAdapter();
        adapter.setList(Arrays.asList(task));
        BaseViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        ItemLearnTaskBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The row's views show what the data says.
        assertEquals(binding.getData().getBtnText(), binding.subtitle.getText().toString());
        // A hidden tip must be GONE, not INVISIBLE.
        assertEquals(binding.getData().isShowTip() ? View.VISIBLE : View.GONE, binding.statusText.getVisibility());
        return binding.getData();
    }

    @Test
    public void aTasksStateGivesItsButtonAndTheCorrectionHint() {
        // A WRONG task in TEST_DRAW has credit to claim: the button is enabled and the correction
        // tip is shown.
        LearnTaskData draw = row(task("WRONG", "TEST_DRAW", "-1"));
        assertEquals(ItemScheduleBtnType.START, draw.getType());
        assertEquals("领取积分", draw.getBtnText());
        assertTrue(draw.isShowTip());
        assertEquals("Score+5", draw.getScore());

        LearnTaskData done = row(task("WRONG", "TEST_FINISHED", "-1"));
        assertEquals(ItemScheduleBtnType.NOT_ENABLE, done.getType());
        assertEquals("已完成", done.getBtnText());
        assertTrue(done.isCompleted());
        assertFalse(done.isShowTip());

        // A DOCUMENT task uses the lecture icon and has an empty tip.
        LearnTaskData read = row(task("DOCUMENT", "DOCUMENT_INIT", "a1"));
        assertEquals(ItemScheduleBtnType.START, read.getType());
        assertEquals(Integer.valueOf(R.mipmap.ic_shot_lectue), read.getImg());
        assertEquals("", read.getTip());

        // A btnStatus the adapter does not know gives a disabled button with empty text instead of
        // an error.
        LearnTaskData unknown = row(task("TEST", "SOMETHING_NEW", null));
        assertEquals(ItemScheduleBtnType.NOT_ENABLE, unknown.getType());
        assertEquals("", unknown.getBtnText());
    }

    /**
     * The title is fixed; dates are in yyyy-MM-dd HH:mm:ss form, as the adapter parses them.
     */
    private static ScheduleTaskCardDTO card(String type, String label, String status, String start, String end) {
        ScheduleTaskCardDTO card = new ScheduleTaskCardDTO();
        card.setType(type);
        card.setLabel(label);
        card.setTitle("课");
        card.setBtnStatus(status);
        card.setStartDate(start);
        card.setEndDate(end);
        return card;
    }

    @Test
    public void cardsShowTheirHoursAndOnlyOpenStatesEnableTheirButton() {
        // Today's date puts the live card's hours on today, so they read as Today.
        String today = LocalDate.now().toString();
        ScheduleCardAdapter adapter = new ScheduleCardAdapter();
        adapter.setList(Arrays.asList(
                card("COURSE", "LIVE", "WATCH_LIVING", today + " 19:00:00", today + " 21:00:00"),
                card("COURSE", "RECORD", "LIVING_OVER", "2026-01-05 00:00:00", "2026-02-03 23:59:59"),
                card("EXAM", null, "END", today + " 09:00:00", today + " 11:00:00")));

        // The view type comes from getItemViewType, because course and exam cards inflate
        // different layouts: CourseCardBinding for one, ItemScheduleExamBinding for the other.
        BaseViewHolder live = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(live, 0);
        CourseCardBinding liveCard = DataBindingUtil.getBinding(live.itemView);
        // When start and end fall on the same day, the card shows Today with only the hours, e.g.
        // 19:00-21:00.
        assertEquals("Today 19:00-21:00", liveCard.getScheduleTask().getStartEndTime());
        assertEquals("看直播", liveCard.titleText.getText().toString());
        assertEquals(ItemScheduleBtnType.START, liveCard.getScheduleTask().getType());
        // No teacher named: the card says "Teacher".
        assertEquals("Teacher", liveCard.timeText.getText().toString());

        BaseViewHolder record = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(record, 1);
        CourseCardBinding recordCard = DataBindingUtil.getBinding(record.itemView);
        // A card spanning several days shows only the dates, with dashes turned into dots:
        // 2026-01-05 becomes 2026.01.05.
        assertEquals("2026.01.05-2026.02.03", recordCard.getScheduleTask().getStartEndTime());
        // LIVING_OVER leaves the button disabled, unlike WATCH_LIVING.
        assertEquals(ItemScheduleBtnType.NOT_ENABLE, recordCard.getScheduleTask().getType());

        BaseViewHolder exam = adapter.createViewHolder(parent, adapter.getItemViewType(2));
        adapter.bindViewHolder(exam, 2);
        ItemScheduleExamBinding examCard = DataBindingUtil.getBinding(exam.itemView);
        // For an exam in END, examTitle shows the ended text and the button is disabled.
        assertEquals("已结束", examCard.examTitle.getText().toString());
        assertEquals(ItemScheduleBtnType.NOT_ENABLE, examCard.getScheduleTask().getType());
    }

    /**
     * Each day's credit is five times its number: day 1 gives +5 and day 3 gives +15.
     */
    private static CreditItemViewModel day(int index, boolean signed, boolean today) {
        Credit credit = new Credit();
        credit.setDay(index);
        credit.setCredit(index * 5);
        credit.setSignIn(signed);
        credit.setToday(today);
        return new CreditItemViewModel(credit);
    }

    @Test
    public void aSignInDayShowsItsCreditTodayAndTheDaysToComeFaded() {
        SignDayAdapter adapter = new SignDayAdapter();
        adapter.setItems(Arrays.asList(day(1, true, false), day(2, false, true), day(3, false, false)));
        // Each cell gives two texts, its credit from child 0 and its label from child 2, so three
        // cells fill six entries; there is one alpha per cell.
        String[] texts = new String[6];
        float[] alpha = new float[3];
        for (int i = 0; i < 3; i++) {
            // A new holder is made for each position, so each cell is read straight after its own
            // bind.
            SignDayAdapter.DayHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, i);
            ViewGroup cell = (ViewGroup) holder.itemView;
            texts[2 * i] = ((TextView) cell.getChildAt(0)).getText().toString();
            texts[2 * i + 1] = ((TextView) cell.getChildAt(2)).getText().toString();
            alpha[i] = cell.getChildAt(0).getAlpha();
        }
        // Today's cell shows the today label in place of its day number; the other cells are
        // labelled by number.
        assertEquals("[+5, 第1天, +10, 今天, +15, 第3天]", Arrays.toString(texts));
        // Only the unsigned day after today is faded to 0.5; the signed day and today stay at 1.0.
        assertEquals("[1.0, 1.0, 0.5]", Arrays.toString(alpha));
        // A signed day's count holds the checked icon's resource id.
        assertEquals(R.mipmap.ic_checked, adapter.getItems().get(0).getCount().get());
        assertEquals(R.color.color_theme, adapter.getItems().get(1).getBorderColor());
    }

    /**
     * The total score is 120 and the duration rate is left empty, so all of the chart's shares are
     * zero.
     */
    private static MonthlyReportDTO best(int score) {
        MonthlyReportDTO report = new MonthlyReportDTO();
        MonthlyReportDTO.BestExam best = new MonthlyReportDTO.BestExam();
        best.setScore(score);
        best.setTotalScore(120);
        best.setBestDay("2026.12.03");
        report.setBestExam(best);
        report.setDurationRate(new MonthlyReportDTO.DurationRate());
        return report;
    }

    @Test
    public void theBestScoreIsDrawnDigitByDigitAndAnEmptyMonthIsOneGreySlice() {
        MonthlyReportDataSummaryViewModel threeDigits = new MonthlyReportDataSummaryViewModel();
        // 105 has three digits, so each of 1, 0 and 5 is mapped to its own number image.
        threeDigits.bindReport(best(105));
        assertTrue(threeDigits.isThreeNum().get());
        assertEquals(R.mipmap.ic_num_one, threeDigits.getFractionHundredsPlace().get());
        assertEquals(R.mipmap.ic_num_zero, threeDigits.getFractionTensPlace().get());
        assertEquals(R.mipmap.ic_num_five, threeDigits.getFractionOnesPlace().get());
        assertEquals("满分120分", threeDigits.getFullMarksText().get());
        // No place among the sittings: the rank is not shown.
        assertFalse(threeDigits.getShowBestRank().get());
        // All four shares are 0: one grey slice fills the chart.
        assertEquals(1, threeDigits.getChartData().size());

        MonthlyReportDataSummaryViewModel oneDigit = new MonthlyReportDataSummaryViewModel();
        // 7 has a single digit: the two-digit flag is off and only the ones place is set.
        oneDigit.bindReport(best(7));
        assertFalse(oneDigit.isTwoNum().get());
        assertEquals(R.mipmap.ic_num_seven, oneDigit.getFractionOnesPlace().get());

        MonthlyReportDataSummaryViewModel none = new MonthlyReportDataSummaryViewModel();
        // A report with no best exam hides the best section and leaves the rank text null.
        none.bindReport(new MonthlyReportDTO());
        assertFalse(none.getShowBest().get());
        assertNull(none.getRankText().get());
    }

    @Test
    public void studyDaysAreAShareOfTheMonthsLength() {
        MonthlyReportDTO report = new MonthlyReportDTO();
        // February 2028 has 29 days, so 29 study days is 29/29, or 100.
        report.setDayCount(29);
        MonthlyReportBasicInfoViewModel leap = new MonthlyReportBasicInfoViewModel();
        // The range starts on the first of the given date's month.
        leap.bindReport(report, "2028-02-29");
        assertEquals(100, leap.getStudyDaysProgress().get());
        assertEquals("(2028.02.01-2028.02.29)", leap.getTimeStartEnd().get());

        report.setDayCount(14);
        MonthlyReportBasicInfoViewModel common = new MonthlyReportBasicInfoViewModel();
        common.bindReport(report, "2027-02-10");
        // February 2027 has 28 days, so 14 study days give 50. The divisor is the month's length,
        // not the day of the month (10), which would give 140.
        assertEquals(50, common.getStudyDaysProgress().get());
        report.setDayCount(15);
        MonthlyReportBasicInfoViewModel april = new MonthlyReportBasicInfoViewModel();
        april.bindReport(report, "2027-04-30");
        // April has 30 days, so 15 study days give 15/30, or 50.
        assertEquals(50, april.getStudyDaysProgress().get());
    }
}
