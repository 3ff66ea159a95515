/*
 * A full-screen black overlay with a message and a retry button, which the video controller
 * switches through its play-state callback: it is visible only while the state is -1 and hidden
 * for any other state. The retry tap goes to the OnRetryClickListener that was set last, and
 * before one is set the tap does nothing.
 */
package com.belrefen.android.module.gdliveroom.replay.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent

/** The replay's failure: why, and a retry button. Shown while the player is in error (-1). */
class LivePlaybackErrorView(context: Context) : LinearLayout(context), IControlComponent {

    interface OnRetryClickListener {
        fun onRetry()
    }

    private val errorText = TextView(context).apply { setTextColor(Color.WHITE); gravity = Gravity.CENTER }
    private var retryListener: OnRetryClickListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.BLACK)
        addView(errorText)
        addView(Button(context).apply { text = "重试"; setOnClickListener { retryListener?.onRetry() } })
        // It starts hidden and shows the general text, so nothing appears until the player reports
        // an error.
        visibility = GONE
        setErrorText(null)
    }

    /** null or empty: the general failure text. */
    fun setErrorText(text: String?) {
        errorText.text = if (text.isNullOrEmpty()) "回放加载失败，请重试" else text
    }

    fun setOnRetryClickListener(listener: OnRetryClickListener) {
        retryListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // Visibility is worked out again on every state change, so leaving the error state hides
        // the view, and the text from setErrorText stays for the next error.
        visibility = if (playState == -1) VISIBLE else GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
