/*
 * Drives a live-room screen: initData registers this object with EventBus and requests the room
 * detail, a successful detail triggers the DWLive SDK login, and a successful login loads help
 * questions and tells the view it is ready. Room callbacks such as information messages, kick-outs
 * and the title are forwarded to the attached view, some through main-thread coroutines. initData
 * reads mRoomId and mDId, so initParam must have run first. mGroupId and mLoginSuccess are set by
 * the login callbacks, and onCleared undoes the EventBus registration and clears the token.
 */
package com.belrefen.android.module.gdliveroom.live.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.DWLiveLoginListener
import com.bokecc.sdk.mobile.live.error.DWLiveException
import com.bokecc.sdk.mobile.live.model.PublishInfo
import com.bokecc.sdk.mobile.live.model.RoomInfo
import com.bokecc.sdk.mobile.live.model.LoginInfo
import com.bokecc.sdk.mobile.live.model.TemplateInfo
import com.bokecc.sdk.mobile.live.model.Viewer
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.auth.GLiveAuthModel
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionBean
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionUploadResp
import com.belrefen.android.module.gdliveroom.live.bean.LiveRoomDetail
import com.belrefen.android.module.gdliveroom.live.handler.LiveHelpQuestionHandler
import com.belrefen.android.module.gdliveroom.live.handler.LiveRoomEventHandler
import com.belrefen.android.module.gdliveroom.live.model.LiveRoomModel
import com.belrefen.android.module.gdliveroom.live.statistics.LiveRoomStatistics
import com.belrefen.android.module.gdliveroom.live.widget.functiondialog.event.LiveSubmitVoteAnswerEvent
import com.belrefen.android.module.gdliveroom.network.response.GLiveRoomHttpRespObserve
import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate
import com.belrefen.android.module.gdliveroom.utils.GliveResponseStatus
import com.belrefen.android.module.gdliveroom.utils.GliveRoomRxUtils
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil
import com.belrefen.commonlib.commonutil.mainutil.Utils
import com.belrefen.commonlib.log.Logger
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.init.DebugEnv
import com.garbenor.commonsdk.view.BundleWrapper
import com.garbenor.commonsdk.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomDetailViewModel(application: Application) : BaseViewModel(application), LiveRoomDetailContract.Presenter,
    LiveRoomEventHandler, LiveHelpQuestionHandler {

    companion object {
        val TAG: String = LiveRoomDetailViewModel::class.java.simpleName
    }

    /**
     * 班ID
     */
    var mGroupId: String? = "0"

    /**
     * 直播间ID
     */
    var mRoomId: String? = null

    /**
     * Read from the "did" bundle key and passed with mRoomId into the model, token and statistics
     * calls.
     */
    var mDId: String? = null

    /**
     * 是否登入成功
     */
    private var mLoginSuccess: Boolean = false

    /**
     * 视图协议
     */
    private var mView: LiveRoomDetailContract.View? = null

    /**
     * The view may be null; every view call here uses a safe call, so with no view attached those
     * calls do nothing.
     */
    override fun onAttach(view: LiveRoomDetailContract.View?) {
        mView = view
    }

    override fun onDetach() {
    }

    override fun initData() {
        super.initData()

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Starts the chain of room detail, then SDK login, then help questions.
        reqLiveDetail(mRoomId, mDId)
    }

    override fun initParam(bundle: BundleWrapper?) {
        super.initParam(bundle)
        // A missing key leaves the field null, and the detail request still runs with null.
        mRoomId = bundle?.getStringOr("roomId", null)
        mDId = bundle?.getStringOr("did", null)
    }

    /**
     * Stays false until onLogin sets it, and returns to false when a login attempt fails.
     */
    override fun isLiveLoginSuccess() = mLoginSuccess

    override fun onCleared() {
        super.onCleared()

        EventBus.getDefault().unregister(this)
        // Clears the token for this room once the view model is cleared, after the EventBus
        // subscriber has been removed.
        createModel(GLiveAuthModel::class.java).cleanToken(mRoomId, mDId)
    }

    /**
     * If login never succeeded, mGroupId still holds its initial "0" when the logout is recorded.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 登出埋点
        LiveRoomStatistics.loginOut(mRoomId, mDId, mGroupId)
    }

    override fun onInformation(msg: String?) {
        super.onInformation(msg)
        // Launching on Dispatchers.Main shows the toast from the main thread whatever thread
        // called this; null or empty messages are dropped.
        viewModelScope.launch(Dispatchers.Main) {
            msg?.let {
                if (it.isEmpty()) {
                    return@let
                }
                ToastUtil.showToast(it)
            }
        }
    }

    override fun onKickOut(type: Int) {
        super.onKickOut(type)

        // 埋点被踢出直播间
        LiveRoomStatistics.onKickOut(mRoomId, mDId, mGroupId)
        viewModelScope.launch(Dispatchers.Main) {
            // Only type 20 also reports the kick through kickLiveRoom; every type shows the
            // kick-out dialog.
            if (type == 20) {
                createModel(LiveRoomModel::class.java).run {
                    kickLiveRoom(mRoomId, mDId)
                }
            }
            mView?.showKickOutDialog()
        }
    }

    override fun onUpload(questionId: String, phoneNum: Long) {
        // 埋点上传求助信息
        LiveRoomStatistics.onHelpUpload(mRoomId, mDId, mGroupId, questionId)
        createModel(LiveRoomModel::class.java).uploadQuestion(mRoomId, mDId, questionId, phoneNum)
            .compose(bindToLifecycle())
            .subscribe(object : GLiveRoomHttpRespObserve<LiveHelpQuestionUploadResp?>() {

                override fun onSuccess(result: LiveHelpQuestionUploadResp?) {
                    super.onSuccess(result)
                    // A non-null result counts as success, and the return skips the failure call;
                    // a null result reports failure.
                    result?.let {
                        mView?.uploadQuestionSuccess()
                        return
                    }
                    mView?.uploadQuestionFailed()
                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    mView?.uploadQuestionFailed()
                }

                override fun onError(throwable: Exception?) {
                    super.onError(throwable)
                    mView?.uploadQuestionFailed()
                }
            })
    }

    /**
     * Runs on the main thread only while registered, that is between initData and onCleared;
     * outcomes are only logged and the view is not told.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadVoteAnswer(event: LiveSubmitVoteAnswerEvent?) {
        event?.apply {
            val liveModel = createModel(LiveRoomModel::class.java)
            liveModel.uploadVoteAnswer(
                mRoomId, mDId, questionnaireId, submitOptions, answerType, isCorrect
            )
                .compose(bindToLifecycle())
                .subscribe(object : GLiveRoomHttpRespObserve<String?>() {
                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        Logger.tag(TAG).debug("uploadVoteAnswer success")
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        Logger.tag(TAG).debug("uploadVoteAnswer failure")
                    }

                    override fun onError(throwable: Exception?) {
                        super.onError(throwable)
                        Logger.tag(TAG).debug("uploadVoteAnswer error")
                    }
                })
        }
    }

    override fun showRoomTitle(title: String?) {
        super.showRoomTitle(title)
        viewModelScope.launch(Dispatchers.Main) {
            // A null title is shown as an empty string.
            mView?.showLiveRoomName(title ?: "")
        }
    }

    /**
     * 请求直播间信息
     */
    private fun reqLiveDetail(roomId: String?, did: String?) {
        // This request is composed with applyIO2MainThread rather than bindToLifecycle, unlike the
        // other requests here.
        val model = createModel(LiveRoomModel::class.java)
        model.reqLiveRoomDetail(roomId, did)
            .compose(GliveRoomRxUtils.applyIO2MainThread())
            .subscribe(object : GLiveRoomHttpRespObserve<LiveRoomDetail?>() {

                override fun onSuccess(result: LiveRoomDetail?) {
                    super.onSuccess(result)
                    // Login starts only after the detail request succeeds, using the same roomId.
                    loginLive(roomId)
                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    // With an empty message, the code goes through checkStatus; for example, a
                    // code that maps to -200004 shows the fixed relogin text, and any other code
                    // falls back to the empty message.
                    val msg = if (TextUtils.isEmpty(message)) {
                        val constValue = GliveResponseStatus.checkStatus(code)
                        if (constValue == -200004) "登录超时,请重新登录" else message
                    } else message
                    mView?.showErrorView(msg)
                }

                override fun onError(throwable: Exception?) {
                    super.onError(throwable)
                    // Any exception shows the generic load-error string from resources.
                    mView?.showErrorView(Utils.getApp().getString(R.string.live_room_video_load_error))
                }
            })
    }

    private fun loginLive(roomId: String?) {
        // If the router returns no delegate, the viewer id and name are set to null.
        val bizDelegate = Router.getService(
            GLiveRoomBizDelegate::class.java,
            "/liveroom/biz/delegate"
        )
        Logger.tag(TAG).debug("login user => " + bizDelegate?.userId)

        val loginParams = LoginInfo()
        loginParams.setRoomId(roomId)
        // 按环境选择直播 SDK 标识
        var liveSdkId = "<live-sdk-id-default>"
        // Environments 2 and 1 each choose their own account id, and any other value keeps the
        // default.
        when (DebugEnv.getEnv()) {
            2 -> {
                liveSdkId = "<live-sdk-id-env-2>"
            }
            1 -> {
                liveSdkId = "<live-sdk-id-env-1>"
            }
        }
        loginParams.setAccountId(liveSdkId)
        loginParams.setViewerId(bizDelegate?.userId)
        loginParams.setViewerName(bizDelegate?.userName)
        // The login attempt is recorded before the SDK call, so it is counted even if the SDK
        // reports an exception.
        LiveRoomStatistics.login(mRoomId, mDId)

        com.bokecc.sdk.mobile.live.DWLive.getInstance().login(
            loginParams,
            object : DWLiveLoginListener {
                // Order matters: the group id is stored before the success statistics and
                // readyToLive use it, and help questions are fetched only after a successful
                // login.
                override fun onLogin(roomConfig: TemplateInfo?, groupInfo: Viewer?, roomInfo: RoomInfo?, deviceInfo: PublishInfo?) {
                    Logger.tag(TAG).debugObject("登录成功 ！！！")
                    mGroupId = groupInfo?.groupId
                    LiveRoomStatistics.loginSuccess(mRoomId, mDId, mGroupId)
                    mLoginSuccess = true
                    mView?.readyToLive(mGroupId)
                    getHelpQuestionData()
                }

                override fun onException(exception: DWLiveException?) {
                    mLoginSuccess = false
                    // Shows the name of the error code enum, or a fixed message when the exception
                    // or its code is null.
                    val value = exception?.errorCode?.name ?: "直播间登录异常"
                    mView?.showErrorView(value)
                    LiveRoomStatistics.loginFailed(
                        mRoomId, mDId, exception?.errorCode?.code
                    )
                    Logger.tag(TAG).errorObject(
                        "登录失败 ==> " + exception?.message + ", "
                                + "errorCode = " + exception?.errorCode
                    )
                }
            }
        )
    }

    /**
     * Only a non-null list reaches the view; failures and errors are left to the base observer.
     */
    override fun getHelpQuestionData() {
        createModel(LiveRoomModel::class.java).run {
            getHelpQuestionData(mRoomId, mDId)
                .compose(bindToLifecycle())
                .subscribe(object : GLiveRoomHttpRespObserve<List<LiveHelpQuestionBean?>?>() {
                    override fun onSuccess(result: List<LiveHelpQuestionBean?>?) {
                        super.onSuccess(result)
                        result?.apply {
                            mView?.updateHelpQuestionList(this)
                        }
                    }
                })
        }
    }
}
