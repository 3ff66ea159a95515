/*
 * Activity screen for the past-paper list; it only supplies activity_years_list as the layout to
 * its generic Hilt base.
 */
package com.belrefen.gkapp.ui.yearspaper.list

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityYearsListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @explain 真题列表
 */
@AndroidEntryPoint
class YearsListPaperActivity : Hilt_YearsListPaperActivity<YearsListPaperViewModel, ActivityYearsListBinding>() {
    override var layoutId: Int = R.layout.activity_years_list
}
