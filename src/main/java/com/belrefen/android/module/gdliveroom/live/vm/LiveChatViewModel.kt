/*
 * Carries live-room chat between the live SDK and the chat view. History and public messages
 * arrive through the LiveChatEventHandler callbacks, are filtered by isShowChatMsg and converted
 * to ChatBean. They then go through dealChatMsg on the main thread, which drops anything already
 * shown before calling the view. Chat input events from EventBus are sent as public messages, and
 * ban or unban callbacks switch the view's input while recording statistics with the room, did and
 * group ids. onCreate and onDestroy register and unregister EventBus, and groupId should be set
 * before messages arrive because the filter reads it.
 */
package com.belrefen.android.module.gdliveroom.live.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.model.BanChatBroadcast
import com.bokecc.sdk.mobile.live.model.NoticeInfo as BroadCastMsg
import com.bokecc.sdk.mobile.live.model.ChatMessage
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.live.bean.ChatSetBean
import com.belrefen.android.module.gdliveroom.live.event.LiveRoomInputSendEvent
import com.belrefen.android.module.gdliveroom.live.handler.LiveChatEventHandler
import com.belrefen.android.module.gdliveroom.live.statistics.LiveRoomStatistics
import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil
import com.belrefen.commonlib.log.Logger
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.view.BundleWrapper
import com.garbenor.commonsdk.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.Collections

