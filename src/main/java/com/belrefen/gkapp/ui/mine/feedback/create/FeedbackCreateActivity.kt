/*
 * Hosts the feedback form. It supplies only its layout, and FeedbackCreateViewModel holds the
 * form's state and the submit flow.
 */
package com.belrefen.gkapp.ui.mine.feedback.create

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityFeedbackCreateBinding
import dagger.hilt.android.AndroidEntryPoint

/** 意见反馈 (help centre, after login). */
@AndroidEntryPoint
class FeedbackCreateActivity : Hilt_FeedbackCreateActivity<FeedbackCreateViewModel, ActivityFeedbackCreateBinding>() {
    /**
     * This is the layout inflated for the form and bound to the view model.
     */
    override var layoutId: Int = R.layout.activity_feedback_create
}
