/*
 * Inflation and binding for the fragment vip course layout both pass through ViewDataBinding,
 * using R.layout.fragment_vip_course as the key. The two- and three-argument overloads add
 * DataBindingUtil's default component and forward to the deprecated variants that accept one
 * explicitly. How the model is stored and propagated to views is left to the concrete subclass's
 * setViewModel. getViewModel only reads the protected field that the subclass fills.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel;

/**
 * Base binding for the fragment_vip_course layout. It exposes no view fields, only the bindable
 * VipCourseListViewModel.
 */
abstract public class FragmentVipCourseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Stays null until setViewModel runs on the concrete subclass.
   */
  @Bindable
  protected VipCourseListViewModel mViewModel;

  /**
   * The slot count tells the base class how many observables the subclass may register for change
   * callbacks.
   */
  protected FragmentVipCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VipCourseListViewModel viewModel);

  @Nullable
  public VipCourseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets root supply layout params without adding the
    // view.
    return androidx.databinding.ViewDataBinding.<FragmentVipCourseBinding>inflateInternal(inflater, R.layout.fragment_vip_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached and without parent layout params.
    return androidx.databinding.ViewDataBinding.<FragmentVipCourseBinding>inflateInternal(inflater, R.layout.fragment_vip_course, null, false, component);
  }

  public static FragmentVipCourseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to an already inflated view, and casts the base result to this
    // type.
    return (FragmentVipCourseBinding)bind(component, view, R.layout.fragment_vip_course);
  }
}
