/*
 * Holds typed references to the views of R.layout.activity_create_order together with a bindable
 * CreateOrderViewModel, so order-screen code reaches every view through one object instead of
 * looking each one up. An instance comes from inflate, which builds a new view tree from that
 * layout, or from bind, which wraps a tree already inflated from it. Both paths end in
 * ViewDataBinding, and the result is cast to this type. The constructor stores each view once into
 * a public final field, and the model goes in through the abstract setViewModel and comes back
 * through getViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.order.CreateOrderViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group: changing its visibility shows or hides every view it references
   * together, instead of toggling each view by hand.
   */
  @NonNull
  public final Group priceGroup;

  /**
   * Works like priceGroup but over its own set of referenced views, so the two sets can be shown
   * or hidden independently.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView payIcon1;

  @NonNull
  public final ImageView payIcon2;

  @NonNull
  public final ImageView payIcon3;

  @NonNull
  public final ImageView payIcon4;

  @NonNull
  public final GkToolBar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView methodText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final TextView infoText7;

  @NonNull
  public final TextView infoText8;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @Bindable
  protected CreateOrderViewModel viewModel;

  protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout rootLayout, Group priceGroup, Group discountGroup,
      ImageView avatarIcon, ImageView payIcon1, ImageView payIcon2, ImageView payIcon3,
      ImageView payIcon4, GkToolBar toolbar, TextView titleText, TextView courseNameText,
      TextView priceText, TextView originalPriceText, TextView discountText, TextView couponText,
      TextView totalText, TextView payText, TextView agreementText, TextView tipText,
      TextView teacherText, TextView countText, TextView orderNoText, TextView dateText,
      TextView payTypeText, TextView methodText, TextView infoText1, TextView infoText2,
      TextView infoText3, TextView infoText4, TextView infoText5, TextView infoText6,
      TextView infoText7, TextView infoText8, View divider1, View divider2, View divider3,
      View divider4, View divider5, View divider6, View divider7, View divider8) {
    // Java requires the superclass to be set up first. The assignments then copy the views in
    // parameter order, and because many parameters share the type TextView or View, swapping two
    // arguments would still compile yet point a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.priceGroup = priceGroup;
    this.discountGroup = discountGroup;
    this.avatarIcon = avatarIcon;
    this.payIcon1 = payIcon1;
    this.payIcon2 = payIcon2;
    this.payIcon3 = payIcon3;
    this.payIcon4 = payIcon4;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.courseNameText = courseNameText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.couponText = couponText;
    this.totalText = totalText;
    this.payText = payText;
    this.agreementText = agreementText;
    this.tipText = tipText;
    this.teacherText = teacherText;
    this.countText = countText;
    this.orderNoText = orderNoText;
    this.dateText = dateText;
    this.payTypeText = payTypeText;
    this.methodText = methodText;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.infoText8 = infoText8;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and applied to the views;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    // Returns the field with no fallback, so callers must handle null when no model has been set
    // yet.
    return viewModel;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with the default component, which inflates with no
    // parent, so the new root is not attached and its layout_ attributes have no parent to build
    // layout parameters from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the future parent as root with attachToRoot false to get proper layout parameters
    // without adding the view; with true, the inflated tree is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, where inflateInternal inflates
    // R.layout.activity_create_order under the given parent rules and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.activity_create_order being this
    // class, so view must be the root of a tree inflated from that layout.
    return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
  }
}
