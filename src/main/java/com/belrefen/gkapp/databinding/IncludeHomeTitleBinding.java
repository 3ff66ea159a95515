/*
 * Binds the include_home_title layout, which holds an icon and a title, to a HomeViewModel. The
 * static factories inflate the layout or wrap an existing view, always using
 * R.layout.include_home_title and, unless one is passed, DataBindingUtil's default component. Once
 * built, iconImage and titleText give direct access to the two views, and the view model is
 * supplied afterwards through setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.HomeViewModel;

public abstract class IncludeHomeTitleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; stays the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @Bindable protected HomeViewModel mViewModel;

  /**
   * iconImage and titleText are assigned in argument order, so the caller must pass them in that
   * order.
   */
  protected IncludeHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Abstract; the concrete binding decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Three-argument form; root may be null, and then attachToRoot has no parent to attach to.
   */
  @NonNull
  public static IncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeTitleBinding>inflateInternal(inflater, R.layout.include_home_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeTitleBinding>inflateInternal(inflater, R.layout.include_home_title, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view must come from
   * include_home_title for the cast to hold.
   */
  public static IncludeHomeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHomeTitleBinding)bind(component, view, R.layout.include_home_title);
  }
}
