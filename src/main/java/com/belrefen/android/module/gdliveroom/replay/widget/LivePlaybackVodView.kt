/*
 * A bottom control bar for a replay video player, with a play button, a seek bar, current and
 * total time labels and a speed button, that also reports which spans of the video were watched.
 * The player's ControlWrapper is set through attach, and from then on the player pushes play
 * states, progress ticks and swipe gestures into this view. The view turns them into visibility
 * changes, seek bar updates and seekTo calls. mStartTime and mEndTime hold playback positions in
 * milliseconds for the current watched span. uploadDuration reports that span through
 * OnDurationUploadListener on pause, on completion, on going to the background and on a seek.
 */
package com.belrefen.android.module.gdliveroom.replay.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils
import com.belrefen.commonlib.commonutil.mainutil.EventBusUtils
import com.belrefen.commonlib.commonutil.mainutil.Utils.ForegroundListener
import com.belrefen.commonlib.log.Logger
import com.belrefen.gdplayer.controller.GDPlayerController
import com.belrefen.gdplayer.controller.GestureListener
import com.belrefen.module.player.ui.widget.MarkSeekBar
import com.belrefen.module.player.utils.PlayerUtils

/**
 * One object serves as the player controller, the gesture listener and the seek bar listener, so a
 * screen swipe and a seek bar drag both end in the same onStartTrackingTouch and
 * onStopTrackingTouch path.
 */
class LivePlaybackVodView(context: Context) : FrameLayout(context), GDPlayerController, GestureListener, SeekBar.OnSeekBarChangeListener {

    private var mControlWrapper: ControlWrapper? = null
    private var mClBottomBar: ConstraintLayout? = null
    private var mSeekBar: MarkSeekBar? = null
    private var mTvTotalTime: TextView? = null
    private var mTvCurrentTime: TextView? = null
    private var mTvSpeed: TextView? = null
    private var mIvPlay: ImageView? = null
    /**
     * True from onStartTrackingTouch until a successful onStopTrackingTouch; while it is set,
     * setProgress returns at once so player ticks do not move the thumb under the user's finger.
     */
    private var mDragging = false
    /**
     * Playback position in ms where the current watched span began; it is reset on play state 3,
     * after each successful upload and after a seek.
     */
    private var mStartTime: Long = 0
    /**
     * Playback position in ms where the span ends; it is written just before each uploadDuration
     * call and when a drag starts.
     */
    private var mEndTime: Long = 0
    private var mOnDurationUploadListener: OnDurationUploadListener? = null
    private var mOnSpeedClickListener: OnSpeedClickListener? = null
    /**
     * Created in init and registered only while the view is attached to a window.
     */
    private val mAppStatusChangedListener: ForegroundListener

    init {
        // The whole control starts hidden, and onPlayStateChanged shows it for states 1, 2 and 3.
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.live_room_layout_playback_bottom_control, this, true)
        mClBottomBar = findViewById<ConstraintLayout>(R.id.cl_bottom_bar)
        mSeekBar = findViewById<MarkSeekBar>(R.id.seek_bar)
        if (mSeekBar != null) {
            mSeekBar!!.setOnSeekBarChangeListener(this)
        }
        mTvTotalTime = findViewById<TextView>(R.id.tv_total_time)
        mTvCurrentTime = findViewById<TextView>(R.id.tv_current_time)
        mTvSpeed = findViewById<TextView>(R.id.tv_speed)
        mIvPlay = findViewById<ImageView>(R.id.iv_play)
        if (mIvPlay != null) {
            // Only toggles playback; the button's selected look is set later from
            // onPlayStateChanged, not here.
            mIvPlay!!.setOnClickListener(object : View.OnClickListener {
                public override fun onClick(v: View) {
                    if (mControlWrapper != null) {
                        mControlWrapper!!.togglePlay()
                    }
                }
            })
        }
        // Passes the speed TextView itself to the listener, so the handler gets the label that was
        // tapped.
        mTvSpeed?.let { tvSpeed ->
            tvSpeed.setOnClickListener { mOnSpeedClickListener?.onSpeedClick(tvSpeed) }
        }

