package com.belrefen.gkapp.ui.schedule

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentScheduleBinding

/**
 * 学习计划 tab.
 */
class ScheduleFragment : HiltScheduleFragment<ScheduleViewModel, FragmentScheduleBinding>() {

    override var layoutId: Int = R.layout.fragment_schedule
}
