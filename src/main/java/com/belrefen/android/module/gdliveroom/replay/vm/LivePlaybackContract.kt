package com.belrefen.android.module.gdliveroom.replay.vm

import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.garbenor.commonsdk.vm.Attachable
import java.util.LinkedHashMap

interface LivePlaybackContract {

    interface View {
        /** Plays the video from currentPosition (seconds); an empty url shows the url error. */
        fun playVideo(videoUrl: String?, currentPosition: Long?)

        fun showTitle(title: String?)

        fun showQAView(isShow: Boolean)

        fun showError(errorMessage: String?)

        /** The replay's chat, by the second of the video it belongs to. */
        fun showPlaybackChat(chatMap: LinkedHashMap<Int, MutableList<ChatBean>>)

        fun showPlaybackQA(qaList: MutableList<QABean>)
    }

    interface Presenter : Attachable<View> {
        /** Keeps where the viewer left the replay (milliseconds). */
        fun saveProgress(recordId: String, position: Long)
    }
}
