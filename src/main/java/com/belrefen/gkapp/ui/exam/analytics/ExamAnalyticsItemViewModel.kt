/*
 * Saves notes for an exam question through ExamService, overriding note submission from
 * TestAnalyticsItemViewModel, whose constructor here receives two nulls.
 */
package com.belrefen.gkapp.ui.exam.analytics

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel
import com.belrefen.repository.network.exam.ExamService

import com.belrefen.common.subscribeOnCreate
import lib.core.ext.applySchedulers as schedule

import javax.inject.Inject

class ExamAnalyticsItemViewModel @Inject constructor(
    private val examService: ExamService
) : TestAnalyticsItemViewModel(null, null) {
    override fun submitNotes(notes: String) {
        // The site and paper ids come from this view model's arguments under SITE_ID and PAPER_ID
        // and are paired with the current question id.
        examService.saveNotes(arguments("SITE_ID"), arguments("PAPER_ID"), currentQuestionId(), notes)
            .schedule()
            .subscribeOnCreate(this, {
                // onNotesSaved receives the same notes string that was passed to saveNotes.
                onNotesSaved(notes)
            })
    }
}
