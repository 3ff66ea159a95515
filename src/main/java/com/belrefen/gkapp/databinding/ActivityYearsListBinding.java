/*
 * Gives typed access to the guideline, toolbar and two text views of the activity_years_list
 * layout, plus a bindable YearsListPaperViewModel. inflate builds the tree from the layout, and
 * bind wraps one already inflated. Both routes return the concrete subclass chosen by
 * ViewDataBinding, and that subclass implements the setter. Overloads without a component pass
 * DataBindingUtil's default to the deprecated forms.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityYearsListBinding extends ViewDataBinding {

  @Bindable
  protected YearsListPaperViewModel yearsListPaperViewModel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Keeps the four views located by the subclass. The superclass receives the count of observed
   * fields.
   */
  protected ActivityYearsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, GkToolBar toolBar, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.toolBar = toolBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setYearsListPaperViewModel(
      @Nullable YearsListPaperViewModel yearsListPaperViewModel);

  @Nullable
  public YearsListPaperViewModel getYearsListPaperViewModel() {
    // Holds null until setYearsListPaperViewModel is called.
    return yearsListPaperViewModel;
  }

  @NonNull
  public static ActivityYearsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and not attached, so the caller must add it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_years_list, null, false, component);
  }

  @NonNull
  public static ActivityYearsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYearsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_years_list, root, attachToRoot, component);
  }

  /**
   * The view must be the root of activity_years_list, otherwise the cast in the overload below
   * fails.
   */
  public static ActivityYearsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYearsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYearsListBinding)bind(component, view, R.layout.activity_years_list);
  }
}
