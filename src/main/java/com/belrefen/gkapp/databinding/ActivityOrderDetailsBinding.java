/*
 * Declares the binding for the activity_order_details layout: one final reference per view the
 * layout exposes, plus a bindable view-model slot. No instance is built here; the inflate and bind
 * factories hand the layout id to ViewDataBinding, which returns a concrete subclass that passes
 * the located views up through the protected constructor. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, so every factory
 * path ends in inflateInternal or the three-argument bind with activity_order_details.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so callers can hold on
   * to these references for the life of the binding.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView courseTimeText;

  @NonNull
  public final TextView courseTypeText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * detailText1 through detailText26 are declared in string order (1, 10, 11 … 19, 2, 20 … 26, 3 …
   * 9), not numeric order, so look a field up by name rather than by its position in the list.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final TextView detailText16;

  @NonNull
  public final TextView detailText17;

  @NonNull
  public final TextView detailText18;

  @NonNull
  public final TextView detailText19;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText20;

  @NonNull
  public final TextView detailText21;

  @NonNull
  public final TextView detailText22;

  @NonNull
  public final TextView detailText23;

  @NonNull
  public final TextView detailText24;

  @NonNull
  public final TextView detailText25;

  @NonNull
  public final TextView detailText26;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View footerDividerA;

  @NonNull
  public final View footerDividerB;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Each Group is a ConstraintLayout helper whose visibility is applied to every view it
   * references, so one call shows or hides a whole block of the screen.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupContact;

  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupInvoice;

  @NonNull
  public final Group groupPayInfo;

  @NonNull
  public final Group groupRefund;

  @NonNull
  public final Group groupRemark;

  @NonNull
  public final Group groupService;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final ImageView statusIcon;

  @Bindable
  protected OrderDetailsViewModel viewModel;

  /**
   * Arguments arrive in layout order (statusIcon, titleText, orderNoText, …), which differs from
   * the field order above; a subclass matches them by position, so swapping two parameters of the
   * same type, such as titleText and orderNoText, would still compile and put each view in the
   * other's field.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView titleText, TextView orderNoText, TextView copyButton,
      ConstraintLayout contentLayout, TextView payTimeText, TextView payMethodText,
      TextView amountText, Group groupAddress, Group groupCoupon, Group groupInvoice,
      Group groupRemark, Group groupPayInfo, Group groupDiscount, Group groupRefund,
      Group groupTime, Group groupContact, Group groupService, View divider, TextView nameText,
      TextView phoneText, TextView addressText, TextView emailText, ImageView arrowIcon,
      TextView courseNameText, TextView courseTypeText, TextView courseTimeText, Space bottomSpace,
      TextView priceText, TextView originalPriceText, TextView discountText, TextView totalText,
      GkToolBar toolBar, TextView detailText1, TextView detailText2, TextView detailText3,
      TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7,
      TextView detailText8, TextView detailText9, TextView detailText10, TextView detailText11,
      TextView detailText12, TextView detailText13, TextView detailText14, TextView detailText15,
      TextView detailText16, TextView detailText17, TextView detailText18, TextView detailText19,
      TextView detailText20, TextView detailText21, TextView detailText22, TextView detailText23,
      TextView detailText24, TextView detailText25, TextView detailText26, View dividerA,
      View dividerB, View dividerC, ConstraintLayout footerLayout, View footerDividerA,
      View footerDividerB) {
    // _localFieldCount sizes ViewDataBinding's table of observable slots that the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.arrowIcon = arrowIcon;
    this.bottomSpace = bottomSpace;
    this.copyButton = copyButton;
    this.courseNameText = courseNameText;
    this.courseTimeText = courseTimeText;
    this.courseTypeText = courseTypeText;
    this.contentLayout = contentLayout;
    this.detailText1 = detailText1;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText2 = detailText2;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    this.detailText24 = detailText24;
    this.detailText25 = detailText25;
    this.detailText26 = detailText26;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.divider = divider;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.footerDividerA = footerDividerA;
    this.footerDividerB = footerDividerB;
    this.footerLayout = footerLayout;
    this.groupAddress = groupAddress;
    this.groupContact = groupContact;
    this.groupCoupon = groupCoupon;
    this.groupDiscount = groupDiscount;
    this.groupInvoice = groupInvoice;
    this.groupPayInfo = groupPayInfo;
    this.groupRefund = groupRefund;
    this.groupRemark = groupRemark;
    this.groupService = groupService;
    this.groupTime = groupTime;
    this.nameText = nameText;
    this.orderNoText = orderNoText;
    this.originalPriceText = originalPriceText;
    this.payMethodText = payMethodText;
    this.payTimeText = payTimeText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.priceText = priceText;
    this.emailText = emailText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.statusIcon = statusIcon;
  }

  /**
   * Abstract so the concrete binding decides how storing the model triggers a rebind; the
   * parameter is nullable, so passing null is allowed.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is added here, and the two-argument overload passes a null root with
    // attachToRoot false, so the returned root is not attached anywhere and the caller must place
    // it, for example as activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed in the call, so this factory can only produce a binding for
    // activity_order_details.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_order_details, since that layout id is what
    // the inner bind is given before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
