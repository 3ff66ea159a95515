/*
 * Provides typed fields for the rounded image, the plain image and the spacer in the
 * activity_splash layout, plus a SplashViewModel slot. inflate creates the views from the layout,
 * and bind wraps views that already exist. Both go through ViewDataBinding, which builds the
 * subclass where setSplashViewModel stores the view model. Component-less overloads fill in
 * DataBindingUtil's default component.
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
import com.belrefen.gkapp.ui.splash.SplashViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @Bindable
  protected SplashViewModel splashViewModel;

  @NonNull
  public final QMUIRadiusImageView2 radiusImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View spaceView;

  /**
   * Stores the views found by the subclass. The superclass learns how many observable fields to
   * register.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 radiusImage, ImageView imageView, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiusImage = radiusImage;
    this.imageView = imageView;
    this.spaceView = spaceView;
  }

  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

  @Nullable
  public SplashViewModel getSplashViewModel() {
    // Returns null until the setter has stored a view model.
    return splashViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * For a view tree that is already inflated; it has to be activity_splash for the cast below.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
  }
}
