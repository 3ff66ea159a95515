/*
 * Gives callers three ways to get the chat row binding. The two inflate forms build
 * live_room_item_chat, and bind wraps a view already inflated from it. Each form passes the
 * default component and casts the result to this type, which exposes no views of its own.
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
 * Binding of live_room_item_chat; the chat adapter finds the row's views by id.
 */
public abstract class LiveRoomItemChatBinding extends ViewDataBinding {
  protected LiveRoomItemChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveRoomItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params for the row's root unless attachToRoot is true. That
    // is how a list adapter inflates a row without adding it.
    return (LiveRoomItemChatBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_item_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ width and height attributes are not applied.
    return (LiveRoomItemChatBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_item_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomItemChatBinding bind(@NonNull View view) {
    // The view must be the root of a live_room_item_chat inflation. The result is cast to this
    // type.
    return (LiveRoomItemChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_room_item_chat);
  }
}
