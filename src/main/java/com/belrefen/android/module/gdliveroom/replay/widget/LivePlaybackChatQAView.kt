package com.belrefen.android.module.gdliveroom.replay.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.live.widget.chat.LiveChatView
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.belrefen.android.module.gdliveroom.live.widget.qa.adapter.QAAdapter
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import java.util.LinkedHashMap

/**
 * The replay's chat and Q&A. The chat follows the video: a message shows once playback passes the
 * second it was sent at, and a seek back replays the chat up to there. The Q&A record button
 * reports its taps.
 */
class LivePlaybackChatQAView(context: Context) : LinearLayout(context), IControlComponent {

    interface OnQAClickListener {
        fun onQAClick(view: View)
    }

    /** The replay's Q&A list. */
    class LivePlaybackQAView(context: Context) : RecyclerView(context) {
        private val qaAdapter = QAAdapter(mutableListOf())

        init {
            layoutManager = LinearLayoutManager(context)
            adapter = qaAdapter
        }

        fun refreshQAData(list: MutableList<QABean>) {
            qaAdapter.setList(list)
        }
    }

    val chatView = LiveChatView(context)
    val qaView = LivePlaybackQAView(context)
    private var mQaClickListener: OnQAClickListener? = null
    private var chatMap: LinkedHashMap<Int, MutableList<ChatBean>> = LinkedHashMap()
    /** The last second whose messages are shown; -1: none yet. */
    private var shownUntil = -1

    init {
        orientation = VERTICAL
        chatView.chatBtnEnable(false)
        chatView.showEmptyView(false)
        chatView.showPlayBackQA(true)
        chatView.playBackQAView?.setOnClickListener { v -> mQaClickListener?.onQAClick(v) }
        addView(chatView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(qaView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        qaView.visibility = GONE
    }

    fun setMQaClickListener(listener: OnQAClickListener) {
        mQaClickListener = listener
    }

    fun showQAView(show: Boolean) {
        qaView.visibility = if (show) VISIBLE else GONE
        chatView.showPlayBackQARecode(show)
    }

    /** The replay's chat by second; what playback has passed shows at the next progress tick. */
    fun loadChatData(map: LinkedHashMap<Int, MutableList<ChatBean>>) {
        chatMap = map
        chatView.cleanChat()
        shownUntil = -1
    }

    /** Shows the messages of the seconds up to second (all earlier ones again after a seek back). */
    fun showChatUntil(second: Int) {
        if (second < shownUntil) {
            chatView.cleanChat()
            shownUntil = -1
        }
        val due = chatMap.filterKeys { it in (shownUntil + 1)..second }.toSortedMap().values.flatten()
        if (due.isNotEmpty()) {
            chatView.addNewChatAll(due)
        }
        shownUntil = maxOf(shownUntil, second)
    }

    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        showChatUntil(position / 1000)
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
