/*
 * Fragment-component entry point that HiltScheduleFragment casts its component to. Its one method
 * injects a ScheduleFragment's fields.
 */
package com.belrefen.gkapp.ui.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ScheduleFragment.class
)
@GeneratedEntryPoint
public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment fragment);
}
