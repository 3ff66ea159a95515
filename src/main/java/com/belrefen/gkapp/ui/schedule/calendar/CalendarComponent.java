/*
 * Activity-scoped Hilt entry point for CalendarActivity's injected members;
 * Hilt_CalendarActivity.inject casts its component to this type before onCreate continues.
 */
package com.belrefen.gkapp.ui.schedule.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CalendarComponent {
  void injectCalendar(CalendarActivity uiComponent);
}
