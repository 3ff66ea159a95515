/*
 * Abstract binding for the live_room_activity_input layout that exposes its four id-bearing views
 * as final fields. Its static bind and inflate overloads all end in ViewDataBinding.bind or
 * DataBindingUtil.inflate with R.layout.live_room_activity_input. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
 * LiveRoomActivityInputBindingImpl supplies the field values.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.android.module.gdliveroom.R;

public abstract class LiveRoomActivityInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flInputPanel;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final View viewOutside;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LiveRoomActivityInputBindingImpl passes 0.
   */
  protected LiveRoomActivityInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, FrameLayout flInputPanel, TextView tvInputCount, View viewOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flInputPanel = flInputPanel;
    this.tvInputCount = tvInputCount;
    this.viewOutside = viewOutside;
  }

  public static LiveRoomActivityInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveRoomActivityInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast expects the mapper to return this layout's binding;
    // DataBinderMapperImpl.getDataBinder throws instead when the root tag is missing or names
    // another layout.
    return (LiveRoomActivityInputBinding)bind(bindingComponent, view, R.layout.live_room_activity_input);
  }

  @NonNull
  public static LiveRoomActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters and the caller adds the returned root view.
    return (LiveRoomActivityInputBinding)DataBindingUtil.inflate(inflater, R.layout.live_room_activity_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveRoomActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root view receives no container
    // LayoutParams until the caller adds it somewhere.
    return (LiveRoomActivityInputBinding)DataBindingUtil.inflate(inflater, R.layout.live_room_activity_input, null, false, bindingComponent);
  }
}
