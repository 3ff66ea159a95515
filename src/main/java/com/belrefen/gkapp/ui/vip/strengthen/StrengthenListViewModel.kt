package com.belrefen.gkapp.ui.vip.strengthen

import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.player.activity.VideoPlayerActivity
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity
import com.belrefen.gkapp.ui.vip.strengthen.adapter.StrengthenChildAdapter
import com.belrefen.repository.network.vip.model.CourseVideo
import com.belrefen.repository.network.vip.model.StrengthenTabDTO
import javax.inject.Inject

/**
 * One tab of 强化训练: its knowledge points, each opening to its sub-points or videos. A video plays
 * for a member; others are sent to open VIP.
 */
class StrengthenListViewModel @Inject constructor() : BasePagingViewModel() {

    val adapter = StrengthenChildAdapter()

    /** Set by the tab's fragment. */
    var tab: StrengthenTabDTO? = null

    override fun isListEmpty(): Boolean = adapter.data.isEmpty()

    override fun onCreate() {
        super.onCreate()
        // A point's row folds its list in and out.
        adapter.setOnItemClickListener { _, _, position -> adapter.notifyItemChanged(position, "fold") }
        adapter.onItemClick = { _, course, _ -> course?.let { play(it) } }
        loadData()
    }

    override fun loadData() {
        adapter.setList(tab?.pointList.orEmpty())
        empty.set(adapter.data.isEmpty())
        loading.set(false)
    }

    private fun play(video: CourseVideo) {
        if (!login()) return
        if (SpUtilHolder.spUtil.get<Boolean>("IS_VIP")) {
            launcher.withData("KEY_VIDEO_TITLE", video.liveRoomName, "KEY_VIDEO_URL", video.sourceUrl)
                .startActivity(VideoPlayerActivity::class.java)
        } else {
            launcher.startActivity(VipOpenActivity::class.java)
        }
    }
}
