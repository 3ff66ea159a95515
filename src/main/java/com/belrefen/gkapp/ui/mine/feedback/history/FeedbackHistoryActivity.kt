/*
 * Declares a Hilt-injected activity that pairs FeedbackHistoryViewModel with the
 * activity_feedback_history layout through its generated base class.
 */
package com.belrefen.gkapp.ui.mine.feedback.history

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FeedbackHistoryActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackHistoryActivity : Hilt_FeedbackHistoryActivity<FeedbackHistoryViewModel, FeedbackHistoryActivityBinding>() {
    override var layoutId: Int = R.layout.activity_feedback_history
}
