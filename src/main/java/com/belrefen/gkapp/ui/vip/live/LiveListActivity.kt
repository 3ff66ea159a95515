package com.belrefen.gkapp.ui.vip.live

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityLiveListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 会员直播课: the VIP live courses; a course opens its live room or its replay.
 */
@AndroidEntryPoint
class LiveListActivity : Hilt_LiveListActivity<LiveListViewModel, ActivityLiveListBinding>() {

    override var layoutId: Int = R.layout.activity_live_list
}
