/*
 * Hilt entry point installed in the fragment component; Hilt_TestPaperItemFragment calls inject
 * once, on its first attach, to fill a PaperQuestionFragment's members.
 */
package com.belrefen.gkapp.ui.test.paper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PaperQuestionFragment.class)
@GeneratedEntryPoint
public interface TestPaperItemFragmentComponent {
    void inject(PaperQuestionFragment fragment);
}
