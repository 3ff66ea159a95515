/*
 * Essay correction details screen, injected by Hilt. Its own code only sets the layout resource,
 * and the view model and binding types are given as type arguments to its base.
 */
package com.belrefen.gkapp.ui.essay.activity

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityEssayCorrectDetailsBinding
import com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EssayCorrectDetailsActivity : Hilt_EssayCorrectDetailsActivity<EssayCorrectDetailsViewModel, ActivityEssayCorrectDetailsBinding>() {
    override var layoutId: Int = R.layout.activity_essay_correct_details
}
