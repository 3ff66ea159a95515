/*
 * Gives callers the binding of the room's first-visit guide. The two inflate forms build
 * live_room_layout_guide with the default component, and bind wraps a view already inflated from
 * that layout. The result is cast to this type, which holds no view fields.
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
 * Binding of live_room_layout_guide, the room's first-visit guide.
 */
public abstract class LiveRoomLayoutGuideBinding extends ViewDataBinding {
  protected LiveRoomLayoutGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveRoomLayoutGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params for
    // the guide's root view.
    return (LiveRoomLayoutGuideBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_layout_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomLayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ size attributes are not applied.
    return (LiveRoomLayoutGuideBinding) DataBindingUtil.inflate(inflater, R.layout.live_room_layout_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomLayoutGuideBinding bind(@NonNull View view) {
    // The view must be the root of a live_room_layout_guide inflation, or the cast fails.
    return (LiveRoomLayoutGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_room_layout_guide);
  }
}
