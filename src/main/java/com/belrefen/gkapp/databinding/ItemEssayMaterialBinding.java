/*
 * Binds one item_essay_material item, with a root ConstraintLayout and a GkHtmlTextView, to an
 * EssayMaterialHeaderItem stored under the viewModel name. Callers create it through the static
 * bind or inflate methods. These pass a binding component and the item_essay_material layout id to
 * the data binding library and cast the result, and the concrete subclass implements setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public abstract class ItemEssayMaterialBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Despite the field and accessor names, the stored value is an EssayMaterialHeaderItem.
   * getViewModel returns it unchanged and returns null before any set.
   */
  @androidx.databinding.Bindable
  protected EssayMaterialHeaderItem mViewModel;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * contentText is a GkHtmlTextView, not a plain TextView, so code using it can reach that
   * widget's own methods without a cast.
   */
  @androidx.annotation.NonNull
  public final GkHtmlTextView contentText;

  /**
   * Stores the two views after the base class receives the component, root and local field count.
   */
  protected ItemEssayMaterialBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout,
      final GkHtmlTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable EssayMaterialHeaderItem viewModel);

  @androidx.annotation.Nullable
  public EssayMaterialHeaderItem getViewModel() {
    return mViewModel;
  }

  public static ItemEssayMaterialBinding bind(@androidx.annotation.NonNull final View view) {
    // Default-component shortcut for an existing view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEssayMaterialBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // The returned binding is cast to this type, so view must be the root of an
    // item_essay_material tree.
    return (ItemEssayMaterialBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_essay_material);
  }

  @androidx.annotation.NonNull
  public static ItemEssayMaterialBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemEssayMaterialBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // Fills in only the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemEssayMaterialBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object bindingComponent) {
    return (ItemEssayMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_essay_material, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemEssayMaterialBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // With a null parent and no attachment, the top view is returned detached and without parent
    // layout parameters.
    return (ItemEssayMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_essay_material, null, false, bindingComponent);
  }
}
