/*
 * Submits the recorded exam time for the current paper and, when that request succeeds, opens the
 * report screen. It overrides startPaper from the shared answer-card view model, which it builds
 * with null. It reads the site id from the screen arguments and the paper id from the base class.
 */
package com.belrefen.gkapp.ui.yearspaper.card

import com.belrefen.common.loadingConvert
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer
import com.belrefen.gkapp.ui.yearspaper.paper.YearsPaperActivity
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity
import com.belrefen.repository.network.timeout.YearsPaperRepository
import javax.inject.Inject

class YearsAnswerCardViewModel @Inject constructor(private val yearsPaperService: YearsPaperRepository) : AnswerCardViewModel(null) {
    override fun startPaper() {
        val observable = yearsPaperService.submitPaperTime(arguments("SITE_ID"), getPaperId(), ExamTimer.getRecordedTime())
            .loadingConvert()
        // navigateTo is called for the paper activity before the report activity is started. Both
        // the site id and the paper id go to the report as extras.
        observable.subscribeOnCreate(this, onSuccess = {
            launcher.navigateTo(YearsPaperActivity::class.java)
            launcher.putExtras("SITE_ID", arguments("SITE_ID"), "PAPER_ID", getPaperId())
                .startActivity(YearsReportActivity::class.java)
        })
    }
}
