/*
 * Adapts BaseVideoStrategy to the course player. createVideoController configures the shared video
 * view and builds a CourseVideoControllerView, and each click callback on that view calls back
 * into one of the strategy's playback methods. The base class's lifecycle callbacks then push
 * state into the view: video info on prepare, loading on start, the complete and error views, and
 * progress marks. controllerView is assigned only in createVideoController, so every member that
 * reads it depends on that call having run. The public helpers at the end act directly on the
 * video view to pause, resume, release and reset it.
 */
package com.belrefen.gkapp.ui.course.play.player

import com.dueeeke.videoplayer.player.VideoViewManager
import com.belrefen.commonlib.commonutil.mainutil.ClickUtil
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil
import com.belrefen.gdplayer.bean.DataSource
import com.belrefen.gkapp.R
import com.belrefen.module.player.e.controller.ControllerListener
import com.belrefen.module.player.e.strategy.BaseVideoStrategy
import com.belrefen.module.player.e.strategy.PlayerConfig
import com.belrefen.module.player.model.ValueSource
import com.belrefen.module.player.model.VideoInfo
import com.belrefen.module.player.ui.controller.GDVideoStandardController
import com.belrefen.module.player.ui.videoview.GDStandardVideoView
import com.belrefen.module.player.ui.widget.MarkSeekBar
import com.belrefen.module.player.vm.PlayerBizContract

/**
 * @description :课程播放器控制器
 */
class CoursePlayController(
    private val videoView:GDStandardVideoView,
    private val settings: PlayerConfig,
) : BaseVideoStrategy(videoView,settings) {
    /**
     * Because this is lateinit, reading it before createVideoController throws, and that includes
     * the safe-call sites.
     */
    private lateinit var controllerView: CourseVideoControllerView


    /**
     * Handles the download button. The null-video check comes before the debounce, so the
     * empty-resource toast is never throttled. A fast repeat click on the video view is dropped
     * silently.
     */
    private fun checkVideoSource(){
        val info = getCurrentVideoInfo()
        if (info == null) {
            ToastUtil.show("当前视频资源为空")
            return
        }
        if (ClickUtil.isFastClick(videoView)) return
        ToastUtil.show("下载")
    }



    private fun showHint(){
        ToastUtil.show("答疑")
    }

    /**
     * Registers a single ComponentListener as the base strategy's control component.
     */
    override fun createControlComponents(): Array<ControllerListener> {
        return arrayOf<ControllerListener>(ComponentListener())
    }

    override fun onVideoSelected(videoInfo: VideoInfo?, index: Int) {
        super.onVideoSelected(videoInfo, index)
    }

    /**
     * The complete view is shown before the base handler runs. It gets hasNext() so it knows
     * whether a following video exists.
     */
    override fun onVideoCompleted(videoInfo: VideoInfo?) {
        controllerView?.showCompleteView(hasNext())
        super.onVideoCompleted(videoInfo)

    }

    override fun onVideoError(videoInfo: VideoInfo?, errorCode: Int, error: Throwable?) {
        super.onVideoError(videoInfo, errorCode, error)
        // Why the lesson can't be played (the back end's refusal, a live lesson) shows on the error
        // view, which keeps it while the network is up.
        controllerView.errorView.setErrorText(error?.message.orEmpty())
    }

    /**
     * isNextEnabled must be exactly true to allow position changes, so a null value counts as
     * false. The view is then bound to the video and its index.
     */
    override fun onVideoPrepared(videoInfo: VideoInfo, index: Int, m3u8Data: DataSource?) {
        super.onVideoPrepared(videoInfo, index, m3u8Data)
        controllerView?.let {
            it.setCanChangePosition(videoInfo.isNextEnabled == true)
            it.bindVideoInfo(videoInfo,index)
        }
    }


    override fun onVideoStarted(videoInfo: VideoInfo?, index: Int) {
        super.onVideoStarted(videoInfo, index)
        controllerView?.showLoading()
    }

    /**
     * The base class calls this to build its controller. VideoViewManager.instance() is a shared
     * singleton, so allowing mobile-network playback applies beyond this view.
     */
    override fun createVideoController(
        presenter: PlayerBizContract.PlaylistControl,
        settings: PlayerConfig
    ): GDVideoStandardController {
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        //先设置播放器类型
        videoView.setPlayerFactory(GDPlayerFactory())
        //设置画面的缩放类型
        videoView.setScreenScaleType(5)

        //构建controller控制器
        controllerView = CourseVideoControllerView(videoView.context)
        controllerView?.initStateInfo(settings)
        controllerView?.setStandardVideoView(videoView)
        controllerView.setLockImageSelector(R.drawable.selector_video_lock_image)
        val videoInfoList = presenter.videoList
        // The playlist is passed to the view only when the presenter's list is non-empty and the
        // config does not hide on pause; otherwise the view gets no list.
        if (!videoInfoList.isNullOrEmpty()){
            if (!settings.isHideOnPause()){
                controllerView.setVideoInfoList(videoInfoList)
            }
        }

        // Answer and download go to the local toast helpers. The other clicks map to base-strategy
        // playback calls, so the view itself starts no playback.
        controllerView.setOnComponentClickListener(object : CourseVideoControllerView.OnComponentClickListener {
            override fun onVideoItemClick(videoInfo: VideoInfo?, index: Int) {
                playVideo(videoInfo,index)
            }

            override fun onNextClick() {
                playNextVideo()
            }

            override fun onAnswerClick() {
                showHint()
            }

            override fun onDownloadClick() =checkVideoSource()


            override fun onPlayInitialClick() {
                playInitialVideo()

            }

            override fun onReplayClick() {
                replayVideo()
            }
        })
        // Returns the same instance held in controllerView, so later callbacks drive the view the
        // base class installed.
        return controllerView!!

    }




    /**
     * The old marks are cleared first, so a new video's dots replace the previous set instead of
     * adding to it.
     */
    override fun updateProgressMarks(
        totalTime: Long,
        dots: List<ValueSource<*>>?,
        listener: MarkSeekBar.OnSeekBarClickListener?
    ) {
        controllerView.clearMarks()
        controllerView.setMarks(totalTime,dots,listener)
    }

    /**
     * Control components are detached from the view before the base release runs.
     */
    override fun release() {
        controllerView?.removeAllControlComponent()
        super.release()
    }
    /**
     * Pauses and then releases the video view directly, without going through release();
     * controllerView is left as it is.
     */
    fun stopPlayback(){
        videoView.pause()
        videoView.release()
    }

    /**
     * Both duration getters truncate the view's Long values to Int.
     */
    val videoDuration: Int
        get() = videoView.duration.toInt()

    val playedDuration: Int
        get() = videoView.playDuration.toInt()

    fun showController() {
        controllerView.showControlView()
    }

    fun hideController() {
        controllerView.hideControlView()
    }
    fun isPlaying(): Boolean {
        return videoView.currentPlayState == 3
    }

    fun pausePlayer() {
        videoView.pause()
    }

    fun resumeIfPlaying() {
        // This resumes only when the player is in the paused state.
        if ( 4 ==  videoView.currentPlayState) {
            videoView.resumePlay()
        }
    }

    fun resetPlayState() {
        videoView.setPlayState(-1)
    }

    fun setVideoTitle(title: String) {
        controllerView.setTitle(title)
    }
    fun refreshControllerState() {
        controllerView.refreshState()
    }
}
