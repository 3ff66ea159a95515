/*
 * Holds the icon and text views of the title-bar menu item layout and inflates that layout through
 * DataBindingUtil. DataBindingUtil.inflate builds the concrete binding for the layout and fills
 * both fields through the protected constructor.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.R;

/**
 * Binding for commonsdk_layout_web_title_menu_text_view: a title bar menu item with a text and an
 * optional icon.
 */
public abstract class WebTitleMenuTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected WebTitleMenuTextViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView menuIcon, TextView menuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params, so the caller
   * adds getRoot() itself.
   */
  @NonNull
  public static WebTitleMenuTextViewBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set as default, which may be null.
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_web_title_menu_text_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
