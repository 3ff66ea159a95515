/*
 * Wraps live-room network calls as RxJava Observables and keeps the room's liveId cached in
 * HostInfo under SP_KEY_LIVE_ID. reqLiveRoomDetail writes that cache, getLiveId reads it, and
 * onCleared empties it. The question and vote uploads first resolve the liveId, reject an empty
 * one, then build their request and post it through LiveRoomApi, with responses composed through
 * GliveRoomRxUtils.
 */
package com.belrefen.android.module.gdliveroom.live.model

import android.app.Application
import com.belrefen.android.module.gdliveroom.live.api.LiveRoomApi
import com.belrefen.android.module.gdliveroom.live.bean.KickOutLiveRoomReq
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionBean
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionReq
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionUploadResp
import com.belrefen.android.module.gdliveroom.live.bean.LiveRoomDetail
import com.belrefen.android.module.gdliveroom.live.bean.LiveVoteAnswerReq
import com.belrefen.android.module.gdliveroom.utils.GliveRoomRxUtils
import com.belrefen.commonlib.commonutil.mainutil.HostInfo
import com.belrefen.network.ApiServiceFactory
import com.garbenor.commonsdk.model.network.error.CodeException
import com.garbenor.commonsdk.viewmodel.CallTrackingViewModel
import io.reactivex.Observable

class LiveRoomModel(application: Application) : CallTrackingViewModel(application) {

    companion object {
        const val SP_KEY_LIVE_ID = "GLIVE_LIVE_ID"
    }

    /**
     * Emits the cached liveId when it is non-empty. Otherwise it fetches the room detail, which
     * also refills the cache, and emits that liveId, or "" if the detail has none. With no cached
     * value and a null or empty roomId or dId, the detail error reaches the subscriber.
     */
    private fun getLiveId(roomId: String?, dId: String?): Observable<String> {
        return Observable.just(HostInfo.getInstance().getString(SP_KEY_LIVE_ID, "")).flatMap { liveIdObservable ->
            if (liveIdObservable.toString().isEmpty()) {
                reqLiveRoomDetail(roomId, dId).map { liveRoomDetail -> liveRoomDetail.liveId ?: "" }
            } else
                Observable.just(liveIdObservable)
        }
    }

    fun uploadQuestion(roomId: String?, dId: String? ,questionId: String?, mobile: Long = 0): Observable<LiveHelpQuestionUploadResp> {
        return getLiveId(roomId, dId)
            .map {
                // An empty liveId, cached or fetched, ends the stream with CodeException(-1)
                // before any request is built.
                if (it.isEmpty()) {
                    throw CodeException(-1, "参数异常 liveId is null")
                }
                it
            }
            .flatMap { liveId ->
                val rep = LiveHelpQuestionReq()
                rep.liveId = liveId
                rep.roomId = roomId
                rep.questionId = questionId
                rep.mobile = mobile
                // The argument types pick the private overload below, so this is not recursion.
                uploadQuestion(rep, dId)
            }
    }

    /*喊老师*/
    private fun uploadQuestion(rep: LiveHelpQuestionReq, dId: String?): Observable<LiveHelpQuestionUploadResp> {
        // A null roomId or dId is sent to the API as an empty string instead of failing.
        return ApiServiceFactory.getService(LiveRoomApi::class.java)
            .uploadQuestion(rep, rep.roomId?:"", dId?:"")
            .compose(GliveRoomRxUtils.applyResponseObject())
            .compose(GliveRoomRxUtils.applyIO2MainThread())


    }

    fun getHelpQuestionData(roomId: String?, dId: String?): Observable<List<LiveHelpQuestionBean>> {
        // The check returns an error Observable rather than throwing, so the failure arrives in
        // the subscriber's onError.
        if (roomId.isNullOrEmpty() || dId.isNullOrEmpty()) {
            return Observable.error(CodeException(-1, "参数异常"))
        }
        return ApiServiceFactory.getService(LiveRoomApi::class.java)
            .getHelpQuestionData(roomId, dId)
            .compose(GliveRoomRxUtils.applyResponseObject())
            .compose(GliveRoomRxUtils.applyIO2MainThread())
    }

    fun kickLiveRoom(roomId: String?, dId: String?) {
        // The call is fire-and-forget: the response is discarded, and no Disposable is kept or
        // tracked.
        ApiServiceFactory.getService(LiveRoomApi::class.java)
            .kickOutLiveRoom(KickOutLiveRoomReq(roomId), roomId?:"", dId?:"")
            .compose(GliveRoomRxUtils.applyIO2MainThread())
            .subscribe()
    }

    fun reqLiveRoomDetail(roomId: String?, dId: String?): Observable<LiveRoomDetail> {
        if (roomId.isNullOrEmpty() || dId.isNullOrEmpty()) {
            return Observable.error(CodeException(-1, "参数异常"))
        }
        // roomId is passed twice. Only applyResponse is composed here, with no thread transform,
        // unlike the other calls. Each successful detail overwrites the cached liveId.
        return ApiServiceFactory.getService(LiveRoomApi::class.java)
            .reqLiveRoomDetail(roomId, roomId, dId)
            .compose(GliveRoomRxUtils.applyResponse())
            .map {
                // 将 liveId 缓存起来
                HostInfo.getInstance().put(SP_KEY_LIVE_ID, it.liveId)
                it
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the cache makes the next model's getLiveId fetch the detail again instead of
        // reusing this room's liveId.
        HostInfo.getInstance().put(SP_KEY_LIVE_ID, "")
    }

    fun uploadVoteAnswer(_roomId: String?, _dId: String?, _questionnaireId: String?, _submitOptions: String?, _answerType: String?, _isCorrect: Int?): Observable<String> {
        return getLiveId(_roomId, _dId)
            .map {
                if (it.isEmpty()) {
                    throw CodeException(-1, "参数异常 liveId is null")
                }
                it
            }
            .flatMap { liveId ->
                val rep = LiveVoteAnswerReq()
                rep.liveId = liveId
                rep.roomId = _roomId
                rep.answerType = _answerType
                rep.questionnaireId = _questionnaireId
                val sb = StringBuilder()
                if (_submitOptions.isNullOrEmpty()) {
                    rep.submitOptions = ""
                } else {
                    // forEach walks the string character by character, so "AB" becomes "A,B," and
                    // the trailing comma is then removed, giving "A,B". Multi-character options
                    // such as "AB,C" would be split into single characters.
                    _submitOptions.forEach {
                        sb.append(it).append(",")
                    }
                    // drop the trailing comma
                    rep.submitOptions = sb.removeRange(IntRange(sb.length - 1, sb.length - 1)).toString()
                }
                // A null _isCorrect is passed through unchanged.
                rep.correct = _isCorrect
                uploadVoteAnswerInternal(rep, _dId)
            }
    }

    /**
     * Same pattern as the question upload: null roomId or dId become empty strings, and the
     * response is unwrapped and composed through GliveRoomRxUtils.
     */
    private fun uploadVoteAnswerInternal(rep: LiveVoteAnswerReq, dId: String?): Observable<String> {
        return ApiServiceFactory.getService(LiveRoomApi::class.java)
            .uploadVoteAnswer(rep, rep.roomId?:"", dId?:"")
            .compose(GliveRoomRxUtils.applyResponseObject())
            .compose(GliveRoomRxUtils.applyIO2MainThread())

    }
}
