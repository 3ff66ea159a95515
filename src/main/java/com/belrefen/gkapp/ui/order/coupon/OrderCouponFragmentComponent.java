/*
 * Entry point installed in the fragment component; Hilt_OrderCouponFragment casts its component to
 * this type and calls injectFragment to inject an OrderCouponFragment.
 */
package com.belrefen.gkapp.ui.order.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OrderCouponFragment.class)
@GeneratedEntryPoint
public interface OrderCouponFragmentComponent {
    /** Injects dependencies into the injectee. */
    void injectFragment(OrderCouponFragment fragment);
}
