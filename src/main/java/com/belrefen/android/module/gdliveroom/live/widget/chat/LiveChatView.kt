/*
 * Hosts the live-room chat list and its controls: a RecyclerView backed by a lazily created
 * LiveChatAdapter, a chat button, a "new message" hint, and two teacher-only message filters (a
 * toggle button and a two-tab bar). The init block inflates and wires everything once, so the
 * flags it reads (chatBtnEnable, newMessageEnable) always hold their initial true values at that
 * point. Incoming chats flow through addChatHistory, addNewChat or addNewChatAll into the adapter.
 * Only addNewChat checks scroll position to reveal the hint.
 */
package com.belrefen.android.module.gdliveroom.live.widget.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.entity.CustomTabEntity
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomItemChatEmptyBinding
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutChatBinding
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutChatEmptyBinding
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.live.view.LiveImagePreviewActivity
import com.belrefen.android.module.gdliveroom.live.widget.chat.adapter.LiveChatAdapter
import com.belrefen.android.module.gdliveroom.replay.bean.JustSeeTeacherMsgTabEntity
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil
import com.belrefen.gdwidget.sudoko.ImageInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

/**
 * 直播互动
 */
public class LiveChatView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  companion object {
    /**
     * 仅仅禁止了自己
     */
    public const val ONLY_FOR_YOU: Int = 1

