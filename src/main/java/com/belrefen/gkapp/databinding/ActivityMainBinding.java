/*
 * Binds the activity_main layout, exposing its views as final fields and carrying two binding
 * variables, an AppEnvViewModel and a MainViewModel. Each variable has its own abstract setter and
 * a getter that returns the stored field, so the two are set independently and either may be null.
 * Instances come from inflate, for a new tree, or from bind, for a view already built from
 * activity_main. Every overload reaches the ViewDataBinding helpers with that layout id.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.MainViewModel;
import com.belrefen.gkapp.ui.env.AppEnvViewModel;
import com.belrefen.gkapp.widgets.GkVerticalTextView;
import com.belrefen.gkapp.widgets.nav.NavigationView;
import com.lihang.ShadowLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View maskView;

  /**
   * fragmentContainer is a FrameLayout whose id fragment transactions can target; it is a
   * different view from contentLayout, even though both have the same type.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final GkVerticalTextView verticalText;

  @Bindable
  protected AppEnvViewModel appEnvViewModel;

  @Bindable
  protected MainViewModel mainViewModel;

  /**
   * Views arrive in the same order as the fields. contentLayout and fragmentContainer share the
   * FrameLayout type, so swapping those two arguments would compile but assign each view to the
   * other's field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, View maskView, FrameLayout fragmentContainer, ImageView menuImage,
      NavigationView navigationView, ShadowLayout shadowLayout,
      GkVerticalTextView verticalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.maskView = maskView;
    this.fragmentContainer = fragmentContainer;
    this.menuImage = menuImage;
    this.navigationView = navigationView;
    this.shadowLayout = shadowLayout;
    this.verticalText = verticalText;
  }

  /**
   * Abstract; the concrete instance obtained from inflate or bind supplies the storing logic.
   */
  public abstract void setAppEnvViewModel(@Nullable AppEnvViewModel appEnvViewModel);

  @Nullable
  public AppEnvViewModel getAppEnvViewModel() {
    return appEnvViewModel;
  }

  /**
   * Independent of setAppEnvViewModel; calling either one does not set or clear the other
   * variable.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree that the caller must attach, for
    // example through setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of an activity_main inflation; the cast
    // relies on that layout id matching.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
