package com.belrefen.gkapp.ui.player.viewmodel

import android.content.Context
import com.belrefen.common.util.toastUtil
import com.belrefen.gdplayer.bean.DataSource
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 视频播放 (extras KEY_VIDEO_TITLE, KEY_VIDEO_URL): one video played by its url, such as a
 * strengthening course's video.
 */
class VideoPlayerViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel() {

    val title: String get() = arguments(KEY_VIDEO_TITLE)

    /** What to play: the url (HLS when it ends in .m3u8); null, and the page closes, without one. */
    fun dataSource(): DataSource? {
        val url = arguments(KEY_VIDEO_URL)
        if (url.isBlank()) {
            toastUtil.show(R.string.video_none)
            launcher.finish()
            return null
        }
        return DataSource(url, null, null, url.endsWith(".m3u8"))
    }

    companion object {
        const val KEY_VIDEO_TITLE = "KEY_VIDEO_TITLE"
        const val KEY_VIDEO_URL = "KEY_VIDEO_URL"
    }
}
