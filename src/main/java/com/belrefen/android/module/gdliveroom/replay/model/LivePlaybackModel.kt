package com.belrefen.android.module.gdliveroom.replay.model

import android.app.Application
import com.belrefen.android.module.gdliveroom.replay.api.LivePlaybackApi
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackDetailBean
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackProgressResp
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackUploadDurationReq
import com.belrefen.android.module.gdliveroom.replay.progress.LivePlaybackProgressBean
import com.belrefen.android.module.gdliveroom.replay.progress.LivePlaybackRoomDatabase
import com.belrefen.android.module.gdliveroom.replay.progress.LivePlaybackStudyRecord
import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate
import com.belrefen.android.module.gdliveroom.utils.GliveRoomRxUtils
import com.belrefen.commonlib.log.Logger
import com.belrefen.network.ApiServiceFactory
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.garbenor.commonsdk.model.network.response.HttpHazyResponse
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.viewmodel.CallTrackingViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * A replay's detail and the viewer's progress in it: the gateway keeps the watched spans and the
 * position, the device keeps the position too and the spans the gateway did not take.
 */
class LivePlaybackModel(application: Application) : CallTrackingViewModel(application) {

    companion object {
        private const val TAG = "LivePlaybackModel"

        /** sourceType of a live replay in the gateway's study records. */
        const val SOURCE_TYPE_PLAYBACK = 2
    }

    private val api: LivePlaybackApi get() = ApiServiceFactory.getService(LivePlaybackApi::class.java)

    private val database: LivePlaybackRoomDatabase get() = LivePlaybackRoomDatabase.getInstance(getApplication())

    private fun userId(): String? =
        Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")?.userId

    fun reqLivePlaybackDetail(recordId: String?, roomId: String?, did: String?): Observable<LivePlaybackDetailBean> =
        api.reqLivePlaybackDetail(recordId ?: "", roomId ?: "", did ?: "")
            .compose(GliveRoomRxUtils.applyResponseObject())

    fun reqLivePlaybackProgress(recordId: String?, roomId: String?, did: String?): Observable<LivePlaybackProgressResp> =
        api.reqLivePlaybackProgress(recordId ?: "", SOURCE_TYPE_PLAYBACK, roomId ?: "", did ?: "")
            .compose(GliveRoomRxUtils.applyResponseObject())

    /** The position (milliseconds) kept on the device; 0 when none. */
    fun getLastPlayPosition(recordId: String): Observable<Long> =
        Observable.fromCallable { database.getPlaybackProgressDao().getPlaybackProgress(recordId) }
            .subscribeOn(Schedulers.io())

    fun saveProgress(recordId: String, position: Long) {
        Observable.fromCallable { database.getPlaybackProgressDao().insertOrUpdate(LivePlaybackProgressBean(recordId, position)) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.tag(TAG).error("saveProgress failed: $it") })
    }

    /**
     * Reports a watched span (seconds). One the gateway does not take is kept on the device; the
     * kept ones go with the next span the gateway takes.
     */
    fun uploadDuration(recordId: String?, roomId: String?, did: String?, position: Long?, startTime: Long, endTime: Long) {
        val req = LivePlaybackUploadDurationReq().apply {
            this.roomId = roomId
            this.did = did
            sourceId = recordId
            sourceType = SOURCE_TYPE_PLAYBACK
            this.position = position
            this.startTime = startTime
            this.endTime = endTime
        }
        val dao = database.getLivePlaybackStudyRecordDao()
        api.uploadDuration(req, roomId ?: "", did ?: "")
            // The gateway answers in its envelope, handed over as raw text: its status tells a refusal.
            .map { JSON.parseObject(it, object : TypeReference<HttpHazyResponse<String>>() {}) }
            .compose(GliveRoomRxUtils.applyResponseObject())
            .flatMap {
                val kept = dao.queryStudyRecords(userId())
                if (kept.isEmpty()) Observable.just(it)
                else api.batchUploadProgress(kept).compose(GliveRoomRxUtils.applyResponseObject()).map { dao.deleteStudyRecord(kept); it }
                    .doOnError { e -> Logger.tag(TAG).error("batchUploadProgress failed, kept spans stay on the device: $e") }
                    .onErrorResumeNext(Observable.empty())
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {
                Logger.tag(TAG).error("uploadDuration failed, kept on the device: $it")
                dao.insertStudyRecord(
                    LivePlaybackStudyRecord(userId(), roomId, did, recordId, SOURCE_TYPE_PLAYBACK, position, startTime, endTime, System.currentTimeMillis())
                )
            })
    }
}
