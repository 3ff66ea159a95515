/*
 * Binds the item_test_history layout to a HistoryExamItemViewModel and exposes two text views,
 * tvFirst and tvSecond, as final fields set once by the constructor. Instances come from the
 * static inflate and bind overloads. The short overloads supply DataBindingUtil's default
 * component, and the deprecated overloads pass R.layout.item_test_history to ViewDataBinding. The
 * view model lives in the bindable mViewModel field, which getViewModel reads and the abstract
 * setViewModel is declared to write.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.history.test.HistoryExamItemViewModel;

public abstract class ItemTestHistoryBinding extends ViewDataBinding {
  @Bindable
  protected HistoryExamItemViewModel mViewModel;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Both text view parameters share one type, so passing them in the wrong order compiles but
   * swaps which view tvFirst and tvSecond refer to.
   */
  protected ItemTestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * Abstract; the concrete subclass decides how a view model, or null, is stored and shown in the
   * two text views.
   */
  public abstract void setViewModel(@Nullable HistoryExamItemViewModel viewModel);

  @Nullable
  public HistoryExamItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false sizes the root from that parent's layout params
    // but leaves adding it to the parent to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestHistoryBinding>inflateInternal(inflater, R.layout.item_test_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root here means the item's root layout params are not resolved against any parent.
    return ViewDataBinding.<ItemTestHistoryBinding>inflateInternal(inflater, R.layout.item_test_history, null, false, component);
  }

  public static ItemTestHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.item_test_history, matching the id passed to
    // the base bind.
    return (ItemTestHistoryBinding)bind(component, view, R.layout.item_test_history);
  }
}
