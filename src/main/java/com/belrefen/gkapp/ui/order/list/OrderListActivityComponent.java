/*
 * Entry point installed in the activity component; Hilt_OrderListActivity casts its component to
 * this type and calls injectActivity to inject an OrderListActivity.
 */
package com.belrefen.gkapp.ui.order.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderListActivity.class)
@GeneratedEntryPoint
public interface OrderListActivityComponent {
    /** Injects dependencies into the injectee. */
    void injectActivity(OrderListActivity activity);
}
