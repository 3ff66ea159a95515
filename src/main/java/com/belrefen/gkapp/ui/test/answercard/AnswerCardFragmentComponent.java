/*
 * Hilt entry point installed in the fragment component; Hilt_AnswerCardFragment calls inject once,
 * when it first builds its context wrapper, to fill an AnswerCardFragment's members.
 */
package com.belrefen.gkapp.ui.test.answercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AnswerCardFragment.class)
@GeneratedEntryPoint
public interface AnswerCardFragmentComponent {
    void inject(AnswerCardFragment fragment);
}
