/*
 * Entry point installed in the fragment component; its inject method fills TestHistoryFragment's
 * fields and is called from Hilt_TestHistoryFragment.inject.
 */
package com.belrefen.gkapp.ui.home.history.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TestHistoryFragment.class
)
@GeneratedEntryPoint
public interface TestHistoryFragmentComponent {
  void inject(TestHistoryFragment fragment);
}
