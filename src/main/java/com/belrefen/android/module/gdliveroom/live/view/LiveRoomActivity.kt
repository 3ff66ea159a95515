/*
 * Serves as the view of all three view models, as the live SDK's chat listener and as the
 * controller's listener. The setup runs in order: initParam keeps the extras, initOtherViewModel
 * creates the chat and Q&A view models, ties them to the lifecycle and attaches this activity, and
 * registerView wires the controller and registers with the SDK. When the detail view model calls
 * readyToLive, the group reaches chat and Q&A and the SDK is started. The view models' callbacks
 * then drive the controller's chat, Q&A, help and announcement views.
 */
package com.belrefen.android.module.gdliveroom.live.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityLiveRoomBinding
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionBean
import com.belrefen.android.module.gdliveroom.live.event.LiveRoomInputSendEvent
import com.belrefen.android.module.gdliveroom.live.vm.LiveChatContract
import com.belrefen.android.module.gdliveroom.live.vm.LiveChatViewModel
import com.belrefen.android.module.gdliveroom.live.vm.LiveRoomDetailContract
import com.belrefen.android.module.gdliveroom.live.vm.LiveRoomDetailViewModel
import com.belrefen.android.module.gdliveroom.live.vm.LiveRoomQAContract
import com.belrefen.android.module.gdliveroom.live.vm.LiveRoomQAViewModel
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.belrefen.android.module.gdliveroom.live.widget.video.LiveRoomController
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil
import com.bokecc.sdk.mobile.live.ChatListener
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.model.Answer
import com.bokecc.sdk.mobile.live.model.ChatMessage
import com.bokecc.sdk.mobile.live.model.QuestionInfo
import com.garbenor.commonsdk.view.BaseActivity
import com.garbenor.commonsdk.view.BundleWrapper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The live room (extras roomId, did, title): the room's detail, then the login to the live room,
 * then its chat, Q&A, announcements and help questions. The live SDK's events go to the three view
 * models: the room's own to LiveRoomDetailViewModel, chat to LiveChatViewModel, Q&A to
 * LiveRoomQAViewModel.
 */
