package com.belrefen.android.module.gdliveroom.live.widget.chat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutChatBinding
import com.belrefen.android.module.gdliveroom.live.event.LiveRoomInputSendEvent
import com.belrefen.android.module.gdliveroom.live.view.LiveRoomInputActivity
import com.flyco.tablayout.listener.OnTabSelectListener

/** The chat button: opens the input screen for a public chat message. */
internal class ChatButtonClickListener(private val button: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(button.context, LiveRoomInputActivity::class.java)
            .putExtra(LiveRoomInputActivity.EXTRA_INPUT_FROM_TYPE, LiveRoomInputSendEvent.FROM_CHAT)
        button.context.startActivity(intent)
    }
}

/** The new-message hint: scrolls to the last message and hides itself. */
internal class ChatNewMessageClickListener(
    private val binding: LiveRoomLayoutChatBinding,
    private val chatView: LiveChatView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val last = chatView.mAdapter.itemCount - 1
        if (last >= 0) {
            binding.rvChatList.scrollToPosition(last)
        }
        binding.llNewMessage.visibility = View.GONE
    }
}

/** Hides the new-message hint once the list is scrolled to its end. */
internal class ChatScrollListener(
    private val binding: LiveRoomLayoutChatBinding,
    private val chatView: LiveChatView
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (manager.findLastVisibleItemPosition() >= chatView.mAdapter.itemCount - 2) {
            binding.llNewMessage.visibility = View.GONE
        }
    }
}

/** The replay's "只看老师 / 查看全部" tabs: tab 0 shows the teachers' messages only. */
internal class ChatTabSelectListener(private val chatView: LiveChatView) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        chatView.mJustShowTeacherMsg = position == 0
        chatView.mAdapter.filterMsgData(chatView.mJustShowTeacherMsg)
    }

    override fun onTabReselect(position: Int) {
    }
}
