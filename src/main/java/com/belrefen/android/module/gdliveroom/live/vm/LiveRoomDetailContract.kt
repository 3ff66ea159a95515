/*
 * Declares the live room detail contract. The View lists the display callbacks a presenter drives:
 * entering the live stream with a group id, the not-started, error and kick-out states, the title,
 * the help question list and the outcome of a question upload. The Presenter, attachable to that
 * View, answers whether the live login succeeded.
 */
package com.belrefen.android.module.gdliveroom.live.vm

import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionBean
import com.garbenor.commonsdk.vm.Attachable

interface LiveRoomDetailContract {

    interface View {

        /**
         * 拿到 groupId 进入直播
         */
        fun readyToLive(groupId: String?)

        /**
         * 显示：未开始页面
         */
        fun showNotStartView()

        /**
         * 显示：错误页面
         */
        fun showErrorView(errorMsg: String? = "")

        /**
         * 更新直播间标题
         */
        fun showLiveRoomName(name: String?)

        /**
         * 被迫下线
         */
        fun showKickOutDialog()

        /**
         * 更新求助问题列表
         */
        fun updateHelpQuestionList(list: List<LiveHelpQuestionBean?>)

        /**
         * These two callbacks report a question upload's outcome without any payload, so the View
         * gets no result data or error detail.
         */
        fun uploadQuestionSuccess()

        fun uploadQuestionFailed()
    }

    interface Presenter : Attachable<View> {

        /**
         * 直播是否登录成功
         */
        fun isLiveLoginSuccess(): Boolean
    }
}
