/*
 * Chat list adapter for the live room that binds each ChatBean to a bubble row, aligning it to the
 * end when the sender id matches the router-provided user id and to the start otherwise. Every
 * message passed to add, addAll or addNewList goes into mDataBackup, while the visible data list
 * only receives it when the "only teacher or self" filter lets it through. filterMsgData rebuilds
 * the visible list from that flag, taking from the backup when the filter is off. Both lists are
 * synchronized wrappers, and every change calls notifyDataSetChanged and may then scroll to the
 * last row.
 */
package com.belrefen.android.module.gdliveroom.live.widget.chat.adapter

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate
import com.belrefen.commonlib.commonutil.mainutil.StringUtils
import com.belrefen.commonlib.imageloader.ImageLoader
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.garbenor.commonsdk.router.Router
import java.util.ArrayList
import java.util.Collections

class LiveChatAdapter :
    BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.live_room_item_chat) {

    // 决定是否展示学生聊天消息 true，只展示老师消息，false，展示所有人消息
    @Volatile
    private var justShowTeacherMsg = false

    private var mLiveChatClickListener: LiveChatClickListener? = null

    // 备份一份数据，当点选择只看老师 或者 全部时候使用
    private var mDataBackup: MutableList<ChatBean> = Collections.synchronizedList(ArrayList())

    companion object {
        const val MAX_CHAT_MESSAGE_SIZE = 500
    }

    init {
        // Swaps the base adapter's list for a synchronized one before any message arrives.
        data = Collections.synchronizedList(ArrayList())
    }

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        // Each step sets its own views and returns the holder. Alignment and colours are reset on
        // every bind because rows are recycled and may still hold another message's layout.
        holder.checkMessageIsSelf(item.userId)
            .setUserName(item.userName, item.userId)
            .setContent(item.message)
    }

    private fun BaseViewHolder.checkMessageIsSelf(userId: String?): BaseViewHolder {
        val userService: GLiveRoomBizDelegate? = Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")
        // The service is looked up on every bind; if it is missing, its id is null and the result
        // rests on StringUtils.isEqual with a null argument.
        val isSelf = StringUtils.isEqual(userId, userService?.getUserId())
        (this.getView<View>(R.id.tv_name) as TextView).setUserNameViewParamByIsSelf(isSelf)
        (this.getView<View>(R.id.rl_content) as QMUIRoundRelativeLayout).setContentViewParamByIsSelf(isSelf)
        return this
    }

    /**
     * 对消息进行分类，是否是老师或自己发送的消息
     * 是：true
     */
    private fun predicateTeacherMsg(chatBean: ChatBean): Boolean {
        // The same service lookup is repeated for each message tested, so filtering a long list
        // does one lookup per item.
        val userService: GLiveRoomBizDelegate? = Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")
        val isSelf = chatBean.userId == userService?.getUserId()
        val isTeacher =
            chatBean.roleType == "1" || chatBean.roleType == "2"
        // A message is kept when it was sent by this user or carries roleType "1" or "2"; any
        // other roleType, including null, drops it unless it is the user's own.
        return isSelf || isTeacher
    }

    private fun QMUIRoundRelativeLayout.setContentViewParamByIsSelf(isSelf: Boolean) {
        val backgroundDrawable = this.background as? QMUIRoundButtonDrawable
        val layoutParams = this.layoutParams as? ConstraintLayout.LayoutParams
        val context = this.context
        // Nothing changes if the parent is not a ConstraintLayout. Setting one side to UNSET and
        // the other to PARENT_ID moves the bubble between the end (self) and the start (others).
        if (layoutParams != null) {
            if (isSelf) {
                backgroundDrawable?.setBgData(ContextCompat.getColorStateList(context, R.color.live_room_chat_message_choose_btn_bg_selected))
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                backgroundDrawable?.setBgData(ContextCompat.getColorStateList(context, R.color.live_room_chat_item_message_bg))
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        }
    }

    private fun TextView.setUserNameViewParamByIsSelf(isSelf: Boolean) {
        val layoutParams = this.layoutParams as? ConstraintLayout.LayoutParams
        val context = this.context
        if (layoutParams != null) {
            // Both branches set the same colour, so only the start/end constraint differs between
            // own and other names.
            if (isSelf) {
                setTextColor(ContextCompat.getColor(context, R.color.live_room_chat_item_user_name_txt))
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.live_room_chat_item_user_name_txt))
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        }
    }

    private fun BaseViewHolder.setUserName(userName: String?, fromId: String?): BaseViewHolder {
        // A null name returns early and leaves whatever text the recycled view last showed.
        userName ?: return this
        val userService: GLiveRoomBizDelegate? = Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")
        // The sender's own messages are labelled "我" in place of their user name.
        this.setText(R.id.tv_name, if (fromId == userService?.getUserId()) "我" else userName)
        return this
    }

    private fun BaseViewHolder.setContent(content: String?): BaseViewHolder {
        val liveImage = LiveImage.parseMsg(content)
        // When parseMsg returns null, the image block's visibility is left as it was and the text
        // is hidden below, because desc is then null.
        liveImage?.let {
            val hideImage = it.imageUrl.isNullOrEmpty()
            if (!hideImage) {
                val ivContent = this.getView<ImageView>(R.id.iv_content)
                // The click listener passes the image URL on, so previewing is left to whoever
                // called setLiveChatClickListener.
                ivContent.setOnClickListener { view -> mLiveChatClickListener?.onPreViewClick(view, it.imageUrl) }
                ImageLoader.load(ivContent.context, it.imageUrl).into(ivContent)
            }
            // Example: a parsed message with an empty imageUrl and newContent "hi" hides
            // cl_content and shows "hi" after emoji parsing.
            this.setGone(R.id.cl_content, hideImage)
        }

        val desc = liveImage?.newContent
        return if (desc.isNullOrEmpty()) {
            this.setGone(R.id.tv_content, true)
        } else {
            val tvContent = this.getView<TextView>(R.id.tv_content)
            tvContent.text = LiveEmoji.parseMsg(context, SpannableString(desc))
            this.setGone(R.id.tv_content, false)
        }
    }

    fun add(chatAppend: ChatBean?) {
        chatAppend?.let {
            // 添加数据
            mDataBackup.add(chatAppend)
            when (justShowTeacherMsg) {
                false -> {
                    data.add(it)
                }
                true -> {
                    if (predicateTeacherMsg(it)) {
                        data.add(it)
                    }
                }
            }
            notifyDataSetChanged()
            // This is the index of the last row, not the count. Example: 10 rows after adding, so
            // last index 9; if row 8, the previous last row, was visible, the list scrolls to 9.
            // With fewer than two rows no scroll happens.
            val itemCount = itemCount - 1
            if (itemCount > 0) {
                // The cast requires the RecyclerView to use a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 只有之前已滑到底部时才自动滚动到最新消息
                if (layoutManager.findLastVisibleItemPosition() + 1 == itemCount) {
                    recyclerView.smoothScrollToPosition(itemCount)
                }
            }
        }
    }

    fun addAll(chatAppend: List<ChatBean>?) {
        chatAppend?.let {
            // 添加数据
            mDataBackup.addAll(it)
            when (justShowTeacherMsg) {
                false -> {
                    data.addAll(it)
                }
                true -> {
                    val list = ArrayList<ChatBean>()
                    it.forEach { data ->
                        if (predicateTeacherMsg(data)) {
                            list.add(data)
                        }
                    }
                    data.addAll(list)
                }
            }
            notifyDataSetChanged()
            val itemCount = itemCount - 1
            if (itemCount > 0) {
                recyclerView.smoothScrollToPosition(itemCount)
            }
        }
    }

    fun addNewList(newList: List<ChatBean>?) {
        newList?.let {
            // 添加数据
            mDataBackup.addAll(it)
            when (justShowTeacherMsg) {
                false -> {
                    data.addAll(it)
                }
                true -> {
                    val list = ArrayList<ChatBean>()
                    it.forEach { data ->
                        if (predicateTeacherMsg(data)) {
                            list.add(data)
                        }
                    }
                    data.addAll(list)
                }
            }
            notifyDataSetChanged()
            val itemCount = itemCount - 1
            if (itemCount > 0) {
                recyclerView.smoothScrollToPosition(itemCount)
            }
        }
    }

    /**
     * 清除备份数据
     */
    fun clearBackupData() {
        // Only the backup is emptied; the visible list stays until the next filterMsgData(false),
        // which would then show nothing.
        mDataBackup.clear()
    }

    /**
     * 过滤筛选聊天消息
     * @param justShowTeacher 决定是否展示学生聊天消息 true，只展示老师消息，false，展示所有人消息
     */
    fun filterMsgData(justShowTeacher: Boolean) {
        try {
            justShowTeacherMsg = justShowTeacher
            when (justShowTeacherMsg) {
                false -> {
                    this.data.clear()
                    // Turning the filter off copies the whole backup back, so hidden student
                    // messages reappear in their original order.
                    this.data.addAll(mDataBackup)
                }
                true -> {
                    val list = ArrayList<ChatBean>()
                    // Filtering starts from the visible list rather than the backup; because that
                    // list is a subset of the backup, the result is the same either way.
                    this.data.forEach { data ->
                        if (predicateTeacherMsg(data)) {
                            list.add(data)
                        }
                    }
                    data.clear()
                    data.addAll(list)
                }
            }
            notifyDataSetChanged()
            val itemCount = itemCount - 1
            if (itemCount > 0) {
                recyclerView.smoothScrollToPosition(itemCount)
            }
        } catch (e: Exception) {
            // Any exception thrown while switching modes is printed and swallowed, so the lists
            // may be left partly rebuilt.
            e.printStackTrace()
        }
    }

    fun setLiveChatClickListener(liveChatClickListener: LiveChatClickListener) {
        mLiveChatClickListener = liveChatClickListener
    }

    interface LiveChatClickListener {
        fun onPreViewClick(view: View, url: String?)
    }
}
