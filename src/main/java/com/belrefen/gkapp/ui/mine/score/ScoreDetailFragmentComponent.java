/*
 * Hilt entry point in the fragment component; Hilt_ScoreDetailFragment.inject casts the component
 * to this type to inject a ScoreDetailFragment.
 */
package com.belrefen.gkapp.ui.mine.score;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.belrefen.gkapp.ui.mine.score.ScoreDetailFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface ScoreDetailFragmentComponent {
    // INJECTOR


    public abstract void injectScoreDetailFragment(ScoreDetailFragment fragment);
}
