/*
 * Typed view holder for the commonsdk_activity_chrome_web layout. It exposes that layout's views
 * and its two included bindings as final fields. Static factories either inflate the layout or
 * wrap a view already inflated from it. The constructor receives every view from a concrete
 * subclass, which has located them, and registers the title and error bindings as contained
 * bindings so they take part in this binding's updates. Overloads without a component argument
 * fall back to DataBindingUtil's default component.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.feature.web.widget.GdChromeWebView;

public abstract class ChromeWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout frameWebVideo;

  @NonNull
  public final WebTitleBinding layoutWebTitle;

  @NonNull
  public final ErrorViewBinding layoutError;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final GdChromeWebView wvWeb;

  protected ChromeWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty, FrameLayout frameWebVideo, WebTitleBinding layoutWebTitle,
      ErrorViewBinding layoutError, LinearLayout llContent, ProgressBar pbWeb,
      RelativeLayout rlWeb, GdChromeWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.frameWebVideo = frameWebVideo;
    this.layoutWebTitle = layoutWebTitle;
    // The included title binding is registered as contained right after the field is set, so its
    // rebind requests are tied to this parent binding.
    setContainedBinding(this.layoutWebTitle);
    this.layoutError = layoutError;
    // The included error binding gets the same registration, so both nested layouts stay linked to
    // this binding.
    setContainedBinding(this.layoutError);
    this.llContent = llContent;
    this.pbWeb = pbWeb;
    this.rlWeb = rlWeb;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ChromeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChromeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false inflates a detached root that the caller must add to a
    // hierarchy itself.
    return DataBindingUtil.<ChromeWebBinding>inflate(inflater, R.layout.commonsdk_activity_chrome_web, null, false, component);
  }

  @NonNull
  public static ChromeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
      boolean attachToRoot) {
    return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChromeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is fixed, so every inflate overload yields this layout regardless of the
    // parent passed.
    return DataBindingUtil.<ChromeWebBinding>inflate(inflater, R.layout.commonsdk_activity_chrome_web, group, attachToRoot, component);
  }

  public static ChromeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChromeWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which binding class to create for the given
    // view.
    return (ChromeWebBinding)bind(component, view, R.layout.commonsdk_activity_chrome_web);
  }
}
