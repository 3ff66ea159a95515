/*
 * Declares the entry point through which the activity-level component fills the injected members
 * of a CreateOrderActivity. Hilt_CreateOrderActivity.inject() casts its component to this
 * interface and calls it.
 */
package com.belrefen.gkapp.ui.course.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CreateOrderActivity.class)
public interface CreateOrderComponent {
    void injectCreateOrderActivity(CreateOrderActivity createOrderActivity);
}
