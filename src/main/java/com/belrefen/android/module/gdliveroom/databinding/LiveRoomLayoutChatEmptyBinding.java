/*
 * Gives callers the chat list's empty view binding, with its single text view as the field
 * tvEmpty. The concrete subclass passes that view to the protected constructor. The inflate forms
 * and bind reach the layout live_room_layout_chat_empty through the default component and cast the
 * result to this type.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrefen.android.module.gdliveroom.R;

/**
 * Binding of live_room_layout_chat_empty, the chat list's empty view.
 */
public abstract class LiveRoomLayoutChatEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  protected LiveRoomLayoutChatEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is assigned once here and never changes for the life of the binding.
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LiveRoomLayoutChatEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params for
    // the empty view's root.
    return (LiveRoomLayoutChatEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_layout_chat_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomLayoutChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ size attributes are not applied.
    return (LiveRoomLayoutChatEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_layout_chat_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomLayoutChatEmptyBinding bind(@NonNull View view) {
    // The view must be the root of a live_room_layout_chat_empty inflation, or the cast fails.
    return (LiveRoomLayoutChatEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_room_layout_chat_empty);
  }
}
