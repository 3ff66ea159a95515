/*
 * Typed view holder for the commonsdk_activity_debug layout. It exposes a round button, an extra
 * container, a radio group with its three radio buttons, and keeps the bound DebugViewModel. The
 * subclass implements setViewModel, which stores the model, marks it dirty and requests a rebind;
 * getViewModel only returns the stored field. The inflate overloads create the layout detached or
 * under a parent, and the bind overloads wrap an existing view. Each overload without a component
 * defaults to DataBindingUtil's default component.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.feature.debug.vm.DebugViewModel;

public abstract class DebugActivityBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnRound;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final RadioGroup rgTabs;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioButton rbThree;

  @Bindable
  protected DebugViewModel viewModel;

  protected DebugActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnRound, LinearLayout llExtra, RadioGroup rgTabs, RadioButton rbOne,
      RadioButton rbTwo, RadioButton rbThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRound = btnRound;
    this.llExtra = llExtra;
    this.rgTabs = rgTabs;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rbThree = rbThree;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @Nullable
  public DebugViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is inflated detached from any parent, so the caller must attach it.
    return DataBindingUtil.<DebugActivityBinding>inflate(inflater, R.layout.commonsdk_activity_debug, null, false, component);
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToRoot) {
    return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is fixed, so every overload inflates the debug layout whatever parent is
    // given.
    return DataBindingUtil.<DebugActivityBinding>inflate(inflater, R.layout.commonsdk_activity_debug, group, attachToRoot, component);
  }

  public static DebugActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DebugActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which binding class to create for the view.
    return (DebugActivityBinding)bind(component, view, R.layout.commonsdk_activity_debug);
  }
}
