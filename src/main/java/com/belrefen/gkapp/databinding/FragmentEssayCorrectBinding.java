/*
 * Declares the abstract binding for the fragment_essay_correct layout, with one view model
 * variable and static factories that inflate or bind that layout. Each non-deprecated factory
 * forwards to its deprecated twin, adding DataBindingUtil's default component. The twins call
 * ViewDataBinding's inflateInternal or bind with the layout id, and they return the concrete
 * binding as this type.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.SelectSubjectFragmentViewModel;

/**
 * Binding base for R.layout.fragment_essay_correct with one variable, a
 * SelectSubjectFragmentViewModel. Subclasses implement setViewModel.
 */
public abstract class FragmentEssayCorrectBinding extends ViewDataBinding {
  @Bindable
  protected SelectSubjectFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration.
   */
  protected FragmentEssayCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable SelectSubjectFragmentViewModel viewModel);

  @androidx.annotation.Nullable
  public SelectSubjectFragmentViewModel getViewModel() {
    // Returns null until setViewModel is called with a model.
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static FragmentEssayCorrectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentEssayCorrectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<FragmentEssayCorrectBinding>inflateInternal(inflater, R.layout.fragment_essay_correct, null, false, component);
  }

  /**
   * As with LayoutInflater, root supplies layout params, and the view is added to it only when
   * attachToRoot is true.
   */
  @androidx.annotation.NonNull
  public static FragmentEssayCorrectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentEssayCorrectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentEssayCorrectBinding>inflateInternal(inflater, R.layout.fragment_essay_correct, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a fragment_essay_correct layout. The lookup is keyed by that
   * layout id, and the result is cast to this type.
   */
  public static FragmentEssayCorrectBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEssayCorrectBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding found for this view is an FragmentEssayCorrectBinding.
    return (FragmentEssayCorrectBinding)ViewDataBinding.bind(component, view, R.layout.fragment_essay_correct);
  }
}
