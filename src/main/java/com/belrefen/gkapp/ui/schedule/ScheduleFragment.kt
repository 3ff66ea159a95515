/*
 * Supplies only the layout for the 学习计划 tab; its state and actions come from ScheduleViewModel.
 */
package com.belrefen.gkapp.ui.schedule

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentScheduleBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 学习计划 tab.
 */
@AndroidEntryPoint
class ScheduleFragment : HiltScheduleFragment<ScheduleViewModel, FragmentScheduleBinding>() {

    override var layoutId: Int = R.layout.fragment_schedule
}
