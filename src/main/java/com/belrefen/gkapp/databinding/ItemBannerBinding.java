/*
 * Binds one item_banner item, a single rounded banner image, to two values: the BannerDTO it shows
 * and a HomeViewModel. Each value has an abstract setter for the concrete subclass and a getter
 * that returns the protected field unchanged. The static bind and inflate methods create instances
 * for that layout.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.HomeViewModel;
import com.belrefen.repository.network.account.model.BannerDTO;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBannerBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Unlike the other bindings shown here, these two fields have no m prefix. The subclass writes
   * them by these names and the getters read them back.
   */
  @androidx.databinding.Bindable
  protected BannerDTO banner;

  @androidx.databinding.Bindable
  protected HomeViewModel viewModel;

  @androidx.annotation.NonNull
  public final RoundedImageView bannerImage;

  /**
   * Only one view field is held, so the constructor stores just bannerImage after the base class
   * setup.
   */
  protected ItemBannerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RoundedImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  /**
   * Both setters accept null. Either value may be unset while the other is set, so readers must
   * check each getter separately.
   */
  public abstract void setBanner(@androidx.annotation.Nullable BannerDTO banner);

  @androidx.annotation.Nullable
  public BannerDTO getBanner() {
    return banner;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable HomeViewModel viewModel);

  @androidx.annotation.Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }

  public static ItemBannerBinding bind(@androidx.annotation.NonNull final View view) {
    // Binds an existing view with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // The result is cast to this type, so view must come from item_banner.
    return (ItemBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_banner);
  }

  @androidx.annotation.NonNull
  public static ItemBannerBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBannerBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBannerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // When root is given and attachToRoot is false, root still supplies layout parameters to the
    // item's top view without adding it.
    return (ItemBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBannerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // Inflates with a null parent, so the item's top view gets no parent layout parameters.
    return (ItemBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, null, false, bindingComponent);
  }
}
