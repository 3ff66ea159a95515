/*
 * Sends notes for year-paper questions through the paper service, using the SITE_ID and PAPER_ID
 * arguments and the current question id, and then passes the submitted text to onNotesSaved.
 */
package com.belrefen.gkapp.ui.yearspaper.analytics

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel
import com.belrefen.repository.network.yearspaper.YearsPaperService
import lib.core.ext.applySchedulers as applyRequestConfig
import com.belrefen.common.subscribeOnCreate as subscribeWithResult
import javax.inject.Inject

class YearsAnalyticsItemViewModel @Inject constructor(
    private val yearsPaperService: YearsPaperService
) : TestAnalyticsItemViewModel(null, null) {
    override fun saveNotes(notes: String) {
        yearsPaperService.submitNotes(arguments("SITE_ID"), arguments("PAPER_ID"), currentQuestionId(), notes)
            .applyRequestConfig()
            .subscribeWithResult(this, { onNotesSaved(notes) })
    }
}
