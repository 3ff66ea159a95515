/*
 * Declares the entry point, installed in the fragment component, through which each exam paper
 * item fragment has its fields injected.
 */
package com.belrefen.gkapp.ui.exam.paper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamPaperItemFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ExamPaperFragmentComponent {
  void injectPaperFragment(ExamPaperItemFragment fragment);
}
