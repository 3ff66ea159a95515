/*
 * Binds one item_use_guide entry, exposing its guideImage and carrying two independent binding
 * variables: a UseGuideDTO and a boxed Boolean flag named checked. Each variable has an abstract
 * setter and a plain getter over its protected field. Instances come from inflate or bind, both
 * keyed to the item_use_guide layout id.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.feedback.model.UseGuideDTO;

public abstract class ItemUseGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  @Bindable
  protected UseGuideDTO guide;

  /**
   * checked is a boxed Boolean, so it has three states, and it stays null until set. Code that
   * unboxes getChecked() into a boolean throws NullPointerException while it is null.
   */
  @Bindable
  protected Boolean checked;

  /**
   * guideImage is the only view field; other views in the layout have no field here.
   */
  protected ItemUseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
  }

  public abstract void setGuide(@Nullable UseGuideDTO guide);

  @Nullable
  public UseGuideDTO getGuide() {
    return guide;
  }

  /**
   * Independent of setGuide; storing a flag does not change the stored guide.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @NonNull
  public static ItemUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no parent layout params.
    return ViewDataBinding.<ItemUseGuideBinding>inflateInternal(inflater, R.layout.item_use_guide, null, false, component);
  }

  @NonNull
  public static ItemUseGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the view to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUseGuideBinding>inflateInternal(inflater, R.layout.item_use_guide, root, attachToRoot, component);
  }

  public static ItemUseGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_use_guide inflation for the lookup to yield this type.
    return (ItemUseGuideBinding)bind(component, view, R.layout.item_use_guide);
  }
}
