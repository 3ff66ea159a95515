/*
 * Abstract binding for live_room_activity_playback that exposes a GDStandardVideoView as
 * videoView. Its static bind and inflate overloads route through ViewDataBinding.bind or
 * DataBindingUtil.inflate with R.layout.live_room_activity_playback. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.belrefen.module.player.ui.videoview.GDStandardVideoView;

public abstract class LiveRoomActivityPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final GDStandardVideoView videoView;

  protected LiveRoomActivityPlaybackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GDStandardVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public static LiveRoomActivityPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomActivityPlaybackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBinderMapperImpl mapping this layout id to
    // LiveRoomActivityPlaybackBindingImpl; a view with a missing or foreign root tag throws there
    // instead.
    return (LiveRoomActivityPlaybackBinding)bind(bindingComponent, view, R.layout.live_room_activity_playback);
  }

  @NonNull
  public static LiveRoomActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LiveRoomActivityPlaybackBinding)DataBindingUtil.inflate(inflater, R.layout.live_room_activity_playback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveRoomActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a container itself.
    return (LiveRoomActivityPlaybackBinding)DataBindingUtil.inflate(inflater, R.layout.live_room_activity_playback, null, false, bindingComponent);
  }
}
