/*
 * Gives typed access to the tab bar, toolbar and ViewPager2 of the activity_essay_correct layout,
 * along with one bindable EssayCorrectViewModel. Callers either inflate a new tree or bind an
 * existing one. Each route ends in ViewDataBinding, which supplies the concrete subclass where
 * setEssayCorrectViewModel is implemented. The short overloads add DataBindingUtil's default
 * component and pass it to the deprecated ones.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEssayCorrectBinding extends ViewDataBinding {

  @Bindable
  protected EssayCorrectViewModel essayCorrectViewModel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the three views the subclass found in the inflated layout. The superclass receives the
   * component, the root and the count of observed fields.
   */
  protected ActivityEssayCorrectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, GkToolBar toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setEssayCorrectViewModel(
      @Nullable EssayCorrectViewModel essayCorrectViewModel);

  @Nullable
  public EssayCorrectViewModel getEssayCorrectViewModel() {
    return essayCorrectViewModel;
  }

  @NonNull
  public static ActivityEssayCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEssayCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_essay_correct, null, false, component);
  }

  @NonNull
  public static ActivityEssayCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEssayCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_essay_correct, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an activity_essay_correct tree, otherwise the cast in the next
   * overload fails.
   */
  public static ActivityEssayCorrectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEssayCorrectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEssayCorrectBinding) bind(component, view, R.layout.activity_essay_correct);
  }
}
