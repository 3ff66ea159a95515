/*
 * Binds the fragment_home layout to two view models at once, a PointListViewModel and a
 * HomeViewModel. Each model has its own bindable field, an abstract setter and a getter that
 * returns only that field. Inflate and bind overloads supply the default component and the
 * fragment_home id before handing off to ViewDataBinding. The instance exposes a
 * GkSwipeRefreshLayout, a divider and two nested bindings for included layouts.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.R;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.ui.home.PointListViewModel pointListViewModel;
    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.ui.home.HomeViewModel homeViewModel;

  /**
   * includeTop and includeEmpty are binding objects, not views, so their layouts' views are
   * reached through their fields; all four references are stored once and are final.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belrefen.gkapp.databinding.IncludeHomeMiddleBinding includeTop, com.belrefen.gkapp.widgets.GkSwipeRefreshLayout swipeRefresh, android.view.View divider, com.belrefen.gkapp.databinding.IncludeHomeTitleBinding includeEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    this.swipeRefresh = swipeRefresh;
    this.divider = divider;
    this.includeEmpty = includeEmpty;
  }

    public abstract void setPointListViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.home.PointListViewModel PointListViewModel);

    @androidx.annotation.Nullable
    public com.belrefen.gkapp.ui.home.PointListViewModel getPointListViewModel() {
        return pointListViewModel;
    }

    /**
     * Nullable parameter, so the signature permits clearing the home model.
     */
    public abstract void setHomeViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.home.HomeViewModel HomeViewModel);

    @androidx.annotation.Nullable
    public com.belrefen.gkapp.ui.home.HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

  @androidx.annotation.NonNull
  public final com.belrefen.gkapp.databinding.IncludeHomeMiddleBinding includeTop;
  @androidx.annotation.NonNull
  public final com.belrefen.gkapp.widgets.GkSwipeRefreshLayout swipeRefresh;
  @androidx.annotation.NonNull
  public final android.view.View divider;
  @androidx.annotation.NonNull
  public final com.belrefen.gkapp.databinding.IncludeHomeTitleBinding includeEmpty;

  /**
   * Chains through the (inflater, Object) overload into inflateInternal with a null root and
   * false, so the result is detached.
   */
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    return (FragmentHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
    // The same layout id as the other overloads, with the parent and the attach flag fixed to null
    // and false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, _bindingComponent);
  }

  /**
   * For a view already inflated from fragment_home; nothing new is inflated.
   */
  public static FragmentHomeBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object _bindingComponent) {
    // The base static bind resolves the binding from the view and the fragment_home id.
    return (FragmentHomeBinding) bind(_bindingComponent, view, R.layout.fragment_home);
  }
}
