/*
 * Holds typed references to the web title bar: the back and close areas, the title text, a
 * right-hand menu container and a bottom divider. The root RelativeLayout is exposed as titleBar.
 * The static helpers inflate commonsdk_layout_web_title, detached or under a given parent, or wrap
 * a view already inflated from it, using a given DataBindingComponent or the process default.
 * WebTitleBindingImpl builds the six fields from the inflated tree.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.R;

/**
 * Binding for commonsdk_layout_web_title, under the names the web screens use: titleBar is the
 * root, ivBack is rl_title_back, ivClose is rl_title_close, llRight is ll_right_menu, tvTitle is
 * tv_title and titleLine is v_bottom_line.
 */
public abstract class WebTitleBinding extends ViewDataBinding {
  /**
   * Container for extra menu views on the right; per-item views such as
   * WebTitleMenuImageViewBinding's layout can be added to it.
   */
  @NonNull
  public final LinearLayout llRight;

  /**
   * Same object as getRoot(), typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so just View-level calls such as setVisibility apply to it without a cast.
   */
  @NonNull
  public final View titleLine;

  /**
   * Argument order matters: WebTitleBindingImpl passes array slots in exactly this sequence, so
   * reordering these parameters would put views in the wrong fields.
   */
  protected WebTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRight, RelativeLayout titleBar,
      RelativeLayout ivBack, RelativeLayout ivClose, TextView tvTitle, View titleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRight = llRight;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.titleLine = titleLine;
  }

  /**
   * Inflates with a null parent and no attachment; the caller attaches the returned root.
   */
  @NonNull
  public static WebTitleBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_web_title, null, false, component);
  }

  /**
   * With attachToRoot true and a non-null root, the title bar becomes a child of root.
   */
  @NonNull
  public static WebTitleBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_web_title, root, attachToRoot, component);
  }

  /**
   * The default component may be null if DataBindingUtil never had one set.
   */
  @NonNull
  public static WebTitleBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebTitleBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WebTitleBinding bindDefault(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from commonsdk_layout_web_title; the result is cast to this binding
   * type.
   */
  public static WebTitleBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WebTitleBinding)bind(component, view, R.layout.commonsdk_layout_web_title);
  }
}
