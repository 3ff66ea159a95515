/*
 * Declares the binding for the activity_use_guide_detail layout: final references to an app bar, a
 * toolbar, two text views and a RecyclerView, plus a bindable view-model slot. The inflate and
 * bind overloads add DataBindingUtil's default component where it is omitted and forward to
 * ViewDataBinding, which supplies the concrete subclass that feeds the views to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.feedback.detail.UseGuideDetailViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityUseGuideDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView guideList;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Only subclasses write this protected field, so getViewModel returns null until one does.
   */
  @Bindable
  protected UseGuideDetailViewModel viewModel;

  /**
   * Parameters arrive as appBar, toolBar, titleText, subtitleText, guideList and are matched by
   * position; titleText and subtitleText share a type, so swapping them would compile but cross
   * the two fields.
   */
  protected ActivityUseGuideDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, GkToolBar toolBar, TextView titleText,
      TextView subtitleText, RecyclerView guideList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.guideList = guideList;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable UseGuideDetailViewModel viewModel);

  @Nullable
  public UseGuideDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityUseGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached for the caller to
    // place.
    return ViewDataBinding.<ActivityUseGuideDetailBinding>inflateInternal(inflater, R.layout.activity_use_guide_detail, null, false, component);
  }

  @NonNull
  public static ActivityUseGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseGuideDetailBinding>inflateInternal(inflater, R.layout.activity_use_guide_detail, root, attachToRoot, component);
  }

  public static ActivityUseGuideDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseGuideDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_use_guide_detail, because that layout id is what bind
    // is told to use.
    return (ActivityUseGuideDetailBinding)bind(component, view, R.layout.activity_use_guide_detail);
  }
}
