/*
 * Builds the whole live room layout in code, top to bottom: a header with a back arrow and the
 * title, the fixed-height video state text, a help row that starts hidden, a tab bar, and three
 * stacked panels of which selectTab leaves one visible. User actions leave only through listener
 * (back, ask, and the upload of the selected help question), and with no listener set those taps
 * do nothing. The owner feeds data in through the show methods and the exposed adapters, and the
 * help row appears only once showHelpQuestions gets a non-empty list.
 */
package com.belrefen.android.module.gdliveroom.live.widget.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionBean
import com.belrefen.android.module.gdliveroom.live.widget.announcement.AnnouncementBean
import com.belrefen.android.module.gdliveroom.live.widget.announcement.adapter.AnnouncementAdapter
import com.belrefen.android.module.gdliveroom.live.widget.chat.LiveChatView
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.belrefen.android.module.gdliveroom.live.widget.qa.adapter.QAAdapter
import com.belrefen.android.module.gdliveroom.live.widget.video.adapter.LiveHelpQuestionAdapter

/**
 * The live room screen: the title, the video area (which shows whether the class is live, not
 * started or failed), the help questions for the teacher ("喊老师"), and the chat, Q&A and
 * announcement panels behind their tabs.
 */
class LiveRoomController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** What the room's buttons ask for. */
    interface Listener {
        fun onBackClick()

        fun onAskClick()

        /**
         * Gets the help question that is marked selected in the help row when the help button is
         * tapped.
         */
        fun onHelpUpload(question: LiveHelpQuestionBean)
    }

    var listener: Listener? = null

    /**
     * The padding goes through dp, so it scales with screen density.
     */
    val titleView = TextView(context).apply { textSize = 17f; setPadding(dp(12), dp(8), dp(12), dp(8)) }

    /** The video area; the stream itself is not shown here, only its state. */
    val videoStateView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.BLACK)
    }

    val chatView = LiveChatView(context)

    val qaAdapter = QAAdapter(mutableListOf())
    val qaList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = qaAdapter }
    val askButton = Button(context).apply { text = "提问"; setOnClickListener { listener?.onAskClick() } }

    val announcementAdapter = AnnouncementAdapter()
    private val announcementList = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = announcementAdapter
    }

    val helpAdapter = LiveHelpQuestionAdapter(mutableListOf())
    private val helpList = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = helpAdapter
    }
    val helpButton = Button(context).apply {
        text = "喊老师"
        // Reports only the first question marked selected; with none selected, for example before
        // any item was tapped, the tap does nothing.
        setOnClickListener { helpAdapter.data.firstOrNull { it.isSelected }?.let { listener?.onHelpUpload(it) } }
    }

    private val qaPanel = LinearLayout(context).apply {
        orientation = VERTICAL
        addView(qaList, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(askButton)
    }
    /**
     * The order here (chat, Q&A, announcements) matches the tab titles below and the index that
     * selectTab takes.
     */
    private val panels: List<View> = listOf(chatView, qaPanel, announcementList)
    val tabs: List<TextView> = listOf("聊天", "问答", "公告").mapIndexed { index, title ->
        TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setPadding(0, dp(8), 0, dp(8))
            setOnClickListener { selectTab(index) }
        }
    }

    init {
        orientation = VERTICAL
        val back = TextView(context).apply {
            text = "‹"
            textSize = 22f
            setPadding(dp(12), 0, dp(4), 0)
            setOnClickListener { listener?.onBackClick() }
        }
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(back)
            addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        })
        addView(videoStateView, LayoutParams(LayoutParams.MATCH_PARENT, dp(200)))
        addView(LinearLayout(context).apply {
            addView(helpList, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(helpButton)
            // The help row starts hidden; showHelpQuestions shows it for a non-empty list and
            // hides it again for an empty one.
            visibility = GONE
        })
        addView(LinearLayout(context).apply { tabs.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) } })
        // Each panel has weight 1, but a LinearLayout gives GONE children no space, so the one
        // visible panel fills the height left under the tabs.
        panels.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)) }
        helpAdapter.setOnItemClickListener { _, _, position ->
            helpAdapter.data.forEachIndexed { index, question -> question.isSelected = index == position }
            helpAdapter.notifyDataSetChanged()
        }
        // Starting state: the chat panel and the not-started text, until the owner reports
        // otherwise.
        selectTab(0)
        showNotStarted()
    }

    /**
     * Converts dp to pixels and truncates: 12 at density 2.75 gives 33, and 8 at density 1.5 gives
     * 12.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /** Shows the chat (0), Q&A (1) or announcement (2) panel. */
    fun selectTab(index: Int) {
        // An index outside 0..2 matches no panel, so all three panels are hidden and every tab is
        // grey.
        panels.forEachIndexed { i, panel -> panel.visibility = if (i == index) VISIBLE else GONE }
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index; tab.setTextColor(if (i == index) Color.BLACK else Color.GRAY) }
    }

    fun showTitle(title: String?) {
        titleView.text = title
    }

    fun showNotStarted() {
        videoStateView.text = "直播尚未开始"
    }

    fun showLive() {
        videoStateView.text = "直播中"
    }

    fun showError(message: String?) {
        // A null or empty message falls back to the general load-failure text.
        videoStateView.text = if (message.isNullOrEmpty()) "直播间加载失败" else message
    }

    fun showQA(list: List<QABean>?) {
        qaAdapter.setList(list?.toMutableList())
    }

    fun scrollQATo(position: Int) {
        // Positions out of range are ignored: with 5 items, 0 to 4 scroll, while 5 or -1 do
        // nothing.
        if (position >= 0 && position < qaAdapter.itemCount) {
            qaList.scrollToPosition(position)
        }
    }

    fun showHelpQuestions(list: List<LiveHelpQuestionBean>) {
        helpAdapter.setList(list.toMutableList())
        (helpButton.parent as View).visibility = if (list.isEmpty()) GONE else VISIBLE
    }

    /** The newest announcement first; an empty one (removed) clears the list. */
    fun showAnnouncement(isRemove: Boolean, announcement: String?, time: String?) {
        if (isRemove || announcement.isNullOrEmpty()) {
            announcementAdapter.setList(null)
            return
        }
        announcementAdapter.addData(0, AnnouncementBean(announcement, time))
        // After the insert at 0, the previous newest item sits at 1, and this has the adapter
        // rebind that row as well.
        announcementAdapter.notifyItemChanged(1)
    }
}
