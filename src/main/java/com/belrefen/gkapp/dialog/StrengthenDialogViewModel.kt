/*
 * Backs a dialog that lists the course videos of one Strengthen item taken from the arguments. A
 * tapped video goes either to the player or to a VIP prompt. onCreate connects the adapter's item
 * clicks to openVideo and stores the item in strengthenChild. openVideo later reads the tapped
 * video from that item by its list position.
 */
package com.belrefen.gkapp.dialog

import androidx.databinding.ObservableField
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseDialogViewModel
import com.belrefen.gkapp.launcher.showCommonDialog
import com.belrefen.gkapp.ui.player.activity.VideoPlayerActivity
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity
import com.belrefen.gkapp.ui.vip.strengthen.adapter.StrengthenAdapter
import com.belrefen.repository.network.vip.model.Strengthen
import com.belrefen.common.util.resource
import com.belrefen.common.util.spUtil
import javax.inject.Inject

class StrengthenDialogViewModel @Inject constructor() : BaseDialogViewModel() {

    val adapter = StrengthenAdapter()

    val title = ObservableField<String>()
    var strengthenChild: Strengthen? = null

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { _, _, position ->
            openVideo(position)
        }
        // The safe cast gives null when the argument is missing or of another type; in that case
        // the title stays empty and the adapter list is not filled.
        val child = arguments.getSerializable("STRENGTHEN_CHILD") as? Strengthen
        strengthenChild = child
        if (child != null) {
            title.set(child.pointName)
            adapter.setList(child.courseVideoList)
        }
    }

    fun onCancel() {
        getDismiss()()
    }

    /**
     * 点击进入播放视频
     * @param position Int
     */
    fun openVideo(position: Int) {
        if (strengthenChild != null) {
            // The VIP check and playback run only when login() returns true; otherwise the tap
            // does nothing here.
            if (login()) {
                val video = strengthenChild?.courseVideoList?.get(position)
                // The flag defaults to false when the key is absent, but if the preferences object
                // itself is null the elvis branch throws instead.
                if (spUtil.sharedPreferences?.getBoolean("IS_VIP", false)
                        ?: throw TypeCastException("null cannot be cast to non-null type kotlin.Boolean")) {
                    getLauncher().putExtras(
                        "KEY_VIDEO_TITLE", video?.liveRoomName,
                        "KEY_VIDEO_URL", video?.sourceUrl
                    ).startActivity(VideoPlayerActivity::class.java)
                } else {
                    // Users without the VIP flag get the shared common dialog instead of playback,
                    // and its left button starts VipOpenActivity.
                    getLauncher().showCommonDialog(
                        content = resource.getString(R.string.vip_can_see),
                        leftStringID = R.string.vip_open_now,
                        lrVisibility = true,
                        onLeftClick = {
                            getLauncher().startActivity(VipOpenActivity::class.java)
                        })
                }
            }
        }
    }
}
