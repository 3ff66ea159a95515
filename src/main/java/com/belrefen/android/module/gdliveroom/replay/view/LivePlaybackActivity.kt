/*
 * Shows the replay of a recorded live session, with chat and Q&A shown alongside the video.
 * registerView builds a LivePlaybackController and attaches it to the video view, along with an
 * ExoPlayer-backed player factory. After that, the view model, attached as this activity's
 * contract View, drives the screen through callbacks that forward to the controller's widgets and
 * to the video view. The bundle from initParam is reused to send position and duration to a routed
 * delegate when Q&A is clicked. On destroy the current position is saved through the view model,
 * and any CommonConfig event closes the screen.
 */
package com.belrefen.android.module.gdliveroom.replay.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dueeeke.videoplayer.player.PlayerFactory
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityPlaybackBinding
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.belrefen.android.module.gdliveroom.replay.service.LivePlayBackDelegate
import com.belrefen.android.module.gdliveroom.replay.vm.LivePlaybackContract
import com.belrefen.android.module.gdliveroom.replay.vm.LivePlaybackViewModel
import com.belrefen.android.module.gdliveroom.replay.widget.LivePlaybackChatQAView
import com.belrefen.android.module.gdliveroom.replay.widget.LivePlaybackController
import com.belrefen.android.module.gdliveroom.replay.widget.LivePlaybackErrorView
import com.belrefen.android.module.gdliveroom.replay.widget.LivePlaybackVodView
import com.belrefen.commonlib.commonutil.mainutil.StringUtils
import com.belrefen.gdplayer.player.GDBasePlayer
import com.belrefen.gdplayer.player.GDExoPlayer
import com.belrefen.module.player.ui.base.GDBaseVideoActivity
import com.belrefen.module.player.ui.videoview.GDStandardVideoView
import com.sankuai.waimai.router.annotation.RouterUri
import com.garbenor.commonsdk.model.CommonConfig
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.view.BundleWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedHashMap

/**
 * Description: 直播回放
 */
@RouterUri(path = ["/liveroom/replays/detail"])
class LivePlaybackActivity : GDBaseVideoActivity<LiveRoomActivityPlaybackBinding, LivePlaybackViewModel, GDStandardVideoView>(), LivePlaybackContract.View {

    /**
     * Created in registerView. Every use here is null-safe, so calls made before then do nothing.
     */
    private var mLivePlaybackController: LivePlaybackController? = null

    /**
     * Kept from initParam so the Q&A click can add extras to it. If it is null, the extras are
     * skipped and null is passed to the delegate.
     */
    private var mBundle: BundleWrapper? = null

    override fun initParam(bundle: BundleWrapper?) {
        super.initParam(bundle)
        mBundle = bundle
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.live_room_activity_playback
    }

    override fun initOtherViewModel() {
        super.initOtherViewModel()
        // Hands this activity to the view model as its LivePlaybackContract.View.
        viewModel?.onAttach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for dealLoginOutEvent to receive events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Progress is saved only when both the record id and the video view's current position are
        // non-null.
        viewModel?.getRecordId()?.let { recordId ->
            mVideoView?.currentPosition?.let {
                viewModel?.saveProgress(recordId, it)
            }
        }
        super.onDestroy()
    }

    override fun registerView() {
        super.registerView()
        mVideoView = binding.videoView
        // 全面屏适配
        adaptCutoutAboveAndroidP()
        // 创建控制器
        mLivePlaybackController = LivePlaybackController(this)
        // 设置聊天 & QA 点击问答事件监听
        mLivePlaybackController?.chatQAView?.setMQaClickListener(object : LivePlaybackChatQAView.OnQAClickListener {
            override fun onQAClick(view: View) {
                mLivePlaybackController?.position?.let {
                    // Integer division drops the remainder, e.g. 125400 becomes 125. The same keys
                    // are overwritten on every click.
                    mBundle?.putLong("position", it.toLong() / 1000)
                }
                mLivePlaybackController?.duration?.let {
                    mBundle?.putLong("duration", it.toLong() / 1000)
                }
                // The delegate is looked up by router path on each click. If none is found,
                // nothing beyond filling the bundle happens.
                Router.getService(
                    LivePlayBackDelegate::class.java,
                    "/liveroom/replays/service"
                )?.didClickQA(mBundle)
            }
        })
        // The view model must implement OnDurationUploadListener; otherwise this cast throws
        // ClassCastException.
        mLivePlaybackController?.setDurationReportListener(viewModel as LivePlaybackVodView.OnDurationUploadListener)
        mVideoView.setVideoController(mLivePlaybackController)
        // Every player this video view creates is a GDExoPlayer.
        mVideoView.setPlayerFactory(object : PlayerFactory<GDBasePlayer>() {
            override fun createPlayer(context: Context?): GDBasePlayer {
                return GDExoPlayer(context)
            }
        })
        mVideoView.stopTinyScreen()
        mLivePlaybackController?.showLoading()
    }

    /**
     * A higher priority delivers this before lower-priority subscribers. Any CommonConfig event
     * finishes the screen, whatever its content.
     */
    @Subscribe(priority = 99, threadMode = ThreadMode.MAIN)
    fun dealLoginOutEvent(event: CommonConfig) {
        finish()
    }


    override fun playVideo(videoUrl: String?, currentPosition: Long?) {
        // A null, empty or whitespace-only URL shows the URL error, sets play state -1, and
        // returns without starting.
        if (StringUtils.isSpace(videoUrl)) {
            mLivePlaybackController?.setUrlError()
            mVideoView?.setPlayState(-1)
            return
        }
        videoUrl?.apply {
            mVideoView.setUrl(this)
            // The stored position is multiplied by 1000 before seeking, e.g. 90 becomes 90000. A
            // null position starts from 0.
            mVideoView?.seekOnStart(((currentPosition ?: 0L) * 1000).toInt())
            mVideoView.start()
        }
    }

    override fun showTitle(title: String?) {
        // A null title leaves the current title unchanged.
        title?.let {
            mLivePlaybackController?.setTitle(it)
        }
    }

    override fun showQAView(show: Boolean) {
        mLivePlaybackController?.chatQAView?.showQAView(show)
    }

    override fun showError(errorMessage: String?) {
        // The play state and retry listener are set first, then the message is shown.
        dealError()
        mLivePlaybackController?.errorView?.setErrorText(errorMessage)
    }

    override fun showPlaybackChat(chatMap: LinkedHashMap<Int, MutableList<ChatBean>>) {
        mLivePlaybackController?.chatQAView?.loadChatData(chatMap)
    }

    override fun showPlaybackQA(qaList: MutableList<QABean>) {
        mLivePlaybackController?.chatQAView?.qaView?.let {
            it.refreshQAData(qaList)
        }
    }

    private fun dealError() {
        mVideoView?.setPlayState(-1)
        mLivePlaybackController?.errorView?.setOnRetryClickListener(object : LivePlaybackErrorView.OnRetryClickListener {
            override fun onRetry() {
                // Retry releases the current player, then reruns initData to load again.
                mVideoView?.release()
                initData()
            }
        })
    }

}
