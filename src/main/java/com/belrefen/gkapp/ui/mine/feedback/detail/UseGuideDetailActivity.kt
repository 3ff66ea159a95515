/*
 * Declares a Hilt-injected activity that pairs UseGuideDetailViewModel with the
 * activity_use_guide_detail layout through its generated base class; GUIDE_ID holds a string key.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityUseGuideDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UseGuideDetailActivity : Hilt_UseGuideDetailActivity<UseGuideDetailViewModel, ActivityUseGuideDetailBinding>() {
    override var layoutId: Int = R.layout.activity_use_guide_detail

    companion object {
        const val GUIDE_ID = "guide_id"
    }
}
