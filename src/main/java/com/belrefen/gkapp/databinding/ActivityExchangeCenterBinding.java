/*
 * Binds the activity_exchange_center layout to an ExchangeCenterViewModel and exposes its avatar
 * image, back image, divider, toolbar and two text views as final fields. Callers get an instance
 * through the static bind or inflate methods. These pass the default binding component to the
 * deprecated overloads and cast what the data binding library returns, and a model is then
 * supplied through the abstract setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityExchangeCenterBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected ExchangeCenterViewModel mViewModel;

  @androidx.annotation.NonNull
  public final RoundedImageView avatarImage;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final GkToolBar toolbar;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final TextView exchangeText;

  /**
   * Stores the six views in parameter order. scoreText and exchangeText share a type, so swapping
   * them would compile unnoticed.
   */
  protected ActivityExchangeCenterBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RoundedImageView avatarImage, final ImageView backImage,
      final View divider, final GkToolBar toolbar, final TextView scoreText,
      final TextView exchangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.divider = divider;
    this.toolbar = toolbar;
    this.scoreText = scoreText;
    this.exchangeText = exchangeText;
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable ExchangeCenterViewModel viewModel);

  @androidx.annotation.Nullable
  public ExchangeCenterViewModel getViewModel() {
    // Null until the subclass's setViewModel has stored a model.
    return mViewModel;
  }

  public static ActivityExchangeCenterBinding bind(@androidx.annotation.NonNull final View view) {
    // Supplies DataBindingUtil's default component and defers to the explicit-component overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeCenterBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // view is expected to be the root of an activity_exchange_center tree, since the result is
    // cast to this type.
    return (ActivityExchangeCenterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_exchange_center);
  }

  @androidx.annotation.NonNull
  public static ActivityExchangeCenterBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the default component is filled in here.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityExchangeCenterBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityExchangeCenterBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // Inflates the layout under root when attachToRoot is true. Otherwise root, if given, only
    // supplies layout parameters for the top view.
    return (ActivityExchangeCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange_center, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityExchangeCenterBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // With a null parent, the top view gets no parent layout parameters and stays detached until
    // the caller adds it.
    return (ActivityExchangeCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange_center, null, false, bindingComponent);
  }
}
