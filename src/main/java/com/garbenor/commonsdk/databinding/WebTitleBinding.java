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
 * Binding for commonsdk_layout_web_title. Field names do not follow ids. titleBack is the root;
 * titleClose is rl_title_back; rightMenu is rl_title_close; container is ll_right_menu; title is
 * tv_title; bottomLine is v_bottom_line.
 */
public abstract class WebTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final RelativeLayout titleClose;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final View bottomLine;

  protected WebTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RelativeLayout titleBack,
      RelativeLayout titleClose, RelativeLayout rightMenu, TextView title, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBack = titleBack;
    this.titleClose = titleClose;
    this.rightMenu = rightMenu;
    this.title = title;
    this.bottomLine = bottomLine;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes stay unapplied until the caller
   * attaches it.
   */
  @NonNull
  public static WebTitleBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_web_title, null, false, component);
  }

  /**
   * attachToRoot true adds the view to root. False with a non-null root only lends layout params.
   */
  @NonNull
  public static WebTitleBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_web_title, root, attachToRoot, component);
  }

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
   * The view must be the root of a commonsdk_layout_web_title inflation.
   */
  public static WebTitleBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WebTitleBinding)bind(component, view, R.layout.commonsdk_layout_web_title);
  }
}
