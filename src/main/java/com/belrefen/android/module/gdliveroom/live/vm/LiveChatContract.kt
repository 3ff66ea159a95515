/*
 * Declares the chat screen's contract: the View takes single new messages, a history batch and the
 * mute state with a mode, and the Presenter is given a group id.
 */
package com.belrefen.android.module.gdliveroom.live.vm

import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.garbenor.commonsdk.vm.Attachable

interface LiveChatContract {

    interface View {
        fun addNewChat(chat: ChatBean)
        /**
         * 聊天历史记录
         */
        fun addChatHistory(chatList: MutableList<ChatBean>)
        /**
         * 设置聊天室是否禁言的状态
         */
        fun setChatEnable(enable: Boolean, mode: Int)
    }

    interface Presenter : Attachable<View> {
        /**
         * The group id parameter is nullable, so implementations must cope with receiving null.
         */
        fun groupId(groupId: String?)
    }
}
