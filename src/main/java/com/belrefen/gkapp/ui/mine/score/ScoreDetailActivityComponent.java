/*
 * Hilt entry point in the activity component; Hilt_ScoreDetailActivity.inject casts the component
 * to this type to inject a ScoreDetailActivity.
 */
package com.belrefen.gkapp.ui.mine.score;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.belrefen.gkapp.ui.mine.score.ScoreDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface ScoreDetailActivityComponent {
    // INJECTOR


    public abstract void injectScoreDetailActivity(ScoreDetailActivity activity);
}
