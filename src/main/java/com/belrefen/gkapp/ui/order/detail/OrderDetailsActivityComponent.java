/*
 * Entry point installed in the activity component; Hilt_OrderDetailsActivity casts its component
 * to this type and calls injectActivity to inject an OrderDetailsActivity.
 */
package com.belrefen.gkapp.ui.order.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderDetailsActivity.class)
@GeneratedEntryPoint
public interface OrderDetailsActivityComponent {
    /** Injects dependencies into the injectee. */
    void injectActivity(OrderDetailsActivity activity);
}
