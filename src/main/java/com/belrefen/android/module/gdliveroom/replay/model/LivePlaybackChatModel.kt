/*
 * Fetches a playback's chat log from a file address and turns it into a timeline keyed by whole
 * seconds since the live session began. reqChatSet first validates the address and the start time,
 * and requests through LivePlaybackApi only when both pass. It then hands the downloaded list to
 * dealChatListToSet, which filters messages against the current user and group and buckets them by
 * second.
 */
package com.belrefen.android.module.gdliveroom.replay.model

import android.annotation.SuppressLint
import android.app.Application
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.replay.api.LivePlaybackApi
import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate
import com.belrefen.android.module.gdliveroom.utils.GliveRoomRxUtils
import com.belrefen.commonlib.commonutil.mainutil.DateUtils
import com.belrefen.commonlib.commonutil.mainutil.StringUtils
import com.belrefen.commonlib.log.Logger
import com.belrefen.network.ApiServiceFactory
import com.garbenor.commonsdk.model.network.error.CodeException
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.viewmodel.CallTrackingViewModel
import io.reactivex.Observable

class LivePlaybackChatModel(application: Application): CallTrackingViewModel(application) {

    companion object {
        val TAG: String = LivePlaybackChatModel::class.java.simpleName

        /**
         * Message of the CodeException (code -1) that reqChatSet returns for both kinds of
         * rejected input.
         */
        const val ERROR_PARAM = "参数错误"
    }

    /**
     * 将直播的聊天列表转换为 回放中的Time-ChatList Map（按秒的横坐标）
     * @param list 原聊天列表
     * @param startTime 直播开始的时间
     */
    private fun dealChatListToSet(list: MutableList<ChatBean>,
                                  groupId: String?,
                                  startTime: Long):LinkedHashMap<Int, MutableList<ChatBean>>{
        // Keys are seconds from the start and values are the messages in that second; iteration
        // follows the order in which each second first appears in the input, not key order.
        val linkedHashMap = LinkedHashMap<Int, MutableList<ChatBean>>()
        var userId: String? = null
        val service =
            Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")
        if (service != null) {
            userId = service.getUserId()
        }
        // A message is kept if it belongs to this group, if its roleType is anything but "4", or
        // if the current user sent it, so only role "4" messages from other groups and other users
        // are dropped. A missing time becomes -1 and that message is skipped.
        for (chatBean in list) {
            //获取到时间（字符串）
            val chatTimeStr = chatBean.time ?: "-1"
            //转换为时间
            var chatTimeLong = chatTimeStr.toLong()
            //消息的课程id不为空，且与该次直播课程Id相等
            val isSameGroup = !chatBean.groupId.isNullOrEmpty() && StringUtils.isEqual(groupId, chatBean.groupId)
            //或者userId相等
            val isOwnMessage = StringUtils.isEqual(chatBean.userId, userId)
            //满足条件才显示（角色类型不为 "4" 的消息都显示）
            if (isSameGroup || !StringUtils.isEqual(chatBean.roleType, "4") || isOwnMessage){
                // 毫秒差转为秒
                if(chatTimeLong != -1L){
                    // For example, 65,400 ms after the start gives key 65. Division truncates
                    // toward zero, so anything within one second on either side of the start
                    // shares key 0, and older messages get negative keys.
                    val realTime = ((chatTimeLong - startTime) / 1000).toInt()
                    if (linkedHashMap.containsKey(realTime)){
                        linkedHashMap[realTime]?.add(chatBean)
                    } else{
                        linkedHashMap[realTime] = mutableListOf(chatBean)
                    }
                }
            }
        }

        return linkedHashMap
    }

    /**
     * 请求该直播回放聊天消息
     */
    private fun reqChatList(chatUrl: String): Observable<MutableList<ChatBean>> {
        return ApiServiceFactory.getService(LivePlaybackApi::class.java)
            .reqLivePlaybackChatList(chatUrl)
    }

    /**
     * 请求直播聊天列表，并将其转换为Map，key为 时间，value为 当前时间的聊天内容（可能多条）
     * @param chatUrl 聊天消息文件地址
     * @param startTime 该次直播开始时间
     */
    @SuppressLint("CheckResult")
    fun reqChatSet(
        chatUrl: String?,
        groupId: String?,
        startTime: String?): Observable<LinkedHashMap<Int, MutableList<ChatBean>>> {
        //聊天消息地址问题
        if(chatUrl.isNullOrEmpty()){
            Logger.tag(TAG).errorObject("reqChatSet :: chatUrl 为空")
            // A null or empty address fails at once as an error stream, so no request is made.
            return Observable.error(CodeException(-1, ERROR_PARAM))
        }

        //转换开始上课时间
        val parseStartTime = DateUtils.parseTimeToMillis(startTime)
        //若转换错误，中断。
        if(parseStartTime == -1L){
            // A start time that parseTimeToMillis cannot convert, signalled by -1, is rejected as
            // well, since every key is measured from it.
            Logger.tag(TAG).errorObject("reqChatSet :: 直播开始时间转化错误 $startTime")
            return Observable.error(CodeException(-1, ERROR_PARAM))
        }

        // flatMap over Observable.just acts as a plain map here: each downloaded list yields
        // exactly one map, and a request error passes through unchanged.
        return reqChatList(chatUrl).flatMap {
            //按秒 存储list （为可显示时间点的聊天内容）
            Observable.just(dealChatListToSet(
                it,
                groupId,
                parseStartTime
            ))
        }.compose(GliveRoomRxUtils.applyIO2MainThread())
    }
}
