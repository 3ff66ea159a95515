/*
 * Presenter logic for the live-replay screen, kept in a view model. initParam reads the record,
 * room and course IDs and an optional start position from the opening bundle, then initData reads
 * the stored local position. It then builds the replay details and a playback position, from the
 * server when online or from the downloaded file when offline, and zips the two into one bean for
 * the view. A successful result starts playback and then fetches chat history and Q&A. It also
 * passes duration uploads and progress saves to the model, and clears the room token when the view
 * model is cleared.
 */
package com.belrefen.android.module.gdliveroom.replay.vm

import android.app.Application
import android.text.TextUtils

import com.belrefen.android.module.gdliveroom.auth.GLiveAuthModel
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.belrefen.android.module.gdliveroom.network.response.GLiveRoomHttpRespObserve
import com.belrefen.android.module.gdliveroom.network.response.GLiveRoomHttpResponseTipObserve
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackDetailBean
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackProgressResp
import com.belrefen.android.module.gdliveroom.replay.model.LivePlaybackChatModel
import com.belrefen.android.module.gdliveroom.replay.model.LivePlaybackModel
import com.belrefen.android.module.gdliveroom.replay.model.LivePlaybackQAModel
import com.belrefen.android.module.gdliveroom.replay.service.LivePlayBackDelegate
import com.belrefen.android.module.gdliveroom.replay.widget.LivePlaybackVodView
import com.belrefen.android.module.gdliveroom.utils.GliveRoomRxUtils
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils
import com.belrefen.commonlib.log.Logger
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.model.network.error.CodeException
import com.garbenor.commonsdk.view.BundleWrapper
import com.garbenor.commonsdk.vm.BaseViewModel

import com.alibaba.fastjson.JSON

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import java.util.LinkedHashMap

