/*
 * Entry point installed in the fragment component; its inject method fills PaperHistoryFragment's
 * fields and is called from Hilt_PaperHistoryFragment.inject.
 */
package com.belrefen.gkapp.ui.home.history.paper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaperHistoryFragment.class
)
@GeneratedEntryPoint
public interface PaperHistoryFragmentComponent {
  void inject(PaperHistoryFragment fragment);
}
