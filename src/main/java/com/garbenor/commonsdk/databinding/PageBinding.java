/*
 * Gives typed access to the commonsdk_layout_page layout: a QMUI top bar and a LinearLayout that
 * is the layout's root. The static helpers either inflate the layout, detached or under a given
 * parent, or wrap a view already inflated from it. Each ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the page layout id, using the passed component or the process default.
 * PageBindingImpl fills both fields from the inflated tree.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garbenor.commonsdk.R;

public abstract class PageBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The root of the inflated layout, the same view getRoot() returns, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Both fields are final and set only here, so they keep pointing at the tree this binding was
   * built from.
   */
  protected PageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUITopBarLayout topBar, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.content = content;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static PageBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_page, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root; a null root leaves it unattached.
   */
  @NonNull
  public static PageBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_page, root, attachToRoot, component);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static PageBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PageBinding bindDefault(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from commonsdk_layout_page; the cast assumes bind returns a
   * PageBinding for that id.
   */
  public static PageBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PageBinding)bind(component, view, R.layout.commonsdk_layout_page);
  }
}
