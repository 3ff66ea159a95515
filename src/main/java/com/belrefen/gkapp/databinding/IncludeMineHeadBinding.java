/*
 * Holds eight view references from the include_mine_head_layout layout and the MineViewModel they
 * are bound to. Every static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind with it. A caller therefore
 * either inflates fresh views or wraps views that already exist. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). After creation, the caller passes a view
 * model through the abstract setMineViewModel, and getMineViewModel reads back the stored field.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.MineViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class IncludeMineHeadBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView avatarBackground;

  @androidx.annotation.NonNull
  public final RoundedImageView avatarImage;

  @androidx.annotation.NonNull
  public final ImageView vipBadge;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView levelText;

  @androidx.annotation.NonNull
  public final View headerDivider;

  @androidx.annotation.NonNull
  public final ImageView settingsIcon;

  @androidx.databinding.Bindable
  protected MineViewModel mMineViewModel;

  protected IncludeMineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarBackground, RoundedImageView avatarImage, ImageView vipBadge, View divider,
      TextView nameText, TextView levelText, View headerDivider, ImageView settingsIcon) {
    // The superclass is initialised before the view fields are assigned. The local field count
    // sizes the observers ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBackground = avatarBackground;
    this.avatarImage = avatarImage;
    this.vipBadge = vipBadge;
    this.divider = divider;
    this.nameText = nameText;
    this.levelText = levelText;
    this.headerDivider = headerDivider;
    this.settingsIcon = settingsIcon;
  }

  /**
   * A concrete subclass decides how the model is stored and when the bound views refresh. Null is
   * accepted.
   */
  public abstract void setMineViewModel(@androidx.annotation.Nullable MineViewModel mineViewModel);

  @androidx.annotation.Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  @androidx.annotation.NonNull
  public static IncludeMineHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IncludeMineHeadBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lets the inflated root view take its layout parameters from that parent,
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeMineHeadBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflation and binding happen in one step. When attachToRoot is true, the layout is added to
    // root before the binding is returned.
    return ViewDataBinding.<IncludeMineHeadBinding>inflateInternal(inflater, R.layout.include_mine_head_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeMineHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Never attaches the views, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<IncludeMineHeadBinding>inflateInternal(inflater, R.layout.include_mine_head_layout, null, false, component);
  }

  public static IncludeMineHeadBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps views that were already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMineHeadBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed to this class using
    // the include_mine_head_layout id.
    return (IncludeMineHeadBinding)bind(component, view, R.layout.include_mine_head_layout);
  }
}
