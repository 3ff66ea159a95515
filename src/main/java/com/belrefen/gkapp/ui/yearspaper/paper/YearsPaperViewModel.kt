package com.belrefen.gkapp.ui.yearspaper.paper

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer
import com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardActivity
import com.belrefen.repository.network.auth.CollectRepository
import com.belrefen.repository.network.timeout.YearsPaperRepository
import javax.inject.Inject

/**
 * 做真题: the practice paper's screen on a sitting of a past paper (SITE_ID; empty for the user's
 * open sitting or a new one) of PAPER_ID. Favourites go through the collect API like the
 * practice's; the sitting keeps the paper's time.
 */
class YearsPaperViewModel @Inject constructor(
    collectRepository: CollectRepository,
    private val yearsPaperRepository: YearsPaperRepository
) : TestPaperViewModel(null, collectRepository) {

    override fun fetchTestPaper() {
        yearsPaperRepository.getTestPaper(arguments("SITE_ID"), paperId, "N")
            .withLoadingOrMessage()
            .subscribeOnCreate(this, { onPaperLoaded(it) })
    }

    override fun openAnswerCard() {
        getLauncher()
            .putExtras("SITE_ID", arguments("SITE_ID"), "PAPER_ID", paperId, "PAGE_SOURCE", "NORMAL")
            .startActivity(YearsAnswerCardActivity::class.java)
    }

    /** Keeps the time spent on the sitting (an answer without a question). */
    override fun submitUsageTime(paperTime: String?, pageDestroy: Boolean) {
        val recordedTime = if (paperTime.isNullOrEmpty()) ExamTimer.getRecordedTime() else paperTime
        yearsPaperRepository.submitAnswer(arguments("SITE_ID"), paperId, recordedTime).subscribeOnCreate(this)
    }
}
