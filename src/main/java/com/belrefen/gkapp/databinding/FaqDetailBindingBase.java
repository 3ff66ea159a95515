/*
 * Ties the activity_faq_detail layout to three view fields and a FaqDetailViewModel that its
 * expressions observe. Callers either inflate the layout through one of the inflate overloads, or
 * bind a view that already came from it. In both cases the layout id and a binding component reach
 * ViewDataBinding, and the view model is attached afterwards with setViewModel.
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
import com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class FaqDetailBindingBase extends ViewDataBinding {
  /**
   * Null until setViewModel is called, so the layout shows no model data before then.
   */
  @Bindable
  protected FaqDetailViewModel mViewModel;

  @NonNull
  public final View spaceView;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView titleText;

  /**
   * The views are captured once into final fields, and _localFieldCount passes straight to the
   * superclass.
   */
  protected FaqDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View spaceView, GkToolBar toolBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceView = spaceView;
    this.toolBar = toolBar;
    this.titleText = titleText;
  }

  /**
   * Abstract; the concrete class behind the returned instance implements it.
   */
  public abstract void setViewModel(@Nullable FaqDetailViewModel viewModel);

  @Nullable
  public FaqDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaqDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards the call; the parent and attachToRoot
    // are passed along unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqDetailBindingBase>inflateInternal(inflater, R.layout.activity_faq_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaqDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the caller must attach the root itself, for
    // example through setContentView(getRoot()).
    return ViewDataBinding.<FaqDetailBindingBase>inflateInternal(inflater, R.layout.activity_faq_detail, null, false, component);
  }

  public static FaqDetailBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type.
    return (FaqDetailBindingBase)bind(component, view, R.layout.activity_faq_detail);
  }
}
