/*
 * Gives typed access to the commonsdk_layout_loading layout: a QMUI loading indicator and a title
 * text. Each sits in a final field set in the constructor. The static helpers inflate that layout,
 * detached or under a given parent, or bind a view already inflated from it. Default variants
 * fetch DataBindingUtil's default component and delegate to the variants taking a component. The
 * root view is not exposed as a field; callers reach it through getRoot(). LoadingViewBindingImpl
 * supplies the views.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.garbenor.commonsdk.R;

public abstract class LoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the Impl passes 0 since no fields are
   * observed.
   */
  protected LoadingViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUILoadingView loadingView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.title = title;
  }

  /**
   * With no parent and no attachment, the returned root is free-standing until the caller adds it
   * somewhere.
   */
  @NonNull
  public static LoadingViewBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_loading, null, false, component);
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated root becomes a child of root.
   */
  @NonNull
  public static LoadingViewBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_loading, root, attachToRoot, component);
  }

  /**
   * The default component may be null; bindings with no custom adapters work either way.
   */
  @NonNull
  public static LoadingViewBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingViewBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingViewBinding bindDefault(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from commonsdk_layout_loading; the result is cast to this binding
   * type.
   */
  public static LoadingViewBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LoadingViewBinding)bind(component, view, R.layout.commonsdk_layout_loading);
  }
}
