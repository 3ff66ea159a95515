/*
 * Binds the views of the activity_essay_material layout to Java fields and holds one
 * EssayMaterialViewModel for the layout's expressions to read. A caller gets an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a tree already inflated from
 * that layout. Every overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id. The five view references are fixed when the object is built, while the view model is set
 * later through setViewModel and read back with getViewModel.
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
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMaterialViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEssayMaterialBinding extends ViewDataBinding {
  /**
   * The view model last given to the binding; it is null until one is set, so code reading
   * getViewModel early must handle null.
   */
  @Bindable
  protected EssayMaterialViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View spaceView;

  /**
   * Each view argument is stored once into a final field, so the fields point at the same views
   * for the whole life of the binding; _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityEssayMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TabLayout tabLayout, GkToolBar toolBar,
      TextView titleText, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.spaceView = spaceView;
  }

  /**
   * Abstract, so the body comes from the concrete class behind the instance that inflate or bind
   * returns.
   */
  public abstract void setViewModel(@Nullable EssayMaterialViewModel viewModel);

  @Nullable
  public EssayMaterialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEssayMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and attachToRoot false,
    // so the new root belongs to no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEssayMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEssayMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params; with a null root, neither happens.
    return ViewDataBinding.<ActivityEssayMaterialBinding>inflateInternal(inflater, R.layout.activity_essay_material, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEssayMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEssayMaterialBinding>inflateInternal(inflater, R.layout.activity_essay_material, null, false, component);
  }

  public static ActivityEssayMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEssayMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEssayMaterialBinding)bind(component, view, R.layout.activity_essay_material);
  }
}
