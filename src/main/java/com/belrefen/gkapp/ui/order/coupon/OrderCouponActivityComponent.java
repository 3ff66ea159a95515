/*
 * Entry point installed in the activity component; Hilt_OrderCouponActivity casts its component to
 * this type and calls injectActivity to inject an OrderCouponActivity.
 */
package com.belrefen.gkapp.ui.order.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderCouponActivity.class)
@GeneratedEntryPoint
public interface OrderCouponActivityComponent {
    /** Injects dependencies into the injectee. */
    void injectActivity(OrderCouponActivity activity);
}
