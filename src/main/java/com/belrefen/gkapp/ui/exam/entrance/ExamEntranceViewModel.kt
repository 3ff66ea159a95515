/*
 * Fills the entrance page from two requests started together in onCreate. The paper summary sets
 * the title, subject, time range, type and question-type list. The sign-up detail sets the
 * enrolled flag on its own. Entering calls enterSite, and only on success opens ExamPaperActivity
 * with the same site and paper ids. The user id is read from preferences each time it is used.
 */
package com.belrefen.gkapp.ui.exam.entrance

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.formatDateRange
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.exam.paper.ExamPaperActivity
import com.belrefen.gkapp.ui.exam.paper.PaperDialogs
import com.belrefen.repository.network.client.ApiRepository
import javax.inject.Inject

/**
 * 进入考场 (SITE_ID, PAPER_ID): the paper's summary, then entering the room and the paper. The
 * room refuses a user who has not signed up or comes before it opens; the server's message is
 * shown and the page stays.
 */
class ExamEntranceViewModel @Inject constructor(
    private val paperDialogs: PaperDialogs,
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    // 试卷名称
    val title = ObservableField<String>()

    // 科目
    val firstText = ObservableField<String>()

    // 考试时间
    val secondText = ObservableField<String>()

    // 考试类型
    val thirdText = ObservableField<String>()

    // 已报名
    val isChecked = ObservableBoolean()

    // 试卷题型
    val adapter = ExamPaperPointAdapter()

    /**
     * This is a getter, so each request reads the id stored at that moment; it falls back to ""
     * when none is saved.
     */
    private val userId get() = SpUtilHolder.spUtil.get<String>("USER_ID", "")

    override fun onCreate() {
        super.onCreate()
        apiRepository.getPaperSummary(arguments("PAPER_ID"), arguments("SITE_ID"), userId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                title.set(it.paperName)
                firstText.set(it.subjectName)
                // The start and end times go through formatDateRange, so the field shows one range
                // rather than two separate times.
                secondText.set(TimeUtilHolder.getInstance().formatDateRange(it.examStartTime, it.examEndTime))
                thirdText.set(it.examTypeName)
                adapter.setList(it.pointList)
            })
        // The enrolled flag comes from its own request, so it can arrive before or after the
        // summary fields.
        apiRepository.getExamSignUpDetail(arguments("SITE_ID"), userId)
            .withLoadingOrMessage(false)
            .subscribeOnCreate(this, { isChecked.set(it.isEnrolled()) })
    }

    /** 进入考场 */
    fun onRetryClick() {
        // When login() returns false, no enter request is sent.
        if (!login()) return
        val siteId = arguments("SITE_ID")
        val paperId = arguments("PAPER_ID")
        apiRepository.enterSite(paperId, siteId, userId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                // The launch sits in the success callback, so a refused enterSite leaves the user
                // on this page.
                launcher.putExtras("SITE_ID", siteId, "PAPER_ID", paperId).startActivity(ExamPaperActivity::class.java)
            })
    }
}
