/*
 * Each time the page shows, it loads the contest list for the user and exam ids kept in shared
 * preferences, and toItem turns each site into a row whose button type comes from the hand-in, the
 * sign-up and the clock. A ticker that runs while the page is resumed redraws every row once a
 * second with the COUNTDOWN payload. When a row's countdown ends, the adapter's callback rebuilds
 * that row through toItem so that its button can move to the enter state. Taps on the row body and
 * on the button share open, which picks the target page and passes the site and paper ids.
 */
package com.belrefen.gkapp.ui.exam.contest

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.subscribeOnResume
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.formatDateRange
import com.belrefen.common.util.rxCountdown
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportActivity
import com.belrefen.gkapp.ui.exam.entrance.ExamEntranceActivity
import com.belrefen.gkapp.ui.exam.registration.ExamRegistrationActivity
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity
import com.belrefen.repository.network.client.ApiRepository
import com.belrefen.repository.network.exam.model.ExamContestData
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO
import com.belrefen.repository.network.exam.model.SignUpBtnType
import javax.inject.Inject

/**
 * 模考大赛: the contests of the user's exam under their rules (title, HTML). A row opens its
 * sign-up page; its button signs up, enters the room once it opens (advanceTimeSetting minutes
 * before the start) or, after the hand-in, opens the report. The title bar's right button opens
 * the reports of earlier contests.
 */
class ExamContestViewModel @Inject constructor(private val testRepository: ApiRepository) : BaseViewModel() {

    val title = ObservableField<String>()
    val empty = ObservableBoolean()
    val adapter = ExamContestAdapter()

    override fun onCreate() {
        super.onCreate()
        // A tap on the row body always opens the sign-up page, whatever the button state.
        adapter.setOnItemClickListener { _, _, position -> open(adapter.getItem(position), false) }
        adapter.addChildClickViewIds(R.id.btn_start)
        // Only btn_start is registered as a child view, so only taps on the button arrive here.
        adapter.setOnItemChildClickListener { _, _, position -> open(adapter.getItem(position), true) }
        // The room opened: the row's button becomes 进入考场.
        adapter.onCountdownFinishListener = { item, position ->
            val site = item.site
            if (site != null && position >= 0 && item.type == SignUpBtnType.SIGNED_UP) {
                // The row is rebuilt with the current time, so if the room is still not open,
                // toItem returns SIGNED_UP again; the position check skips a row that is no longer
                // found.
                adapter.setData(position, toItem(site))
            }
        }
    }

    override fun onShown() {
        super.onShown()
        // Reloading on every show refreshes the button states after the user signs up or hands in
        // on another page.
        loadContests()
        // 开考倒计时: each second the rows redraw their button with the seconds left.
        rxCountdown.ticker().subscribeOnResume(this, {
            // COUNTDOWN goes as the payload, so each row's bind receives it in its payload list
            // and can tell a tick from a full rebind.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, COUNTDOWN)
        })
    }

    private fun loadContests() {
        // A missing value is read as an empty string.
        val userId = SpUtilHolder.spUtil.get<String>("USER_ID", "")
        val examId = SpUtilHolder.spUtil.get<String>("EXAM_ID", "")
        testRepository.getContestList(userId, examId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                title.set(it.introduction)
                adapter.setList(it.siteList.map { site -> toItem(site) })
                empty.set(it.siteList.isEmpty())
            }, {
                // On failure the rows already loaded stay, and the empty view shows only when
                // there are none.
                empty.set(adapter.data.isEmpty())
            })
    }

    private fun open(item: ExamContestData, button: Boolean) {
        val site = item.site ?: return
        // Rows without a site are ignored, and login is checked before any page opens.
        if (!login()) return
        // END and SIGNED_UP buttons fall to else and open nothing.
        val target = when {
            !button -> ExamRegistrationActivity::class.java
            item.type == SignUpBtnType.ENTER -> ExamEntranceActivity::class.java
            item.type == SignUpBtnType.CONTINUE -> ExamReportActivity::class.java
            item.type == SignUpBtnType.SIGN_UP -> ExamRegistrationActivity::class.java
            else -> return
        }
        launcher.putExtras("SITE_ID", site.siteId, "PAPER_ID", site.paperId).startActivity(target)
    }

    /** 历史报告 */
    fun onRightClick() {
        if (login()) launcher.startActivity(ExamContestReportActivity::class.java)
    }

    companion object {
        const val COUNTDOWN = "COUNTDOWN"

        /**
         * A contest's row; its button follows the user's state and the clock: 查看报告 after the
         * hand-in, 进入考场 once signed up and the room is open, 已报名 before that, 报名 while
         * the contest has not ended, otherwise 已结束.
         */
        fun toItem(site: ExamSignUpDetailDTO, now: Long = System.currentTimeMillis() / 1000): ExamContestData {
            val resource = ResourceUtilHolder.getInstance()
            // The order of the checks matters: a handed-in paper shows its report even after the
            // end, and the end is checked before the sign-up, so an unjoined past contest shows
            // END. Times are in seconds; for example, with a start of 1000 and advanceTimeSetting
            // 5, ENTER begins at now ≥ 700.
            val type = when {
                site.isSubmitted() -> SignUpBtnType.CONTINUE
                now >= site.examEndTime() -> SignUpBtnType.END
                !site.isEnrolled() -> SignUpBtnType.SIGN_UP
                now >= site.examStartTime() - site.advanceTimeSetting * 60 -> SignUpBtnType.ENTER
                else -> SignUpBtnType.SIGNED_UP
            }
            return ExamContestData(
                title = site.paperName,
                dTime = TimeUtilHolder.getInstance().formatDateRange(site.examStartTime, site.examEndTime),
                subName = site.subjectName + "：",
                examAllNum = "${site.questionTotal}题",
                advanceTimeTitle = if (site.advanceTimeSetting == 0)
                    resource.getString(R.string.gk_af8fa22a0533) else "提前${site.advanceTimeSetting}分钟",
                btnName = resource.getString(
                    when (type) {
                        SignUpBtnType.CONTINUE -> R.string.gk_25934145c6a9
                        SignUpBtnType.ENTER -> R.string.gk_3f12030e7a70
                        SignUpBtnType.SIGNED_UP -> R.string.exam_contest_signed_up
                        SignUpBtnType.SIGN_UP -> R.string.exam_contest_sign_up
                        SignUpBtnType.END -> R.string.gk_047fab657c6f
                    }
                ),
                btnType = type,
                candidatesLimitSetting = if (site.candidatesLimitSetting > 0) "限${site.candidatesLimitSetting}人" else null,
                enrollNumberText = "已有${site.enrollNumber}人报名",
                enrollNumber = listOf(site.enrollNumber.toString()),
                site = site
            )
        }
    }
}