class LiveRoomActivity : BaseActivity<LiveRoomActivityLiveRoomBinding, LiveRoomDetailViewModel>(),
    LiveRoomDetailContract.View, LiveChatContract.View, LiveRoomQAContract.View, ChatListener, LiveRoomController.Listener {

    /**
     * Set in initOtherViewModel; reading either view model before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatViewModel: LiveChatViewModel
    private lateinit var qaViewModel: LiveRoomQAViewModel
    /**
     * Kept from initParam so initOtherViewModel and registerView can read the extras; null when no
     * bundle came.
     */
    private var mBundle: BundleWrapper? = null

    /**
     * Read from binding on each access, so it is usable only once the binding exists.
     */
    private val controller: LiveRoomController get() = binding.videoController

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.live_room_activity_live_room

    override fun initVariableId(): Int = 0

    override fun initParam(bundle: BundleWrapper?) {
        super.initParam(bundle)
        mBundle = bundle
    }

    override fun initOtherViewModel() {
        super.initOtherViewModel()
        chatViewModel = createViewModel(this, LiveChatViewModel::class.java)
        qaViewModel = createViewModel(this, LiveRoomQAViewModel::class.java)
        lifecycle.addObserver(chatViewModel)
        lifecycle.addObserver(qaViewModel)
        // Only the chat view model reads the extras here; the Q&A view model gets its room data
        // later, in readyToLive.
        chatViewModel.initParam(mBundle)
        viewModel.onAttach(this)
        chatViewModel.onAttach(this)
        qaViewModel.onAttach(this)
    }

    override fun registerView() {
        super.registerView()
        controller.listener = this
        controller.showTitle(mBundle?.getString("title"))
        controller.chatView.showEmptyView(true)
        // From here on the SDK's chat, Q&A and room events arrive in the ChatListener overrides
        // below.
        DWLive.getInstance().setChatListener(this)
    }

    override fun onDestroy() {
        // Releases the live SDK before the base class tears the screen down.
        DWLive.getInstance().onDestroy()
        super.onDestroy()
    }

    //region LiveRoomDetailContract.View

    override fun readyToLive(groupId: String?) {
        // The group reaches chat and Q&A before start() is called at the end of this method.
        chatViewModel.groupId(groupId)
        qaViewModel.initRoomInfo(viewModel.mRoomId, viewModel.mDId, groupId)
        // A null roomInfo passes a null name on.
        viewModel.showRoomTitle(DWLive.getInstance().roomInfo?.name)
        // Shows the live view only when the SDK already reports PLAYING; any other status shows
        // the not-started view.
        if (DWLive.getInstance().playStatus == DWLive.PlayStatus.PLAYING) controller.showLive() else showNotStartView()
        DWLive.getInstance().start()
    }

    override fun showNotStartView() {
        controller.showNotStarted()
    }

    override fun showErrorView(errorMsg: String?) {
        controller.showError(errorMsg)
    }

    override fun showLiveRoomName(name: String?) {
        // A null or empty room name leaves the title taken from the extras in place.
        if (!name.isNullOrEmpty()) {
            controller.showTitle(name)
        }
    }

    override fun showKickOutDialog() {
        // Because the dialog cannot be cancelled, its button, which closes the room, is the only
        // way out.
        AlertDialog.Builder(this)
            .setMessage("您已被移出直播间")
            .setCancelable(false)
            .setPositiveButton("确定") { _, _ -> finish() }
            .show()
    }

    override fun updateHelpQuestionList(list: List<LiveHelpQuestionBean?>) {
        // Null entries are dropped before the controller shows the list.
        controller.showHelpQuestions(list.filterNotNull())
    }

    override fun uploadQuestionSuccess() {
        ToastUtil.showToast("已通知老师")
    }

    override fun uploadQuestionFailed() {
        ToastUtil.showToast("通知老师失败，请重试")
    }

    //endregion

    //region LiveChatContract.View / LiveRoomQAContract.View

    override fun addNewChat(chat: ChatBean) {
        controller.chatView.addNewChat(chat)
    }

    override fun addChatHistory(chatList: MutableList<ChatBean>) {
        controller.chatView.addChatHistory(chatList)
    }

    override fun setChatEnable(enable: Boolean, mode: Int) {
        controller.chatView.setChatEnable(enable, mode)
    }

    override fun refreshQAData(list: MutableList<QABean>?) {
        controller.showQA(list)
    }

    override fun scrollQA2Latest(position: Int) {
        controller.scrollQATo(position)
    }

    //endregion

    //region LiveRoomController.Listener

    override fun onBackClick() {
        finish()
    }

    override fun onAskClick() {
        startActivity(
            Intent(this, LiveRoomInputActivity::class.java)
                .putExtra(LiveRoomInputActivity.EXTRA_INPUT_FROM_TYPE, LiveRoomInputSendEvent.FROM_QA)
        )
    }

    override fun onHelpUpload(question: LiveHelpQuestionBean) {
        // A question with no id is not sent; 0 is passed as the phone number, meaning no call-back
        // number.
        question.id?.let { viewModel.onUpload(it, 0) }
    }

    //endregion

    //region ChatListener: the live SDK's events, to the view model that handles each

    override fun onHistoryChatMessage(chatLogs: ArrayList<ChatMessage>?) = chatViewModel.onHistoryChatMessage(chatLogs)

    /**
     * Each ChatListener callback is passed unchanged to the view model that owns that kind of
     * event.
     */
    override fun onPublicChatMessage(message: ChatMessage?) = chatViewModel.onPublicChatMessage(message)

    override fun onSilenceUserChatMessage(message: ChatMessage?) = chatViewModel.onSilenceUserChatMessage(message)

    override fun onBanChat(mode: Int) = chatViewModel.onBanChat(mode)

    override fun onUnBanChat(mode: Int) = chatViewModel.onUnBanChat(mode)

    override fun onHistoryQuestionAnswer(questions: MutableList<QuestionInfo>?, answers: MutableList<Answer>?) =
        qaViewModel.onHistoryQuestionAnswer(questions, answers)

    override fun onQuestion(question: QuestionInfo?) = qaViewModel.onQuestion(question)

    override fun onPublishQuestion(questionId: String?) = qaViewModel.onPublishQuestion(questionId)

    override fun onAnswer(answer: Answer?) = qaViewModel.onAnswer(answer)

    /**
     * Room notices go to the detail view model, not to chat.
     */
    override fun onInformation(message: String?) = viewModel.onInformation(message)

    override fun onAnnouncement(isRemove: Boolean, announcement: String?) {
        // The time is when the announcement reached this device, as hours and minutes, for example
        // 14:05.
        controller.showAnnouncement(isRemove, announcement, SimpleDateFormat("HH:mm", Locale.CHINA).format(Date()))
        // A new or changed announcement puts a dot on the third tab (index 2); a removal leaves
        // the tab's text as it is.
        if (!isRemove) controller.tabs[2].text = "公告•"
    }

    //endregion
}
