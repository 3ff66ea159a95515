/*
 * Holds the tab's bound state and fills it from one ScheduleTodayDTO. load either clears
 * everything for a signed-out user or asks the repository for today's schedule, and bind spreads
 * the answer over the observable fields and both adapters. onCreate wires the adapters' taps once,
 * and onShown reloads each time the tab appears. Task taps and clock-in go through the repository
 * with a loading or message wrapper; those that change the day end by calling load again, and
 * today keeps the ids those calls need.
 */
package com.belrefen.gkapp.ui.schedule

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.analytics.PageEventReporter
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.dialog.NoteDialog
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity
import com.belrefen.gkapp.ui.exam.contest.ExamContestActivity
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailActivity
import com.belrefen.gkapp.ui.schedule.calendar.CalendarActivity
import com.belrefen.gkapp.ui.schedule.report.MonthlyReportActivity
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity
import com.belrefen.repository.network.course.api.CourseRepository
import com.belrefen.repository.network.request.ScheduleRepository
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType
import com.belrefen.repository.network.schedule.model.LearnTaskDTO
import com.belrefen.repository.network.schedule.model.ScheduleTaskCardDTO
import com.belrefen.repository.network.schedule.model.ScheduleTodayDTO
import javax.inject.Inject

/**
 * 学习计划 tab: today's plan (name, period, how far it is), the minutes studied and the credit
 * gained today, the day's course and exam cards and learning tasks, and the day's clock-in. The
 * toolbar's calendar opens the study calendar; the report button the monthly report.
 */
class ScheduleViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val scheduleRepository: ScheduleRepository,
    private val courseRepository: CourseRepository,
    private val pageEventReporter: PageEventReporter
) : BaseViewModel() {

    // 计划名称
    val title = ObservableField<String>()

    // 今日打卡笔记
    val subtitle = ObservableField<String>()

    // 计划周期
    val date = ObservableField<String>()

    // 首次加载中
    val loading = ObservableBoolean(true)

    // 下拉刷新中
    val empty = ObservableBoolean(false)

    // 今日学习提示中高亮的数字
    val tags = ObservableField<List<String>>(emptyList())

    // 今日学习提示
    val hint = ObservableField<String>()

    // 打卡天数
    val footer = ObservableField<String>()

    // 计划进度 (%)
    val progress = ObservableInt()

    // 可以打卡
    val flag = ObservableBoolean(false)
    /**
     * Follows canClock in bind: START when clocking in is allowed, else NOT_ENABLE, which is also
     * the value before loading and when signed out.
     */
    val btnType = ObservableField(ItemScheduleBtnType.NOT_ENABLE)

    // 学习任务
    val weekListAdapter = LearnTaskAdapter()

    // 课程、考试
    val dayListAdapter = ScheduleCardAdapter()

    /**
     * The last loaded day. It is null before the first answer and after a signed-out load, so
     * later calls pass a null scheduleId then.
     */
    var today: ScheduleTodayDTO? = null
        private set

    private val userId get() = SpUtilHolder.spUtil.get<String>("USER_ID", "")

    override fun onCreate() {
        super.onCreate()
        // Taps are routed here once. The course button and the course card open the same details
        // page, and every exam card opens the contest page without looking at the card.
        weekListAdapter.setOnItemClickListener { _, _, position -> onTaskClick(weekListAdapter.data[position]) }
        dayListAdapter.onCourseButton = { card, _ -> openCourse(card) }
        dayListAdapter.onCourseItem = { card, _ -> openCourse(card) }
        dayListAdapter.onExam = { _, _ -> launcher.startActivity(ExamContestActivity::class.java) }
    }

    override fun onShown() {
        super.onShown()
        pageEventReporter.reportSchedule()
        load()
    }

    /** Today's schedule; a signed-out user is asked to sign in instead. */
    fun load() {
        // Signed out: every field and both lists are reset so no previous plan stays on screen,
        // and both loading flags are dropped because no request follows.
        if (!SpUtilHolder.spUtil.get<Boolean>("LOGIN_STATE", false)) {
            today = null
            date.set(null)
            subtitle.set(null)
            footer.set(null)
            progress.set(0)
            flag.set(false)
            btnType.set(ItemScheduleBtnType.NOT_ENABLE)
            tags.set(emptyList())
            hint.set(null)
            weekListAdapter.setList(emptyList())
            dayListAdapter.setList(emptyList())
            title.set(ResourceUtilHolder.resource.getString(R.string.schedule_no_plan))
            loading.set(false)
            empty.set(false)
            return
        }
        // On error only the loading flags are cleared; the fields keep whatever the last
        // successful load put there.
        scheduleRepository.getTodaySchedule(true, null)
            .subscribeOnCreate(this, onNext = { bind(it) }, onError = {
                loading.set(false)
                empty.set(false)
            })
    }

    private fun bind(day: ScheduleTodayDTO) {
        today = day
        title.set(day.scheduleName)
        // Dashes become dots, so yyyy-MM-dd gives yyyy.MM.dd; a missing date gives an empty half,
        // and with both missing only the joining dash is left.
        date.set("${dot(day.startDate)}-${dot(day.endDate)}")
        // Once clocked in, the subtitle is the day's note; before that it is the prompt to clock
        // in.
        subtitle.set(if (day.isClock) day.note else ResourceUtilHolder.resource.getString(R.string.schedule_clock_prompt))
        progress.set(day.progress)
        footer.set(ResourceUtilHolder.resource.getFormattedString(R.string.schedule_clock_days, day.learnDays, day.planDays))
        val minutes = day.studyMinutes.toString()
        val gained = day.gainCredit.toString()
        // These are the same strings passed into the hint below, so the view can find and
        // highlight them: 35 minutes and 2 credit give tags [35, 2], and the hint is built from
        // 35, 2 and the total.
        tags.set(listOf(minutes, gained))
        hint.set(ResourceUtilHolder.resource.getFormattedString(R.string.schedule_study_hint, minutes, gained, day.totalCredit.toString()))
        flag.set(day.canClock)
        // flag and btnType both come from canClock, and onRefresh reads flag to choose between the
        // dialog and a toast.
        btnType.set(if (day.canClock) ItemScheduleBtnType.START else ItemScheduleBtnType.NOT_ENABLE)
        weekListAdapter.setList(day.learnTasks)
        dayListAdapter.setList(day.taskCards)
        loading.set(false)
        empty.set(false)
    }

    private fun dot(day: String?) = day?.replace('-', '.') ?: ""

    /** A learning task: draw its credit once done, else open its article or its test. */
    fun onTaskClick(task: LearnTaskDTO) {
        // A task without btnStatus is ignored. The branches are tried in order, so any status
        // ending in _DRAW claims the credit whatever the type and then reloads the day; a status
        // that matches no branch does nothing.
        val status = task.btnStatus ?: return
        when {
            status.endsWith("_DRAW") -> scheduleRepository.updateTaskStatus(task.taskId, task.type)
                .withLoadingOrMessage()
                .subscribeOnCreate(this) { load() }
            // An article task, unless its status is DOCUMENT_OFF, first goes through getTaskInfo;
            // only on success does the article open, with otherId as ARTICLE_ID and the task's id
            // as TASK_ID.
            task.type == "DOCUMENT" && status != "DOCUMENT_OFF" -> scheduleRepository.getTaskInfo(task.taskId)
                .withLoadingOrMessage()
                .subscribeOnCreate(this) {
                    launcher.putExtras("ARTICLE_ID", task.otherId, "TASK_ID", task.taskId)
                        .startActivity(ArticleDetailActivity::class.java)
                }
            // A test task asks for one more test on its point, using the exam id from preferences
            // and today's schedule id, then opens the paper whose ids the server returns.
            status == "TEST_INIT" || status == "TEST_CONTINUE" || status == "TEST_REPORT" ->
                scheduleRepository.getOneMoreTest(SpUtilHolder.spUtil.get<String>("EXAM_ID", ""), task.pointId, today?.scheduleId, userId)
                    .withLoadingOrMessage()
                    .subscribeOnCreate(this) {
                        launcher.putExtras("POINT_ID", it.pointId, "PAPER_ID", it.paperId)
                            .startActivity(TestPaperActivity::class.java)
                    }
        }
    }

    private fun openCourse(card: ScheduleTaskCardDTO) {
        // A card with no course id does nothing.
        if (card.courseId.isNullOrEmpty()) return
        launcher.putExtras("COURSE_ID", card.courseId, "COURSE_DETAILS_PAGE", 0)
            .startActivity(CourseDetailsActivity::class.java)
    }

    /** The clock-in button: a note for the day once a task is done; else why it is locked. */
    fun onRefresh() {
        // When clocking in is not allowed, the toast says why: already done if today is clocked,
        // otherwise locked.
        if (!flag.get()) {
            toastUtil.show(if (today?.isClock == true) R.string.schedule_clock_done else R.string.schedule_clock_locked)
            return
        }
        NoteDialog().apply {
            arguments = Bundle().apply {
                putString("NOTE_TITLE", ResourceUtilHolder.resource.getString(R.string.schedule_clock_title))
                putString("HINT_TEXT", ResourceUtilHolder.resource.getString(R.string.schedule_clock_hint))
                putString("CONFIRM_TEXT", ResourceUtilHolder.resource.getString(R.string.schedule_clock_confirm))
                putString("CANCEL_TEXT", ResourceUtilHolder.resource.getString(R.string.article_note_cancel))
            }
            setSubmitCallback { clockIn(it) }
            // The dialog is shown on the topmost activity's fragment manager, and submitting it
            // calls clockIn.
            show(ActivityStack.getTopActivity().supportFragmentManager, "schedule_clock")
        }
    }

    /** 学习打卡 with the day's note. */
    fun clockIn(note: String?) {
        // Saves the note against today's schedule. On success the server's message is toasted and
        // the day reloaded, which turns the subtitle into the note.
        scheduleRepository.saveNote(note, today?.scheduleId, userId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this) {
                toastUtil.show(it)
                load()
            }
    }

    // 下拉刷新
    fun onRemind() {
        if (!login()) return
        // Set before loading and cleared again by both the success and the error path of load.
        empty.set(true)
        load()
    }

    // 学习日历
    fun onFinish() {
        if (login()) launcher.startActivity(CalendarActivity::class.java)
    }

    // 学习月报
    fun onRetry() {
        if (login()) launcher.startActivity(MonthlyReportActivity::class.java)
    }
}
