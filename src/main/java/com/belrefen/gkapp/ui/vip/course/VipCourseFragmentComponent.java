/*
 * Entry point installed in the fragment component, not the activity one. Its method fills
 * VipCourseFragment's members and is called from HiltVipCourseFragment.inject on first attach.
 */
package com.belrefen.gkapp.ui.vip.course;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VipCourseFragment.class
)
@GeneratedEntryPoint
public interface VipCourseFragmentComponent {
  void injectVipCourseFragment(VipCourseFragment vipCourseFragment);
}
