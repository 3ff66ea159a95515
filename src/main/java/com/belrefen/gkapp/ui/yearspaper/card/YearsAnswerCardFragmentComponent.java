/*
 * Entry point in the fragment component. Hilt_YearsAnswerCardFragment.inject() calls it on the
 * first attach to fill the injected members of a YearsAnswerCardFragment.
 */
package com.belrefen.gkapp.ui.yearspaper.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = YearsAnswerCardFragment.class)
@GeneratedEntryPoint
public interface YearsAnswerCardFragmentComponent {
    void injectYearsAnswerCardFragment(YearsAnswerCardFragment answerCardFragment);
}
