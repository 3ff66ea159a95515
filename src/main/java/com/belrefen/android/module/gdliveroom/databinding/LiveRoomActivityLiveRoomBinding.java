/*
 * Abstract binding for live_room_activity_live_room whose only exposed view is videoController, a
 * LiveRoomController. Its static bind and inflate overloads all resolve to ViewDataBinding.bind or
 * DataBindingUtil.inflate with R.layout.live_room_activity_live_room. They fill in the default
 * DataBindingComponent when none is given. The casts rely on the mapper producing
 * LiveRoomActivityLiveRoomBindingImpl for that layout.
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
import com.belrefen.android.module.gdliveroom.live.widget.video.LiveRoomController;

public abstract class LiveRoomActivityLiveRoomBinding extends ViewDataBinding {
  /**
   * LiveRoomActivityLiveRoomBindingImpl takes this view from slot 0 of the mapped array, so it is
   * also the layout's root view.
   */
  @NonNull
  public final LiveRoomController videoController;

  protected LiveRoomActivityLiveRoomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LiveRoomController videoController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoController = videoController;
  }

  public static LiveRoomActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomActivityLiveRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Passing a view inflated from another layout fails inside DataBinderMapperImpl.getDataBinder
    // with IllegalArgumentException, before this cast is reached.
    return (LiveRoomActivityLiveRoomBinding)bind(bindingComponent, view, R.layout.live_room_activity_live_room);
  }

  @NonNull
  public static LiveRoomActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root may be null; in that case, or when attachToRoot is false, the caller must add the
    // returned root view to a parent itself.
    return (LiveRoomActivityLiveRoomBinding)DataBindingUtil.inflate(inflater, R.layout.live_room_activity_live_room, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveRoomActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveRoomActivityLiveRoomBinding)DataBindingUtil.inflate(inflater, R.layout.live_room_activity_live_room, null, false, bindingComponent);
  }
}