class LivePlaybackViewModel(application: Application) : BaseViewModel(application),
    LivePlaybackContract.Presenter, LivePlaybackVodView.OnDurationUploadListener {

    companion object {
        val TAG: String = LivePlaybackViewModel::class.java.simpleName
    }

    /**
     * Set only through onAttach; every view call goes through ?., so results that arrive before
     * attach are silently dropped.
     */
    private var mView: LivePlaybackContract.View? = null
    private var mRecordId: String? = null // 回放ID
    private var mRoomId: String? = null // 房间号
    private var mDId: String? = null // 课程id
    private var mShowQAView: Boolean = false // 是否显示答疑
    /**
     * Zero means the opener gave no position; reqPlaybackDetail then falls back to the server
     * progress or to mLocalPosition.
     */
    private var mCurPosition: Float = 0f // 当前播放时间
    /**
     * Stored position divided by 1000 in getLastPlayPosition; it stays 0 when that lookup fails.
     */
    private var mLocalPosition = 0L

    /**
     * Kept for the delegate's downloadedURL lookup and as the source of the fallback title.
     */
    private var mBundle: BundleWrapper? = null

    override fun initParam(bundle: BundleWrapper?) {
        super.initParam(bundle)
        mRecordId = bundle?.getStringOr("recordId", null)
        mRoomId = bundle?.getStringOr("roomId", null)
        mDId = bundle?.getStringOr("did", null)
        mShowQAView = bundle?.getBooleanOr("showQAView", false) ?: false
        mCurPosition = bundle?.getFloatOr("position", 0f) ?: 0f
        mBundle = bundle
    }

    /**
     * The view must already be attached here, or the QA visibility and any error shown by
     * getLastPlayPosition are lost.
     */
    override fun initData() {
        super.initData()
        mView?.showQAView(isShow = mShowQAView)
        getLastPlayPosition(mRecordId)
    }

    /**
     * 查询本地播放进度，无论成功与否都继续请求回放详情
     */
    private fun getLastPlayPosition(recordId: String?) {
        // With no record ID there is nothing to look up, so neither the position lookup nor the
        // detail request runs.
        if (recordId.isNullOrEmpty()) {
            mView?.showError("recordId为空")
            return
        }
        createModel(LivePlaybackModel::class.java).getLastPlayPosition(recordId)
            .compose(bindToLifecycle<Long>())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    // The stored value is divided by 1000, for example 90500 becomes 90, to match
                    // the unit of the other positions.
                    mLocalPosition = t / 1000
                    reqPlaybackDetail()
                }
            }, object : Consumer<Throwable> {
                // A failed lookup leaves mLocalPosition at 0, so the replay still loads and starts
                // from the other position sources.
                override fun accept(t: Throwable?) {
                    reqPlaybackDetail()
                }
            })
    }

    override fun onDetach() {
    }

    override fun onAttach(view: LivePlaybackContract.View?) {
        mView = view
    }

    /**
     * Adds this screen's record, room and course IDs to each duration report from the player view.
     */
    override fun onDurationUpload(duration: Long?, curPosition: Long, videoTotalDuration: Long) {
        createModel(LivePlaybackModel::class.java).uploadDuration(mRecordId, mRoomId, mDId, duration, curPosition, videoTotalDuration)
    }

    override fun saveProgress(recordId: String, position: Long) {
        createModel(LivePlaybackModel::class.java).saveProgress(recordId, position)
    }

    private fun reqPlaybackDetail() {
        // Checked once per call; the result picks the server branch or the downloaded-file branch
        // below.
        var isNetWorkConnected = NetworkUtils.isConnected()
        // 回放详情
        var nextPlaybackDetailBean: Observable<LivePlaybackDetailBean>? = null
        // 播放进度
        var nextLivePlaybackProgressResp: Observable<LivePlaybackProgressResp>? = null
        // Baseline progress holding the local position; both branches may overwrite its position
        // with the opener's value before it is emitted.
        val livePlaybackProgressResp = LivePlaybackProgressResp().apply {
            position = mLocalPosition
        }
        if (isNetWorkConnected) {
            // 有网 从服务器获取回放详情
            nextPlaybackDetailBean = createModel(LivePlaybackModel::class.java)
                .reqLivePlaybackDetail(mRecordId, mRoomId, mDId)
            // A failed detail request still yields a bean with just the IDs, so the zip still
            // emits and only the local file path can make it playable.
            nextPlaybackDetailBean = nextPlaybackDetailBean.onErrorReturnItem(LivePlaybackDetailBean().apply {
                recordId = mRecordId
                roomId = mRoomId
            })
                .flatMap { livePlaybackDetailBean ->
                    val livePlayBackDelegate = Router.getService(LivePlayBackDelegate::class.java,
                            "/liveroom/replays/service")
                    // When the replay service exposes a downloaded file, its path is put on the
                    // server bean so the local copy is played instead of the stream.
                    val downloadedURL = livePlayBackDelegate?.downloadedURL(this@LivePlaybackViewModel.mBundle)
                    if (downloadedURL != null) {
                        downloadedURL.map { localFilePath ->
                            livePlaybackDetailBean.localFilePath = localFilePath
                            livePlaybackDetailBean
                        }
                    } else {
                        Observable.just(livePlaybackDetailBean)
                    }
                }

            // 获取服务器当前进度
            nextLivePlaybackProgressResp = if (mCurPosition == 0f) {
                // Only an exact 0 asks the server; any other opener value, negative included, is
                // used directly, truncated toward zero, e.g. 12.7f becomes 12.
                createModel(LivePlaybackModel::class.java)
                    .reqLivePlaybackProgress(mRecordId, mRoomId, mDId)
                    .onErrorReturnItem(livePlaybackProgressResp)
            } else {
                livePlaybackProgressResp.position = mCurPosition.toLong()
                Observable.just(livePlaybackProgressResp)
            }
        } else {
            val livePlayBackDelegate = Router.getService(LivePlayBackDelegate::class.java,
                    "/liveroom/replays/service")
            // Offline there are no server details, so the bean carries only the IDs and the
            // downloaded path; the title then comes from the bundle.
            nextPlaybackDetailBean = livePlayBackDelegate?.downloadedURL(mBundle)?.
                map {
                    LivePlaybackDetailBean().apply {
                        recordId = mRecordId
                        roomId = mRoomId
                        localFilePath = it
                    }
                }
            // Without a replay service the bean has neither a file path nor a record URL, so
            // playVideo receives null.
            if (nextPlaybackDetailBean == null) {
                nextPlaybackDetailBean = Observable.just(LivePlaybackDetailBean().apply {
                    recordId = mRecordId
                    roomId = mRoomId
                })
            }
            // 本地缓存进度
            nextLivePlaybackProgressResp =
                if (mCurPosition <= 0) {
                    // Offline, a non-positive opener value falls back to the stored local
                    // position, e.g. -1f gives mLocalPosition.
                    livePlaybackProgressResp
                } else {
                    livePlaybackProgressResp.apply {
                        position = mCurPosition.toLong()
                    }
                }.run {
                    Observable.just(this)
                }
        }
        // 普通响应
        val livePlaybackDetailBeanObserver = object : GLiveRoomHttpRespObserve<LivePlaybackDetailBean>() {
            // Stream errors, such as an error from downloadedURL, end here with a generic error
            // view.
            override fun onError(e: Exception?) {
                super.onError(e)
                Logger.tag(TAG).errorWithThrowable(e, "reqPlaybackDetail onError")
                mView?.showError(null)
            }

            // Server-reported failures pass their message to the view, unlike onError.
            override fun onFailure(errorCode: Int, errorMessage: String?) {
                super.onFailure(errorCode, errorMessage)
                Logger.tag(TAG).errorObject("reqPlaybackDetail errorCode:$errorCode errorMessage:$errorMessage")
                mView?.showError(errorMessage = errorMessage)
            }

            override fun onSuccess(t: LivePlaybackDetailBean?) {
                super.onSuccess(t)
                // A null body is treated like an error, so no chat or QA request is made.
                if (t == null) {
                    mView?.showError(null)
                    return
                }
                Logger.tag(TAG).debug("live data:${JSON.toJSONString(t)}")
                mView?.showTitle(t.title ?: mBundle?.getString("title"))
                // 播放视频
                var videoUrl = if (TextUtils.isEmpty(t.localFilePath)) t.recordUrl else t.localFilePath
                mView?.playVideo(videoUrl, t.position)

                // 查询聊天记录和答疑
                reqChatSet(t.extend?.chatInfo?.url, t.extend?.chatInfo?.groupId, t.startTime)
                // Chat and QA are requested only after the details succeed, because their URLs
                // come from the detail's extend block.
                reqQAList(t.extend?.qaInfoUrl)
            }
        }
        // zip waits for one item from each source; because both sources fall back instead of
        // failing, only errors such as a failed downloadedURL reach onError.
        Observable.zip(
            nextPlaybackDetailBean, nextLivePlaybackProgressResp,
            object : BiFunction<LivePlaybackDetailBean, LivePlaybackProgressResp, LivePlaybackDetailBean> {
                override fun apply(t1: LivePlaybackDetailBean, t2: LivePlaybackProgressResp): LivePlaybackDetailBean {
                    // The progress source always decides the start position, overriding any
                    // position inside the detail bean.
                    t1.position = t2.position
                    // A position given by the opener (or kept on the device) carries no start time: the detail's stays.
                    t1.startTime = t2.startTime ?: t1.startTime
                    return t1
                }
            })
            .compose(bindToLifecycle<LivePlaybackDetailBean>())
            .compose(GliveRoomRxUtils.applyIO2MainThread())
            .subscribe(livePlaybackDetailBeanObserver)
    }

    private fun dealPlayBackDetail(result: LivePlaybackDetailBean?): Observable<LivePlaybackDetailBean> {
        Logger.tag(TAG).debug("dealPlayBackDetail start result ${JSON.toJSONString(result)}")
        val service = Router.getService(LivePlayBackDelegate::class.java, "/liveroom/replays/service")
        if (service != null) {
            // 有下载的数据时使用本地文件地址
            return service.downloadedURL(mBundle).onErrorReturnItem("").flatMap { localFilePath ->
                if (result != null) {
                    result.localFilePath = localFilePath
                    Observable.just(result)
                } else {
                    Observable.error<LivePlaybackDetailBean>(CodeException(-1, ""))
                }
            }
        }
        return if (result != null) {
            Observable.just(result)
        } else {
            Observable.error(CodeException(-1, ""))
        }
    }

    private fun reqChatSet(api: String?, groupId: String?, startTime: String?) {
        // Replays without a chat URL skip the request entirely and show no chat.
        if (api.isNullOrEmpty()) return
        // 请求 聊天记录
        createModel(LivePlaybackChatModel::class.java).reqChatSet(api, groupId, startTime)
            .subscribe(object : GLiveRoomHttpResponseTipObserve<LinkedHashMap<Int, MutableList<ChatBean>>>(this) {
                // The map is passed through unchanged, keyed by Int with one ChatBean list per
                // key.
                override fun onSuccess(t: LinkedHashMap<Int, MutableList<ChatBean>>?) {
                    super.onSuccess(t)
                    if (t != null) {
                        mView?.showPlaybackChat(t)
                    }
                }
            })
    }

    private fun reqQAList(api: String?) {
        // No QA URL means no request, so the QA panel gets no data.
        if (api.isNullOrEmpty()) return
        createModel(LivePlaybackQAModel::class.java).reqQAList(api)
            .subscribe(object : GLiveRoomHttpResponseTipObserve<MutableList<QABean>>(this) {
                override fun onSuccess(t: MutableList<QABean>?) {
                    super.onSuccess(t)
                    if (t != null) {
                        mView?.showPlaybackQA(t)
                    }
                }
            })
    }

    fun getRecordId(): String? {
        return mRecordId
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the auth token for this room and course when the view model is destroyed.
        createModel(GLiveAuthModel::class.java).cleanToken(mRoomId, mDId)
    }
}
