package com.belrefen.gkapp.ui.mine.feedback.detail

import com.belrefen.gkapp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_FaqDetailActivity superclass from this annotation, so both must stay
 * together.
 */
@AndroidEntryPoint
class FaqDetailActivity : Hilt_FaqDetailActivity() {
    override var layoutId: Int = R.layout.activity_faq_detail
}
