/*
 * Gives callers the binding of the empty space below the last chat message. Both inflate forms
 * build live_room_item_chat_empty with the default component, and bind wraps a view already
 * inflated from that layout. The result is always cast to this type, which holds no view fields.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrefen.android.module.gdliveroom.R;

/**
 * Binding of live_room_item_chat_empty, the space below the last chat message.
 */
public abstract class LiveRoomItemChatEmptyBinding extends ViewDataBinding {
  protected LiveRoomItemChatEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveRoomItemChatEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params for
    // the returned root view.
    return (LiveRoomItemChatEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_item_chat_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomItemChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ size attributes are not applied.
    return (LiveRoomItemChatEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_item_chat_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomItemChatEmptyBinding bind(@NonNull View view) {
    // The view must be the root of a live_room_item_chat_empty inflation. The cast fails for a
    // binding of any other class.
    return (LiveRoomItemChatEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_room_item_chat_empty);
  }
}
