/*
 * Base binding for the dialog picture selecter layout. It exposes a RecyclerView for pictures, a
 * count TextView, two plain views and a bindable PictureSelectViewModel. Inflating always goes
 * through ViewDataBinding.inflateInternal with R.layout.dialog_picture_selecter, and binding an
 * existing view goes through the base bind with the same id. Overloads without a component
 * argument fill in DataBindingUtil's default component first. The concrete subclass decides how
 * setViewModel stores the model and refreshes the views.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel;

abstract public class DialogPictureSelecterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView listPictures;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewBottom;

  /**
   * Filled by the subclass when setViewModel runs, and null before that.
   */
  @Bindable
  protected PictureSelectViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated tree, and they are fixed for
   * the binding's lifetime.
   */
  protected DialogPictureSelecterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listPictures, TextView textCount, View viewDivider,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPictures = listPictures;
    this.textCount = textCount;
    this.viewDivider = viewDivider;
    this.viewBottom = viewBottom;
  }

  public abstract void setViewModel(@Nullable PictureSelectViewModel viewModel);

  @Nullable
  public PictureSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPictureSelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPictureSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component substituted.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPictureSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogPictureSelecterBinding>inflateInternal(inflater, R.layout.dialog_picture_selecter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPictureSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return androidx.databinding.ViewDataBinding.<DialogPictureSelecterBinding>inflateInternal(inflater, R.layout.dialog_picture_selecter, null, false, component);
  }

  public static DialogPictureSelecterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPictureSelecterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from dialog_picture_selecter, and casts the base
    // result to this type.
    return (DialogPictureSelecterBinding)bind(component, view, R.layout.dialog_picture_selecter);
  }
}
