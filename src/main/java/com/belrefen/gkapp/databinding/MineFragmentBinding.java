/*
 * Binds the fragment_mine layout to typed references and two view models. The header arrives as a
 * nested IncludeMineHeadBinding rather than a plain view, and each settings-style row is a
 * GkItemSingleLine. A concrete subclass implements both setters, while the getters only return the
 * protected fields. The two models are set independently, so either may be null while the other is
 * present. Factory overloads either bind an existing root or inflate the layout, all with
 * R.layout.fragment_mine.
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

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.MineViewModel;
import com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel;
import com.belrefen.gkapp.widgets.GkItemSingleLine;
import com.belrefen.gkapp.widgets.banner.Banner;

public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout. Its own views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeMineHeadBinding titleInclude;

  @NonNull
  public final Banner banner;

  @NonNull
  public final GkItemSingleLine settingItem;

  @NonNull
  public final GkItemSingleLine feedbackItem;

  @NonNull
  public final GkItemSingleLine aboutItem;

  @NonNull
  public final GkItemSingleLine cacheItem;

  @NonNull
  public final GkItemSingleLine versionItem;

  @NonNull
  public final GkItemSingleLine logoutItem;

  @NonNull
  public final GkItemSingleLine accountItem;

  /**
   * Both bindable models start null and are assigned only by the subclass setters.
   */
  @Bindable
  protected PendingOrderViewModel pendingOrderViewModel;

  @Bindable
  protected MineViewModel mineViewModel;

  /**
   * Receives every resolved view and the included header binding in a fixed order and stores them
   * unchanged.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMineHeadBinding titleInclude, Banner banner, GkItemSingleLine settingItem,
      GkItemSingleLine feedbackItem, GkItemSingleLine aboutItem, GkItemSingleLine cacheItem,
      GkItemSingleLine versionItem, GkItemSingleLine logoutItem, GkItemSingleLine accountItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    this.banner = banner;
    this.settingItem = settingItem;
    this.feedbackItem = feedbackItem;
    this.aboutItem = aboutItem;
    this.cacheItem = cacheItem;
    this.versionItem = versionItem;
    this.logoutItem = logoutItem;
    this.accountItem = accountItem;
  }

  public abstract void setPendingOrderViewModel(@Nullable PendingOrderViewModel pendingOrderViewModel);

  @Nullable
  public PendingOrderViewModel getPendingOrderViewModel() {
    return pendingOrderViewModel;
  }

  /**
   * Setting the mine model does not touch pendingOrderViewModel; each setter owns its own field.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mineViewModel;
  }

  public static MineFragmentBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the one-argument overload supplies the default one.
   */
  @Deprecated
  public static MineFragmentBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
    return (MineFragmentBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_mine);
  }

  @NonNull
  public static MineFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the fragment must return or
   * attach the root itself.
   */
  @Deprecated
  @NonNull
  public static MineFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }
}
