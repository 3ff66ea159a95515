/*
 * Holds the eight named views of live_room_layout_chat as final fields and offers the inflate and
 * bind entry points that produce the binding. The concrete subclass passes the views it mapped to
 * the protected constructor, which stores each one once. Callers then reach every view through its
 * field instead of searching the tree by id.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belrefen.android.module.gdliveroom.R;
import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of live_room_layout_chat, the chat panel of the room and the replay: the list, the new-message hint and the chat, teacher-only and extra buttons.
 */
public abstract class LiveRoomLayoutChatBinding extends ViewDataBinding {
  /**
   * Non-null, like every field here, because each id always exists in the layout and is always
   * mapped by the subclass.
   */
  @NonNull
  public final QMUIRoundButton btnChat;

  @NonNull
  public final QMUIRoundButton btnExtra;

  @NonNull
  public final QMUIRoundButton btnJustSeeTeacherMessage;

  @NonNull
  public final ImageView ivPlaybackQaRecode2;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final CommonTabLayout tblJustSeeTeacherMessage;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View viewExtraRedPoint;

  protected LiveRoomLayoutChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnChat,
      QMUIRoundButton btnExtra,
      QMUIRoundButton btnJustSeeTeacherMessage,
      ImageView ivPlaybackQaRecode2,
      LinearLayout llNewMessage,
      RecyclerView rvChatList,
      CommonTabLayout tblJustSeeTeacherMessage,
      View viewExtraRedPoint) {
    // localFieldCount is passed up unchanged; the concrete subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnExtra = btnExtra;
    this.btnJustSeeTeacherMessage = btnJustSeeTeacherMessage;
    this.ivPlaybackQaRecode2 = ivPlaybackQaRecode2;
    this.llNewMessage = llNewMessage;
    this.rvChatList = rvChatList;
    this.tblJustSeeTeacherMessage = tblJustSeeTeacherMessage;
    this.viewExtraRedPoint = viewExtraRedPoint;
  }

  @NonNull
  public static LiveRoomLayoutChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params for
    // the panel's root.
    return (LiveRoomLayoutChatBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_layout_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ size attributes are not applied.
    return (LiveRoomLayoutChatBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_layout_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomLayoutChatBinding bind(@NonNull View view) {
    // The view must be the root of a live_room_layout_chat inflation. Its eight fields then point
    // at that inflation's views.
    return (LiveRoomLayoutChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_room_layout_chat);
  }
}
