/*
 * Ties the item_select_subject layout to a SubjectItem through Android data binding, and keeps the
 * container and image views as final fields. bind wraps a view already inflated from that layout,
 * and inflate creates a new one. Both routes call ViewDataBinding helpers with the same layout id
 * and cast the result. The subject is stored in a protected @Bindable field that the getter
 * returns, and the setter is abstract.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.picture.SubjectItem;

public abstract class SelectSubjectItemBinding extends ViewDataBinding {
  @Bindable
  protected SubjectItem subject;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  protected SelectSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image) {
    // ViewDataBinding gets the component, root and field count before the views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  public static SelectSubjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_select_subject mapping to this binding class.
    return (SelectSubjectItemBinding)bind(component, view, R.layout.item_select_subject);
  }

  @NonNull
  public static SelectSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has an effect only with a non-null root, and the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SelectSubjectItemBinding)inflateInternal(inflater, R.layout.item_select_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SelectSubjectItemBinding)inflateInternal(inflater, R.layout.item_select_subject, null, false, component);
  }

  public abstract void setSubject(@Nullable SubjectItem subject);

  @Nullable
  public SubjectItem getSubject() {
    return this.subject;
  }
}
