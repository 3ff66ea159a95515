/*
 * Declares the entry point through which the activity-level component fills the injected members
 * of EssayCorrectDetailsActivity. Hilt_EssayCorrectDetailsActivity.inject() calls it.
 */
package com.belrefen.gkapp.ui.essay.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = EssayCorrectDetailsActivity.class)
public interface EssayCorrectDetailsComponent {
    void injectEssayCorrectDetailsActivity(EssayCorrectDetailsActivity essayCorrectDetailsActivity);
}
