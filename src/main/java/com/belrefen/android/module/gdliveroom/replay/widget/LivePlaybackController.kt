package com.belrefen.android.module.gdliveroom.replay.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.belrefen.gdplayer.controller.GDGestureVideoController
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoViewManager

/**
 * The replay's controller: the title, the loading state, the bottom bar (play, seek, speed), the
 * chat and Q&A that follow the video, and the failure view.
 */
class LivePlaybackController(context: Context) : GDGestureVideoController(context) {

    private val speeds = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f)

    private val titleView = TextView(context).apply { setTextColor(Color.WHITE); setPadding(24, 16, 24, 16) }
    private val stateView = TextView(context).apply { setTextColor(Color.WHITE); gravity = Gravity.CENTER }
    private val vodView = LivePlaybackVodView(context)
    val chatQAView = LivePlaybackChatQAView(context)
    val errorView = LivePlaybackErrorView(context)

    /**
     * Shows "loading" until playback starts and the URL failure; hides itself when playing. A start
     * stopped on mobile data (state 8) asks first: a tap plays on mobile data.
     */
    private val stateComponent = object : IControlComponent {
        override fun attach(controlWrapper: ControlWrapper) {}

        override fun getView(): View = stateView

        override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

        override fun onPlayStateChanged(playState: Int) {
            if (playState == 1 || playState == 6) showLoading() else if (playState == 8) showMobileDataPrompt()
            else if (playState != -1) stateView.visibility = GONE
        }

        override fun onPlayerStateChanged(playerState: Int) {}

        override fun setProgress(duration: Int, position: Int) {}

        override fun onLockStateChanged(isLocked: Boolean) {}
    }

    /** Where playback is, in milliseconds; null before a video is attached. */
    val position: Long? get() = mControlWrapper?.currentPosition

    val duration: Long? get() = mControlWrapper?.duration

    init {
        addView(stateView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(chatQAView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            // The bottom bar below the chat and Q&A, so it covers none of their rows.
            addView(vodView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        listOf<IControlComponent>(stateComponent, vodView, chatQAView, errorView).forEach { addControlComponent(it, true) }
        vodView.setOnSpeedClickListener(object : LivePlaybackVodView.OnSpeedClickListener {
            override fun onSpeedClick(tvSpeed: TextView) {
                val wrapper = mControlWrapper ?: return
                val next = speeds[(speeds.indexOfFirst { it == wrapper.speed } + 1) % speeds.size]
                wrapper.setSpeed(next)
                tvSpeed.text = "${next}x"
            }
        })
    }

    override fun getLayoutId(): Int = 0

    fun setDurationReportListener(listener: LivePlaybackVodView.OnDurationUploadListener) {
        vodView.setOnDurationReportListener(listener)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun showLoading() {
        stateView.text = "加载中…"
        stateView.visibility = VISIBLE
    }

    private fun showMobileDataPrompt() {
        stateView.text = "正在使用移动网络，点击继续播放"
        stateView.visibility = VISIBLE
        stateView.bringToFront()
        stateView.setOnClickListener {
            stateView.setOnClickListener(null)
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            mControlWrapper?.start()
        }
    }

    /** The replay has no video address. */
    fun setUrlError() {
        errorView.setErrorText("回放地址无效")
    }
}