class LiveChatViewModel(application: Application) : BaseViewModel(application), LiveChatContract.Presenter,
    LiveChatEventHandler {

    companion object {
        private val TAG = LiveChatViewModel::class.java.simpleName
        private const val MAXSIZE = 500
    }

    /**
     * Set by onAttach; every view call uses ?., so callbacks that arrive while it is null are
     * silently skipped.
     */
    private var mView: LiveChatContract.View? = null

    //房间号
    private var mRoomId: String? = null

    //d值
    private var mDId: String? = null

    //分组id
    private var mGroupId: String? = null

    //历史消息
    private var mHistoryChatList: MutableList<ChatBean>? = mutableListOf()

    /**
     * A missing bundle or key leaves the ids null, and they are passed unchanged to every
     * LiveRoomStatistics call.
     */
    override fun initParam(bundle: BundleWrapper?) {
        super.initParam(bundle)
        mRoomId = bundle?.getStringOr("roomId", null)
        mDId = bundle?.getStringOr("did", null)
    }

    override fun onCleared() {
        super.onCleared()
        mHistoryChatList?.clear()
    }

    @Suppress("unused")
    @Subscribe
    fun dealLiveRoomInputSendEvent(event: LiveRoomInputSendEvent?) {
        // Only input tagged FROM_CHAT is sent from here; events from other input sources are
        // ignored.
        if (event != null) {
            if (event.inputFromType == LiveRoomInputSendEvent.FROM_CHAT) {
                Logger.tag(TAG).debug("dealLiveRoomInputSendEvent => ${event.inputText}")
                try {
                    // Statistics are recorded before the SDK send, and an exception from either is
                    // caught and printed, so it never propagates back into the EventBus delivery.
                    LiveRoomStatistics.sendPublicChatMsg(mRoomId, mDId, mGroupId)
                    com.bokecc.sdk.mobile.live.DWLive.getInstance().sendPublicChatMsg(event.inputText)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Needed for dealLiveRoomInputSendEvent to receive events; onDestroy undoes it.
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterEventBus()
    }

    override fun onAttach(view: LiveChatContract.View?) {
        this.mView = view
    }

    override fun onDetach() {

    }

    override fun groupId(groupId: String?) {
        this.mGroupId = groupId
    }

    //region LiveChatEventHandler

    override fun onHistoryChatMessage(chatLogs: ArrayList<ChatMessage>?) {
        super.onHistoryChatMessage(chatLogs)
        // The SDK list is sorted in place, then filtered and converted; a null or empty list does
        // nothing.
        Logger.tag(TAG).debug("onHistoryChatMessage => ${chatLogs?.size}")
        chatLogs?.let {
            if (!chatLogs.isNullOrEmpty()) {

                val list: MutableList<ChatBean> = mutableListOf()
                //0 历史消息
                val bean = ChatSetBean(0, list)
                //按时间升序
                Collections.sort(chatLogs) { o1, o2 ->
                    val time1 = o1.currentTime.toInt()
                    val time2 = o2.currentTime.toInt()
                    // Orders by the Int form of currentTime, so a message at 12 comes before one
                    // at 30. Collections.sort is stable, so equal times keep their SDK order.
                    when {
                        time1 == time2 -> 0
                        time1 > time2 -> 1
                        else -> -1
                    }
                }

                // Hidden messages are skipped, and messages whose conversion returns null are
                // dropped.
                for (chatMsg: ChatMessage in chatLogs) {
                    if (isShowChatMsg(chatMsg)) {
                        ChatBean.toChatBean(chatMsg)?.let {
                            bean.chatList.add(it)
                        }
                    }
                }

                // Nothing is posted when every message was filtered out. Both callbacks reach
                // dealChatMsg only through main-thread launches, so the history list is updated
                // from one thread on these paths.
                if (bean.chatList.isNotEmpty()) {
                    viewModelScope.launch(Dispatchers.Main) {

                        dealChatMsg(bean)

                    }
                }
            }
        }
    }

    override fun onPublicChatMessage(msg: ChatMessage?) {
        super.onPublicChatMessage(msg)
        Logger.tag(TAG).debug("onPublicChatMessage => ${msg?.message}")

        // A single message is wrapped as type 1, so the view shows it with addNewChat.
        if (msg != null && isShowChatMsg(msg)) {
            ChatBean.toChatBean(msg)?.let {
                //1 新消息
                val bean = ChatSetBean(1, mutableListOf<ChatBean>(it))
                viewModelScope.launch(Dispatchers.Main) {

                    dealChatMsg(bean)

                }
            }
        }
    }

    override fun onSilenceUserChatMessage(msg: ChatMessage?) {
        super.onSilenceUserChatMessage(msg)
        // Only informs the user; chat input is switched off by onBanChat, not here.
        ToastUtil.show(R.string.live_room_chat_ban_for_you)
    }

    override fun HDBanChatBroadcastWithData(userInfo: BanChatBroadcast?) {
        super.HDBanChatBroadcastWithData(userInfo)
    }

    override fun onBanChat(mode: Int) {
        super.onBanChat(mode)
        // The SDK mode is forwarded to the view unchanged alongside the enabled flag.
        mView?.setChatEnable(false, mode)
        LiveRoomStatistics.onBanChat(mRoomId, mDId, mGroupId)
    }

    override fun onUnBanChat(mode: Int) {
        super.onUnBanChat(mode)
        mView?.setChatEnable(true, mode)
        LiveRoomStatistics.onUnBanChat(mRoomId, mDId, mGroupId)
    }

    override fun onHistoryBroadcastMsg(list: ArrayList<BroadCastMsg>?) {
        super.onHistoryBroadcastMsg(list)
    }

    @Deprecated("")
    override fun onBroadcastMsg(s: String?) {
        super.onBroadcastMsg(s)
    }

    override fun onBroadcastMsg(e: BroadCastMsg?) {
        super.onBroadcastMsg(e)
    }

    override fun onBroadcastMsgDel(s: String?) {
        super.onBroadcastMsgDel(s)

    }

    override fun onBanDeleteChat(s: String?) {
        super.onBanDeleteChat(s)
    }

    override fun onChatMessageStatus(s: String?) {
        super.onChatMessageStatus(s)
    }

    //endregion

    private fun checkChatMsg(bean: ChatSetBean): ChatSetBean {
        val list: MutableList<ChatBean> = mutableListOf()
        for (item in bean.chatList) {
            // Matching uses ChatBean equality. If history already holds a and b and a new batch
            // brings b and c, only c is returned and recorded.
            if (mHistoryChatList != null && !mHistoryChatList!!.contains(item)) {
                list.add(item)
                mHistoryChatList?.add(item)
            }
        }

        // The input's msgType is kept, so dealChatMsg can still tell history from new messages.
        return ChatSetBean(bean.msgType, list)
    }

    fun dealChatMsg(bean: ChatSetBean) {
        Logger.tag(TAG).debug("it => ${bean.msgType} size ${bean.chatList.size}")

        val chatSetBean = checkChatMsg(bean)


        if (chatSetBean.chatList.isNotEmpty()) {
            // Type 0 goes to the view as one batch, and type 1 makes one addNewChat call per
            // message. The check above means the view is never called with an empty list.
            when (bean.msgType) {
                0 -> {
                    mView?.addChatHistory(chatSetBean.chatList)
                }
                1 -> {
                    chatSetBean.chatList.forEach { mView?.addNewChat(it) }
                }
                else -> {
                    Logger.tag(TAG).debug("不存在的类型")
                }
            }
        }
    }

    /**
     * The delegate is looked up through Router on every call. For example, with mGroupId "g1", a
     * student message from another user in group "g2" is hidden, but the same message in "g1" is
     * shown.
     */
    private fun isShowChatMsg(chatMsg: ChatMessage): Boolean {
        val delegate =
            Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")
        // && binds tighter than ||. A message shows if it came from the current user, or matches a
        // non-empty mGroupId, or userRole is neither "student" nor "unknow", or both group ids are
        // empty.
        return chatMsg.userId == delegate.userId
                || mGroupId.isNullOrEmpty().not() && mGroupId == chatMsg.groupId
                || chatMsg.userRole != "student" && chatMsg.userRole != "unknow"
                || mGroupId.isNullOrEmpty() && chatMsg.groupId.isNullOrEmpty()
    }
}
