/*
 * Holds typed references to the views of the activity_about_us layout and to the two bindable view
 * models it shows. The static inflate overloads build a new view tree from that layout, and the
 * bind overloads attach to a tree that already exists. Both paths end in ViewDataBinding, which
 * returns the concrete subclass that implements the abstract setters. Overloads without a
 * component argument pass the default component from DataBindingUtil.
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
import com.belrefen.gkapp.ui.mine.about.AboutUsViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;
import com.belrefen.gkapp.widgets.GkItemSingleLine;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

  /**
   * This and the field below are written only by the subclass's abstract setters. The getters
   * return null until a setter has been called.
   */
  @Bindable
  protected PrivacyViewModel privacyViewModel;

  @Bindable
  protected AboutUsViewModel aboutUsViewModel;

  @NonNull
  public final GkItemSingleLine itemFirst;

  @NonNull
  public final GkItemSingleLine itemSecond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View spaceView;

  /**
   * Takes views the subclass has already looked up in the layout and keeps them in final fields.
   * _localFieldCount tells the superclass how many observable fields it must track.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spaceView, ImageView imageView, GkToolBar toolBar, TextView titleText,
      GkItemSingleLine itemFirst, GkItemSingleLine itemSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceView = spaceView;
    this.imageView = imageView;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
  }

  public abstract void setPrivacyViewModel(@Nullable PrivacyViewModel privacyViewModel);

  @Nullable
  public PrivacyViewModel getPrivacyViewModel() {
    return privacyViewModel;
  }

  public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

  @Nullable
  public AboutUsViewModel getAboutUsViewModel() {
    return aboutUsViewModel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new tree is not added to any view group. The
    // caller has to place the root itself, for example with setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Use this when the layout was inflated elsewhere. The cast in the overload below only succeeds
   * if the view tree came from activity_about_us.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
