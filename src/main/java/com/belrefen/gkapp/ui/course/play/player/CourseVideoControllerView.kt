package com.belrefen.gkapp.ui.course.play.player

import android.content.Context
import android.view.View
import com.belrefen.module.player.e.strategy.PlayerConfig
import com.belrefen.module.player.model.ValueSource
import com.belrefen.module.player.model.VideoInfo
import com.belrefen.module.player.ui.component.GDVideoErrorView
import com.belrefen.module.player.ui.component.GDVideoGestureView
import com.belrefen.module.player.ui.component.GDVodControlView
import com.belrefen.module.player.ui.controller.GDVideoStandardController
import com.belrefen.module.player.ui.videoview.GDStandardVideoView
import com.belrefen.module.player.ui.widget.MarkSeekBar

/**
 * The course player's controls: the standard controller with the course's top bar (title, back,
 * playing speed), the bottom bar (play/pause, seek bar with marks, full screen), the error view and
 * the gestures. What the course page does on a control (another lesson, the next one, replay ...)
 * goes to its OnComponentClickListener.
 */
class CourseVideoControllerView(context: Context) : GDVideoStandardController(context) {

    interface OnComponentClickListener {
        fun onVideoItemClick(videoInfo: VideoInfo?, index: Int)
        fun onNextClick()
        fun onAnswerClick()
        fun onDownloadClick()
        fun onPlayInitialClick()
        fun onReplayClick()
    }

    /** The error view: why a lesson can't be played is told on it. */
    val errorView = GDVideoErrorView(context)
    private val topControlView = GKVideoViewTopControlView(context)
    private val vodControlView = GDVodControlView(context)
    private var listener: OnComponentClickListener? = null
    private var videoView: GDStandardVideoView? = null
    private var videoInfoList: List<VideoInfo> = emptyList()
    private var currentIndex = -1
    /** Whether the lesson that ended has one after it (set when it ends). */
    var hasNextVideo = false
        private set

    init {
        addControlComponent(errorView, vodControlView, GDVideoGestureView(context), topControlView)
        topControlView.setOnBackClickListener(View.OnClickListener {
            if (mControlWrapper?.isFullScreen == true) stopFullScreen() else mActivity?.onBackPressed()
        })
    }

    /** Takes the page's settings: its title and whether the lock shows. */
    fun initStateInfo(settings: PlayerConfig) {
        settings.title?.let { topControlView.setTitle(it) }
        topControlView.showTitle()
        setNeedScreenshot(false)
    }

    fun setStandardVideoView(videoView: GDStandardVideoView) {
        this.videoView = videoView
    }

    fun setVideoInfoList(list: List<VideoInfo>) {
        videoInfoList = list
    }

    fun setOnComponentClickListener(listener: OnComponentClickListener) {
        this.listener = listener
    }

    /** The lesson now loaded: its title on the top bar. */
    fun bindVideoInfo(videoInfo: VideoInfo, index: Int) {
        currentIndex = index
        videoInfo.title?.let { setTitle(it) }
    }

    fun setTitle(title: String) {
        topControlView.setTitle(title)
    }

    /** A lesson ended: the controls come up, and whether another follows is kept for the page. */
    fun showCompleteView(hasNext: Boolean) {
        hasNextVideo = hasNext
        show()
    }

    fun playNext() {
        listener?.onNextClick()
    }

    fun replay() {
        listener?.onReplayClick()
    }

    /** Plays the lesson at index of the list given, as a tap on it in a list would. */
    fun playItem(index: Int) {
        listener?.onVideoItemClick(videoInfoList.getOrNull(index), index)
    }

    fun clearMarks() {
        vodControlView.clearMarks()
    }

    fun setMarks(totalTime: Long, dots: List<ValueSource<*>>?, listener: MarkSeekBar.OnSeekBarClickListener?) {
        vodControlView.setMarks(totalTime, dots.orEmpty(), listener)
    }

    fun showControlView() {
        show()
    }

    fun hideControlView() {
        hide()
    }

    /** Brings the bars in step with the player's state again. */
    fun refreshState() {
        mControlWrapper?.let {
            setPlayerState(if (it.isFullScreen) 11 else 10)
        }
    }

    fun removeAllControlComponent() {
        for (component in mControlComponents.keys) {
            removeView(component.view)
        }
        mControlComponents.clear()
    }
}
