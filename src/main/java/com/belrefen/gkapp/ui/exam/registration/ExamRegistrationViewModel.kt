/*
 * Loads the contest's sign-up detail each time the page is shown. From it,
 * ExamContestViewModel.toItem derives the button type, the button text and the card fields, so
 * they match the contest list. The last detail is kept in site. A click reads it together with the
 * current button type to sign up, open the entrance, or open the report. Enrollment is reported to
 * analytics once per view model.
 */
package com.belrefen.gkapp.ui.exam.registration

import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.formatDateRange
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.analytics.PageEventReporter
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel
import com.belrefen.gkapp.ui.exam.entrance.ExamEntranceActivity
import com.belrefen.gkapp.ui.exam.paper.PaperDialogs
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity
import com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteActivity
import com.belrefen.repository.network.client.ApiRepository
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO
import com.belrefen.repository.network.exam.model.ExamSignUpDetailData
import com.belrefen.repository.network.exam.model.SignUpBtnType
import javax.inject.Inject

/**
 * 报名: a contest's paper, time, limits, sign-up count and notice (SITE_ID). The button signs the
 * user up (then shows the exam notes), enters the room once it is open, or opens the report after
 * the hand-in; it follows the same states as the contest list.
 */
class ExamRegistrationViewModel @Inject constructor(
    private val paperDialogs: PaperDialogs,
    private val apiRepository: ApiRepository,
    private val pageEventReporter: PageEventReporter
) : BaseViewModel() {

    /**
     * This is set only in show, and always together with site; types with no case in onSignUpClick
     * do nothing on click.
     */
    val signUpBtnType = ObservableField<SignUpBtnType>()
    val signUpText = ObservableField<String>()
    val signUpDetail = ObservableField<ExamSignUpDetailData>()

    /**
     * Holds the last loaded detail. It is null until the first successful response, and a click
     * before then returns at once.
     */
    private var site: ExamSignUpDetailDTO? = null
    /**
     * This keeps later loads from reporting again, since the detail reloads every time the page is
     * shown.
     */
    private var reported = false

    private val userId get() = SpUtilHolder.spUtil.get<String>("USER_ID", "")

    /**
     * The detail loads on every show rather than once, so the button state is fetched again
     * whenever the page reappears.
     */
    override fun onShown() {
        super.onShown()
        loadDetail()
    }

    private fun loadDetail() {
        apiRepository.getExamSignUpDetail(arguments("SITE_ID"), userId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, { show(it) })
    }

    private fun show(detail: ExamSignUpDetailDTO) {
        site = detail
        // Only the first successful response's enrollment flag is reported; later responses just
        // update the view.
        if (!reported) {
            reported = true
            pageEventReporter.reportEnroll(detail.isEnrolled())
        }
        // The list's own mapping supplies the button type and text, so the same detail gives the
        // same state on both pages.
        val item = ExamContestViewModel.toItem(detail)
        signUpBtnType.set(item.type)
        signUpText.set(item.btnText)
        signUpDetail.set(
            ExamSignUpDetailData(
                title = detail.paperName,
                subjectName = item.subjectName,
                questionTotal = item.questionTotal,
                examTime = TimeUtilHolder.getInstance().formatDateRange(detail.examStartTime, detail.examEndTime),
                advanceTimeSetting = item.advanceTimeSetting,
                candidatesLimitSetting = item.candidatesLimitSetting,
                enrollNumberText = item.enrollNumberText,
                enrollNumber = item.enrollNumber,
                beforeAnnouncement = detail.beforeAnnouncement
            )
        )
    }

    fun onSignUpClick() {
        val site = site ?: return
        // Site is checked before login, so a click before any detail has loaded does nothing, even
        // for a logged-out user.
        if (!login()) return
        when (signUpBtnType.get()) {
            // A successful sign-up does not reload the detail here. The button keeps its old text
            // until loadDetail runs again.
            SignUpBtnType.SIGN_UP -> apiRepository.enroll(site.paperId, site.siteId, userId)
                .withLoadingOrMessage()
                .subscribeOnCreate(this, {
                    toastUtil.show(R.string.exam_contest_signed_up_toast)
                    // 报名成功后展示考试须知
                    launcher.putExtras(
                        "TITLE", site.paperName,
                        "CONTENT", site.beforeAnnouncement
                    ).startActivity(ExamSpecialNoteActivity::class.java)
                })
            SignUpBtnType.ENTER -> launcher.putExtras("SITE_ID", site.siteId, "PAPER_ID", site.paperId)
                .startActivity(ExamEntranceActivity::class.java)
            // CONTINUE opens the report for the same site and paper, not the paper itself.
            SignUpBtnType.CONTINUE -> launcher.putExtras("SITE_ID", site.siteId, "PAPER_ID", site.paperId)
                .startActivity(ExamReportActivity::class.java)
            else -> Unit
        }
    }
}
