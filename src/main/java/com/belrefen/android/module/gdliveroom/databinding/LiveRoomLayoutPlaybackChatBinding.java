/*
 * Gives callers the replay's chat panel binding. The two inflate forms build
 * live_room_layout_playback_chat through the default component, and bind wraps a view already
 * inflated from that layout. Each form casts the result to this type, which exposes no view
 * fields.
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
 * Binding of live_room_layout_playback_chat, the replay's chat panel.
 */
public abstract class LiveRoomLayoutPlaybackChatBinding extends ViewDataBinding {
  protected LiveRoomLayoutPlaybackChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveRoomLayoutPlaybackChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params for
    // the panel's root.
    return (LiveRoomLayoutPlaybackChatBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_layout_playback_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomLayoutPlaybackChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ size attributes are not applied.
    return (LiveRoomLayoutPlaybackChatBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_layout_playback_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomLayoutPlaybackChatBinding bind(@NonNull View view) {
    // The view must be the root of a live_room_layout_playback_chat inflation. A binding of
    // another class makes the cast fail.
    return (LiveRoomLayoutPlaybackChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_room_layout_playback_chat);
  }
}
