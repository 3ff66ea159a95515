/*
 * Binds the item_live layout to a VipLiveData value through Android data binding. The constructor
 * keeps the layout's image and text views as final fields for direct use. All bind and inflate
 * overloads end in a ViewDataBinding helper keyed by the same layout id, and the result is cast to
 * this class. The live data sits in a protected @Bindable field that the getter reads and that is
 * paired with an abstract setter.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.VipLiveData;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LiveItemBinding extends ViewDataBinding {
  @Bindable
  protected VipLiveData liveData;

  @NonNull
  public final RoundedImageView firstImage;

  @NonNull
  public final RoundedImageView secondImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected LiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView firstImage, RoundedImageView secondImage, ImageView image, TextView firstText,
      TextView secondText, TextView thirdText) {
    // The view arguments are stored in the order given, so swapping two arguments of the same type
    // would not be caught.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static LiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveItemBinding)bind(component, view, R.layout.item_live);
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component, and that overload uses no
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LiveItemBinding)inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LiveItemBinding)inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public abstract void setLiveData(@Nullable VipLiveData liveData);

  @Nullable
  public VipLiveData getLiveData() {
    return this.liveData;
  }
}
