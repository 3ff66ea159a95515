/*
 * Declares the abstract data-binding class for the item_course_details_tag layout, which holds one
 * bindable String, mTag, and leaves its setter to a concrete subclass. Static inflate overloads
 * create the layout either detached or under a parent, and bind overloads wrap a view that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take it explicitly.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

public abstract class ItemCourseDetailsTagBinding extends ViewDataBinding {
  /**
   * The value getTag returns, which is null until it is stored.
   */
  @Bindable
  protected String mTag;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, passed
   * unchanged to ViewDataBinding.
   */
  protected ItemCourseDetailsTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static ItemCourseDetailsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the root is not attached to any parent.
    return ViewDataBinding.<ItemCourseDetailsTagBinding>inflateInternal(inflater, R.layout.item_course_details_tag, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCourseDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, the root is added to the parent; otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<ItemCourseDetailsTagBinding>inflateInternal(inflater, R.layout.item_course_details_tag, parent, attachToParent, bindingComponent);
  }

  public static ItemCourseDetailsTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetailsTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_course_details_tag and casts the result to this
    // type.
    return (ItemCourseDetailsTagBinding)bind(bindingComponent, view, R.layout.item_course_details_tag);
  }
}
