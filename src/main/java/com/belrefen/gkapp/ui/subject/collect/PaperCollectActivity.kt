/*
 * Declares the paper-collect screen, whose only own setting is its layout resource; the view model
 * and binding come through the generic base.
 */
package com.belrefen.gkapp.ui.subject.collect

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityPaperCollectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaperCollectActivity : Hilt_PaperCollectActivity<PaperCollectViewModel, ActivityPaperCollectBinding>() {
    override var layoutId: Int = R.layout.activity_paper_collect
}