        // On API 22 and below, the seek bar's layout height is changed to wrap content.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (mSeekBar != null) {
                val layoutParams: ViewGroup.LayoutParams? = mSeekBar!!.getLayoutParams()
                if (layoutParams != null) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // Going to the background closes the span at the current position and reports it;
        // returning to the foreground does nothing, so the next span starts from wherever
        // uploadDuration left mStartTime.
        mAppStatusChangedListener = object : ForegroundListener() {
            public override fun onBackground() {
                if (mControlWrapper != null) {
                    mEndTime = mControlWrapper!!.getCurrentPosition()
                    uploadDuration(mControlWrapper!!.getCurrentPosition())
                }
            }

            public override fun onForeground() {}
        }
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The registration is keyed on this view, which lets onDetachedFromWindow remove it with
        // the view alone.
        EventBusUtils.addForegroundListener(this, mAppStatusChangedListener)
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusUtils.removeForegroundListener(this)
    }

    public override fun getView(): View {
        return this
    }

    /**
     * Only the inner bar is shown or hidden, never the whole view, and the same animation argument
     * is played in both directions.
     */
    public override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            if (mClBottomBar != null) {
                mClBottomBar!!.setVisibility(View.VISIBLE)
            }
            if (anim != null) {
                if (mClBottomBar != null) {
                    mClBottomBar!!.startAnimation(anim)
                }
            }
        } else {
            if (mClBottomBar != null) {
                mClBottomBar!!.setVisibility(View.GONE)
            }
            if (anim != null) {
                if (mClBottomBar != null) {
                    mClBottomBar!!.startAnimation(anim)
                }
            }
        }
    }

    public override fun onPlayStateChanged(playState: Int) {
        // The player states arrive as raw ints; each branch below sets visibility, the play icon,
        // the progress updates and the span bookkeeping for its states, and any other value is
        // ignored.
        when (playState) {
            -1, 8 -> visibility = View.GONE
            0 -> {
                visibility = View.GONE
                if (mIvPlay != null) {
                    mIvPlay!!.setSelected(false)
                }
                if (mSeekBar != null) {
                    mSeekBar!!.setProgress(0)
                    mSeekBar!!.setSecondaryProgress(0)
                }
                if (mControlWrapper != null) {
                    mControlWrapper!!.stopProgress()
                }
            }

            1, 2 -> visibility = View.VISIBLE
            3 -> {
                if (mIvPlay != null) {
                    mIvPlay!!.setSelected(true)
                }
                visibility = View.VISIBLE
                if (mControlWrapper != null) {
                    // Each entry into state 3 starts a new span at the current position, so time
                    // spent paused is never counted.
                    mStartTime = mControlWrapper!!.getCurrentPosition()
                }
                if (mControlWrapper != null) {
                    mControlWrapper!!.startProgress()
                }
            }

            4 -> {
                if (mIvPlay != null) {
                    mIvPlay!!.setSelected(false)
                }
                if (mControlWrapper != null) {
                    mEndTime = mControlWrapper!!.getCurrentPosition()
                    // If less than a second has passed since mStartTime, nothing is reported and
                    // mStartTime keeps its value, so the next span continues from there.
                    uploadDuration(mControlWrapper!!.getCurrentPosition())
                }
            }

            5 -> {
                visibility = View.GONE
                if (mIvPlay != null) {
                    mIvPlay!!.setSelected(false)
                }
                if (mSeekBar != null) {
                    mSeekBar!!.setProgress(0)
                    mSeekBar!!.setSecondaryProgress(0)
                }
                if (mControlWrapper != null) {
                    mControlWrapper!!.stopProgress()
                    // On state 5 the span is closed at the full duration rather than the last
                    // tick; for example, start 30000 and duration 90000 report 90, 30 and 90.
                    mEndTime = mControlWrapper!!.getDuration()
                    uploadDuration(mControlWrapper!!.getDuration())
                }
            }

            // States 6 and 7 only sync the play icon with whether the player is really playing.
            6, 7 -> if (mControlWrapper != null) {
                if (mIvPlay != null) {
                    mIvPlay!!.setSelected(mControlWrapper!!.isPlaying())
                }
            }

            else -> {}
        }
    }

    /**
     * When the screen has a cutout, the bar is padded by the cutout height on the left in
     * landscape and on the right in reverse landscape; other orientations leave the current
     * padding as it is.
     */
    public override fun onPlayerStateChanged(playerState: Int) {
        val activity: Activity? = com.dueeeke.videoplayer.util.PlayerUtils.scanForActivity(getContext())
        // Returns early when no valid Activity can be found from the context.
        if (!ActivityUtils.isActivityValid(activity)) return
        if (mControlWrapper != null && mControlWrapper!!.hasCutout()) {
            val orientation: Int = activity!!.getRequestedOrientation()
            val cutoutHeight: Int = mControlWrapper!!.getCutoutHeight()
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                if (mClBottomBar != null) {
                    mClBottomBar!!.setPadding(cutoutHeight, 0, 0, 0)
                }
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                if (mClBottomBar != null) {
                    mClBottomBar!!.setPadding(0, 0, cutoutHeight, 0)
                }
            }
        }
    }

    public override fun setProgress(duration: Int, position: Int) {
        if (mDragging) {
            return
        }

        if (mSeekBar != null) {
            if (duration > 0) {
                // Scales the ms position to the seek bar range; for example, duration 120000,
                // position 30000 and max 1000 give 250.
                val pos: Int = (position * 1.0 / duration * mSeekBar!!.getMax()).toInt()
                mSeekBar!!.setProgress(pos)
                mSeekBar!!.setEnabled(true)
            } else {
                // A zero or negative duration disables dragging, but the time labels below are
                // still written.
                mSeekBar!!.setEnabled(false)
            }
            if (mControlWrapper != null) {
                val percent: Int = mControlWrapper!!.getBufferedPercentage()
                Logger.debug("BufferedPercentage = " + percent)
                if (percent >= 95) { //解决缓冲进度不能100%问题
                    mSeekBar!!.setSecondaryProgress(mSeekBar!!.getMax())
                } else {
                    // The buffered percentage is multiplied by ten, so 42% becomes a secondary
                    // progress of 420.
                    mSeekBar!!.setSecondaryProgress(percent * 10)
                }
            }
        }

        if (mTvTotalTime != null) {
            mTvTotalTime!!.setText(PlayerUtils.formatDuration(duration.toLong()))
        }
        if (mTvCurrentTime != null) {
            mTvCurrentTime!!.setText(PlayerUtils.formatDuration(position.toLong()))
        }
    }

    public override fun onLockStateChanged(isLocked: Boolean) {

    }

    public override fun onStartSlide() {
        //Do nothing
    }

    public override fun onStopSlide() {
        //Do nothing
    }

    /**
     * A swipe only previews the target on the thumb and the label; the real seek waits for
     * onPositionChangedStop.
     */
    public override fun onPositionChange(slidePosition: Int, currentPosition: Int, duration: Int) {
        if (mSeekBar != null) {
            val pos: Int = (slidePosition * 1.0 / duration * mSeekBar!!.getMax()).toInt()
            mSeekBar!!.setProgress(pos)
            if (mTvCurrentTime != null) mTvCurrentTime!!.setText(PlayerUtils.formatDuration(slidePosition.toLong()))
        }
    }

    public override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    public override fun onPositionChangedStart() {
        if (mControlWrapper != null) {
            mControlWrapper!!.show()
        }
        // A swipe runs the same start-tracking logic as a touch drag, so progress ticks are frozen
        // for its length.
        onStartTrackingTouch(mSeekBar)
    }

    public override fun onPositionChangedStop() {
        onStopTrackingTouch(mSeekBar)
    }

    public override fun onVolumeChange(percent: Int) {
        //Do nothing
    }

    public override fun onBrightnessChange(percent: Int) {
        //Do nothing
    }

    /**
     * Programmatic setProgress calls also trigger this, so the early return keeps them from
     * rewriting the label.
     */
    public override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }

        if (mControlWrapper != null) {
            val duration: Long = mControlWrapper!!.getDuration()
            if (mSeekBar != null) {
                // For example, duration 600000, progress 500 and max 1000 give 300000 ms, which is
                // shown as the preview time.
                val newPosition: Long = ((duration * progress) / mSeekBar!!.getMax()).toLong()
                if (mTvCurrentTime != null) {
                    mTvCurrentTime!!.setText(PlayerUtils.formatDuration(newPosition))
                }
            }
        }
    }

    public override fun onStartTrackingTouch(seekBar: SeekBar?) {
        mDragging = true
        if (mControlWrapper != null) {
            // Records the position before the jump, so the span watched up to this point can be
            // reported on release.
            mEndTime = mControlWrapper!!.getCurrentPosition()
            mControlWrapper!!.stopProgress()
            mControlWrapper!!.stopFadeOut()
        }
    }

    public override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (mControlWrapper != null) {
            val duration: Long = mControlWrapper!!.getDuration()
            if (mSeekBar != null) {
                val newPosition: Long = ((duration * mSeekBar!!.getProgress()) / mSeekBar!!.getMax()).toLong()
                // Must come before mStartTime is overwritten, or the report would use the seek
                // target as its start.
                uploadDuration(newPosition)
                mStartTime = newPosition
                mControlWrapper!!.seekTo(newPosition)
                // Cleared before progress restarts, so setProgress applies the player's ticks
                // again.
                mDragging = false
                mControlWrapper!!.startProgress()
                mControlWrapper!!.startFadeOut()
            }
        }
    }

    // Reports the watched span in seconds once it is longer than one second, then starts a new span
    private fun uploadDuration(endTime: Long) {
        // The threshold compares the stored mEndTime with mStartTime, not the endTime argument;
        // for example, start 10000 and end 10800 are skipped.
        if ((mEndTime - mStartTime) <= 1000L) {
            return
        }

        if (mOnDurationUploadListener != null) {
            // All three values become whole seconds by integer division, so 65432 ms is reported
            // as 65.
            mOnDurationUploadListener!!.onDurationUpload(endTime / 1000, mStartTime / 1000, mEndTime / 1000)
        }
        // The next span begins at the given endTime, which is the seek target after a drag.
        mStartTime = endTime
    }

    fun setOnDurationReportListener(onDurationUploadListener: OnDurationUploadListener) {
        mOnDurationUploadListener = onDurationUploadListener
    }

    fun setOnSpeedClickListener(onSpeedClickListener: OnSpeedClickListener) {
        mOnSpeedClickListener = onSpeedClickListener
    }

    interface OnDurationUploadListener {
        /**
         * position is declared nullable, but every call in this class passes a value.
         */
        fun onDurationUpload(position: Long?, startTime: Long, endTime: Long)
    }

    interface OnSpeedClickListener {
        fun onSpeedClick(tvSpeed: TextView)
    }
}
