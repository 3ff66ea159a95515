/*
 * Abstract binding for the item_course_tag layout. It exposes no view fields, only a tagText
 * string that a subclass binds into the layout. The static inflate and bind overloads resolve the
 * layout through ViewDataBinding, and the short ones supply DataBindingUtil's default component.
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

public abstract class ItemCourseTagBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setTagText runs. getTagText returns the last value set.
   */
  @Bindable protected String tagText;

  /**
   * No views are passed in, so callers reach the layout only through getRoot.
   */
  protected ItemCourseTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTagText(@Nullable String tagText);

  @Nullable
  public String getTagText() {
    return tagText;
  }

  @NonNull
  public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTagBinding>inflateInternal(inflater, R.layout.item_course_tag, null, false, component);
  }

  @NonNull
  public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. False only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTagBinding>inflateInternal(inflater, R.layout.item_course_tag, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_course_tag and casts the result to this type.
   */
  public static ItemCourseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseTagBinding)bind(component, view, R.layout.item_course_tag);
  }
}
