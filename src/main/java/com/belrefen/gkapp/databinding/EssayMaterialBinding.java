/*
 * Wraps the item_essay_material_header layout, exposing its titleText view and the
 * EssayMaterialHeaderItem that its expressions read. inflate creates the header view from the
 * layout, and bind attaches to a header that is already inflated. All overloads pass the same
 * layout id to ViewDataBinding, and the item is supplied afterwards through setHeaderItem.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem;

public abstract class EssayMaterialBinding extends ViewDataBinding {
  /**
   * The current header item. It stays null until setHeaderItem runs, and getHeaderItem returns it
   * as is.
   */
  @Bindable
  protected EssayMaterialHeaderItem mHeaderItem;

  @NonNull
  public final TextView titleText;

  /**
   * Only titleText is kept as a field; any other view in the layout can be reached only through
   * getRoot().
   */
  protected EssayMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setHeaderItem(@Nullable EssayMaterialHeaderItem headerItem);

  @Nullable
  public EssayMaterialHeaderItem getHeaderItem() {
    return mHeaderItem;
  }

  @NonNull
  public static EssayMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EssayMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EssayMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EssayMaterialBinding>inflateInternal(inflater, R.layout.item_essay_material_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EssayMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params come from
    // the layout file alone.
    return ViewDataBinding.<EssayMaterialBinding>inflateInternal(inflater, R.layout.item_essay_material_header, null, false, component);
  }

  public static EssayMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EssayMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result to this type for the header layout id.
    return (EssayMaterialBinding)bind(component, view, R.layout.item_essay_material_header);
  }
}
