/*
 * Gives typed access to the views of the activity_ebook layout and holds its EbookViewModel
 * binding variable. Callers get an instance in one of two ways: inflate builds a new view tree,
 * and bind attaches to a view already inflated from that layout. Every overload ends in the
 * ViewDataBinding base with the activity_ebook id. The model enters through the abstract setter,
 * and the getter only reads back the protected field.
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
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.ebook.EbookViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEbookBinding extends ViewDataBinding {
  /**
   * TabLayout.setupWithViewPager accepts this classic ViewPager directly, so the two fields can be
   * linked without a mediator.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GkToolBar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected EbookViewModel viewModel;

  protected ActivityEbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, GkToolBar toolbar, ViewPager viewPager) {
    // The local field count sizes the slots the base class uses to watch observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable EbookViewModel viewModel);

  @Nullable
  public EbookViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root has no parent layout
    // params, so the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityEbookBinding>inflateInternal(inflater, R.layout.activity_ebook, null, false, component);
  }

  @NonNull
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEbookBinding>inflateInternal(inflater, R.layout.activity_ebook, root, attachToRoot, component);
  }

  public static ActivityEbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEbookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_ebook; the cast holds only
    // when the view is the root of that layout.
    return (ActivityEbookBinding)bind(component, view, R.layout.activity_ebook);
  }
}