    /**
     * 禁止全员发言
     */
    public const val FOR_ANYONE: Int = 2
  }

  /**
   * 禁言范围，取值为 [ONLY_FOR_YOU] 或 [FOR_ANYONE]
   */
  @Retention(AnnotationRetention.SOURCE)
  public annotation class LiveChatBanMode

  /**
   * View bind
   */
  private var binding: LiveRoomLayoutChatBinding? = null

  /**
   * 聊天列表 adapter
   */
  internal val mAdapter: LiveChatAdapter by lazy {
    // Created on first access, which happens inside initView during construction.
    LiveChatAdapter()
  }

  /**
   * 禁言时是否显示[聊天]按钮
   */
  private var chatBtnEnable: Boolean = true

  /**
   * 收到新消息是否显示提示
   */
  internal var newMessageEnable: Boolean = true

  /**
   * 默认空布局
   */
  private val mEmptyViewBinding: LiveRoomLayoutChatEmptyBinding by lazy {
    LiveRoomLayoutChatEmptyBinding.inflate(LayoutInflater.from(context))
  }

  /**
   * 只看老师消息
   */
  internal var mJustShowTeacherMsg = false


  init {
    // Runs after the property initializers above it, so both flags are still true and
    // mJustShowTeacherMsg is false here.
    initView()
  }

  /**
   * Picks the toast text from the enable flag and the mode. Modes other than ONLY_FOR_YOU or
   * FOR_ANYONE fall through to the "unknown" strings. For example, enable=false with mode=2 gives
   * live_room_chat_ban_for_anyone, while enable=true with mode=5 gives
   * live_room_chat_unban_unknown.
   */
  private fun createBanMessage(enable: Boolean, @LiveChatBanMode mode: Int): String {
    val message = resources.getString(
      when {
        enable && mode == ONLY_FOR_YOU -> R.string.live_room_chat_unban_for_you
        enable && mode == FOR_ANYONE -> R.string.live_room_chat_unban_for_anyone
        !enable && mode == ONLY_FOR_YOU -> R.string.live_room_chat_ban_for_you
        !enable && mode == FOR_ANYONE -> R.string.live_room_chat_ban_for_anyone
        enable -> R.string.live_room_chat_unban_unknown
        else -> R.string.live_room_chat_ban_unknown
      }
    )
    return message
  }

  private fun initView() {
    // The footer is added before the adapter is attached to the list, so it is present from the
    // first layout.
    mAdapter.addFooterView(
      LiveRoomItemChatEmptyBinding.inflate(LayoutInflater.from(context)).root
    )
    mAdapter.setLiveChatClickListener(object : LiveChatAdapter.LiveChatClickListener {
      override fun onPreViewClick(view: View, imageUrl: String?) {
        // Builds a one-element image list and opens LiveImagePreviewActivity at index 0. Size
        // comes from the tapped view, and the x and y coordinates come from this chat view's
        // window position.
        val imageInfo = ArrayList<ImageInfo>()
        val info = ImageInfo().also {
          it.imageUrl = imageUrl
          it.thumbnailUrl = imageUrl
          it.imageViewHeight = view.height
          it.imageViewWidth = view.width
          IntArray(2).also { location ->
            this@LiveChatView.getLocationInWindow(location)
            it.imageViewX = location[0]
            it.imageViewY = location[1]
          }
        }
        imageInfo.add(info)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfo)
        bundle.putInt("CURRENT_ITEM", 0)
        val intent = Intent(view.context, LiveImagePreviewActivity::class.java)
        intent.putExtras(bundle)
        view.context.startActivity(intent)
      }
    })
    mAdapter.setEmptyView(R.layout.live_room_layout_chat_empty)
    // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
    binding = LiveRoomLayoutChatBinding.inflate(LayoutInflater.from(context), this, true)
    binding?.apply {
      rvChatList.layoutManager = LinearLayoutManager(context)
      rvChatList.adapter = mAdapter
      rvChatList.addOnScrollListener(ChatScrollListener(this, this@LiveChatView))
      btnChat.apply {
        visibility = if (chatBtnEnable) View.VISIBLE else View.GONE
        setOnClickListener(ChatButtonClickListener(this))
      }
      // The click listener is attached only when newMessageEnable is true at this moment. Turning
      // it off later does not remove the listener.
      llNewMessage.takeIf { newMessageEnable }?.setOnClickListener(
        ChatNewMessageClickListener(this, this@LiveChatView)
      )
      btnJustSeeTeacherMessage.setOnClickListener(object :OnClickListener {
        override fun onClick(v: View) {
          // Flips the teacher-only filter, reapplies it to the adapter, and mirrors the state in
          // the button's selected look.
          mJustShowTeacherMsg =  !mJustShowTeacherMsg
          mAdapter.filterMsgData(mJustShowTeacherMsg)
          v.isSelected = mJustShowTeacherMsg
        }
      })
      tblJustSeeTeacherMessage.apply {
        val bg = QMUIRoundButtonDrawable()
        bg.setBgData(
          ContextCompat.getColorStateList(context, R.color.live_room_chat_btn_bg)
        )
        background = bg
        setTabData(
          arrayListOf<CustomTabEntity>(
            JustSeeTeacherMsgTabEntity("只看老师"), JustSeeTeacherMsgTabEntity("查看全部")
          )
        )
        // Starts on the second tab of the two added above.
        setCurrentTab(1)
        setOnTabSelectListener(ChatTabSelectListener(this@LiveChatView))
      }
    }
  }

  private fun showNewMessageView() {
    val vc = binding?.rvChatList?.layoutManager as? LinearLayoutManager
    if (vc != null) {
      val lastVisibleItemPosition = vc.findLastVisibleItemPosition()
      // The hint appears only when the last visible position plus one is less than itemCount minus
      // one. With itemCount 20, a last visible position of 17 gives 18 < 19, so the hint is shown.
      // A last visible position of 18 gives 19 < 19, so it is not.
      if (lastVisibleItemPosition + 1 < mAdapter.itemCount - 1) {
        if (newMessageEnable) {
          binding?.llNewMessage?.visibility = VISIBLE
        }
      }
    }
  }

  public fun addChatHistory(chatList: List<ChatBean>) {
    mAdapter.addAll(chatList)
  }

  /**
   * 添加新消息
   * @param chat [ChatBean]
   */
  public fun addNewChat(chat: ChatBean) {
    mAdapter.add(chat)
    // Must run after the add so that itemCount already counts the new chat.
    showNewMessageView()
  }

  /**
   * 添加新消息
   * @param chats [ChatBean]
   */
  public fun addNewChatAll(chats: List<ChatBean>) {
    // Unlike addNewChat, this never reveals the new-message hint.
    mAdapter.addNewList(chats)
  }

  /**
   * 聊天按钮是否显示，禁言时不现实由该参数控制
   */
  public fun chatBtnEnable(chatBtnEnable: Boolean) {
    this.chatBtnEnable = chatBtnEnable
    // The toggle button and the tab bar are mutually exclusive. The button shows alongside the
    // chat button, and the tab bar shows when the chat button is hidden.
    binding?.btnChat?.visibility = if (chatBtnEnable) VISIBLE else GONE
    binding?.btnJustSeeTeacherMessage?.visibility = if (chatBtnEnable) VISIBLE else GONE
    binding?.tblJustSeeTeacherMessage?.visibility = if (chatBtnEnable) GONE else VISIBLE
  }

  /** 清空聊天列表 */
  public fun cleanChat() {
    // Clears the visible list first, then the adapter's backup data.
    mAdapter.setList(null)
    mAdapter.clearBackupData()
  }

  /** 互动工具按钮 */
  public val extraBtn: QMUIRoundButton? get() = binding?.btnExtra

  public val extraBtnRedPoint: View? get() = binding?.viewExtraRedPoint

  /**获取回放提问view*/
  public val playBackQAView: View? get() = binding?.ivPlaybackQaRecode2

  /** 回放提问记录 view */
  public val playBackQARecodeView: View? get() = binding?.btnExtra

  /** 设置是否显示新消息提示布局 */
  public fun newMessageEnable(newMessageEnable: Boolean) {
    this.newMessageEnable = newMessageEnable
    binding?.llNewMessage?.apply {
      if (visibility == VISIBLE) {
        // Only hides a hint that is already visible. Passing true never shows it; that happens in
        // showNewMessageView.
        if (!newMessageEnable) visibility = GONE
      }
    }
  }

  /**
   * 移除footer
   */
  public fun removeAllFooter() {
    mAdapter.removeAllFooterView()
  }

  public fun setChatEnable(enable: Boolean, @LiveChatBanMode mode: Int) {
    // Shows a toast only. No view state or button visibility is changed here.
    ToastUtil.show(createBanMessage(enable, mode))
  }

  fun showEmptyView(showWelcome: Boolean) {
    // Does nothing if the adapter already reports an empty view, so the text is set only when none
    // is present.
    if (mAdapter.hasEmptyView()) {
      return
    }
    mEmptyViewBinding.tvEmpty.setText(
      if (showWelcome) R.string.live_room_chat_welcome_msg else R.string.live_room_chat_empty_msg
    )
    mAdapter.setEmptyView(mEmptyViewBinding.root)
  }

  fun showPlayBackQA(show: Boolean) {
    // Toggles the view that playBackQAView returns.
    binding?.ivPlaybackQaRecode2?.visibility = if (show) VISIBLE else GONE
  }


  fun showPlayBackQARecode(show: Boolean) {
    // Toggles btnExtra, the same view returned by extraBtn and playBackQARecodeView.
    binding?.btnExtra?.visibility = if (show) VISIBLE else GONE
  }
}
