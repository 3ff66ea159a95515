/*
 * Declares a Hilt-injected activity that pairs FaqDetailViewModel with the activity_faq_detail
 * layout through its generated base class.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FaqDetailBindingBase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqDetailActivity : Hilt_FaqDetailActivity<FaqDetailViewModel, FaqDetailBindingBase>() {
    override var layoutId: Int = R.layout.activity_faq_detail

    companion object {
        const val FAQ_ID = "faq_id"
    }
}
