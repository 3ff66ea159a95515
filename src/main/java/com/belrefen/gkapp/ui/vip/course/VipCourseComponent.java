/*
 * Activity-component entry point with one method that fills VipCourseActivity's injected members;
 * Hilt_VipCourseActivity.inject casts the component to this type to call it.
 */
package com.belrefen.gkapp.ui.vip.course;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VipCourseActivity.class
)
@GeneratedEntryPoint
public interface VipCourseComponent {
  void injectVipCourseActivity(VipCourseActivity vipCourseActivity);
}
