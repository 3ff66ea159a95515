/*
 * Binds one item_feedback_img_select item, holding add, delete and preview image views, to three
 * values instead of a view model: a selected flag, an enabled flag and an untyped data object.
 * Each value has an abstract setter the subclass implements and a getter that returns the
 * protected field unchanged. Instances come from the static bind and inflate methods for that
 * layout.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

public abstract class ItemFeedbackImgSelectBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A boxed Boolean, so it can be null as well as true or false. Unboxing a null from getSelected
   * into a boolean throws NullPointerException.
   */
  @androidx.databinding.Bindable
  protected Boolean mSelected;

  /**
   * Same three-state rule as mSelected: it is null before any setEnabled call or after null is
   * passed.
   */
  @androidx.databinding.Bindable
  protected Boolean mEnabled;

  /**
   * Typed as Object, so any value fits. A reader of getData must cast it back to whatever type the
   * caller stored.
   */
  @androidx.databinding.Bindable
  protected Object mData;

  @androidx.annotation.NonNull
  public final ImageView addImage;

  @androidx.annotation.NonNull
  public final ImageView deleteImage;

  @androidx.annotation.NonNull
  public final ImageView previewImage;

  /**
   * Three ImageView parameters come in a row. Swapping any two would still compile, so the order
   * must match the fields.
   */
  protected ItemFeedbackImgSelectBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView addImage, final ImageView deleteImage,
      final ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.deleteImage = deleteImage;
    this.previewImage = previewImage;
  }

  /**
   * The parameter is nullable; the subclass decides how a null flag is stored.
   */
  public abstract void setSelected(@androidx.annotation.Nullable Boolean selected);

  @androidx.annotation.Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setEnabled(@androidx.annotation.Nullable Boolean enabled);

  @androidx.annotation.Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setData(@androidx.annotation.Nullable Object data);

  @androidx.annotation.Nullable
  public Object getData() {
    return mData;
  }

  public static ItemFeedbackImgSelectBinding bind(@androidx.annotation.NonNull final View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackImgSelectBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // The result is cast to this type, so view must be the root of an item_feedback_img_select
    // tree.
    return (ItemFeedbackImgSelectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_feedback_img_select);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackImgSelectBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackImgSelectBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFeedbackImgSelectBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // If root is non-null, it gives the top view its layout parameters even when attachToRoot is
    // false.
    return (ItemFeedbackImgSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_img_select, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFeedbackImgSelectBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // With a null parent, the top view is returned detached with no parent layout parameters.
    return (ItemFeedbackImgSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_img_select, null, false, bindingComponent);
  }
}
