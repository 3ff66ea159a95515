/*
 * Entry point installed in the fragment component; its inject method fills
 * StudyPaperItemFragment's fields and is called from Hilt_StudyPaperItemFragment.inject.
 */
package com.belrefen.gkapp.ui.home.study;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StudyPaperItemFragment.class
)
@GeneratedEntryPoint
public interface StudyPaperItemFragmentComponent {
  void inject(StudyPaperItemFragment fragment);
}
