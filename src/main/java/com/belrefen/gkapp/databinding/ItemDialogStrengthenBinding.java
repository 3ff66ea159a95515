/*
 * Wraps an R.layout.item_dialog_strengthen row whose only referenced view is titleText, and
 * carries a bindable CourseVideo for that row. inflate creates a new row and bind wraps an
 * existing one, both through ViewDataBinding with that layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.CourseVideo;

public abstract class ItemDialogStrengthenBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected CourseVideo video;

  protected ItemDialogStrengthenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    // The superclass is set up before titleText, the single view this binding keeps, is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Abstract; the concrete subclass decides how the video is shown in titleText, and null is
   * accepted.
   */
  public abstract void setVideo(@Nullable CourseVideo video);

  @Nullable
  public CourseVideo getVideo() {
    // Returns the field directly, so it is null before setVideo has supplied a video.
    return video;
  }

  @NonNull
  public static ItemDialogStrengthenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogStrengthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent as root and attachToRoot false the row gets that parent's layout parameters
    // but is not added; with true it is added immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogStrengthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with R.layout.item_dialog_strengthen.
    return ViewDataBinding.<ItemDialogStrengthenBinding>inflateInternal(inflater, R.layout.item_dialog_strengthen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogStrengthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogStrengthenBinding>inflateInternal(inflater, R.layout.item_dialog_strengthen, null, false, component);
  }

  public static ItemDialogStrengthenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogStrengthenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from item_dialog_strengthen, so pass only the root of such a
    // tree.
    return (ItemDialogStrengthenBinding)bind(component, view, R.layout.item_dialog_strengthen);
  }
}
