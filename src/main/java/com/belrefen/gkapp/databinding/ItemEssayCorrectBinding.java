/*
 * Binds the item_essay_correct layout to one EssayCorrectItem. The layout's views are a
 * ShadowLayout, a title text, a score text and a TagTextView. Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and every bind overload reaches ViewDataBinding.bind, each with
 * the item_essay_correct id. When no component is passed, DataBindingUtil.getDefaultComponent() is
 * used. The item is written through the abstract setEssayItem and returned by getEssayItem.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.picture.EssayCorrectItem;
import com.belrefen.gkapp.widgets.TagTextView;
import com.lihang.ShadowLayout;

public abstract class ItemEssayCorrectBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ShadowLayout shadowLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final TagTextView tagText;

  /**
   * Bindable so data binding can track it. It is null until a subclass sets it, and that null is
   * what getEssayItem returns.
   */
  @androidx.databinding.Bindable
  protected EssayCorrectItem mEssayItem;

  protected ItemEssayCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, TextView titleText, TextView scoreText, TagTextView tagText) {
    // Superclass construction comes first. The local field count sizes the base class's observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.tagText = tagText;
  }

  /**
   * Implemented by a concrete subclass, which decides when the four views are refreshed. Null is
   * accepted.
   */
  public abstract void setEssayItem(@androidx.annotation.Nullable EssayCorrectItem essayItem);

  @androidx.annotation.Nullable
  public EssayCorrectItem getEssayItem() {
    return mEssayItem;
  }

  @androidx.annotation.NonNull
  public static ItemEssayCorrectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemEssayCorrectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through as given, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemEssayCorrectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the layout to root before the binding is made. With false, root
    // supplies only layout parameters.
    return ViewDataBinding.<ItemEssayCorrectBinding>inflateInternal(inflater, R.layout.item_essay_correct, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemEssayCorrectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Always detached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ItemEssayCorrectBinding>inflateInternal(inflater, R.layout.item_essay_correct, null, false, component);
  }

  public static ItemEssayCorrectBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps views that were inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEssayCorrectBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the ViewDataBinding result to this class after binding by the item_essay_correct id.
    return (ItemEssayCorrectBinding)bind(component, view, R.layout.item_essay_correct);
  }
}
