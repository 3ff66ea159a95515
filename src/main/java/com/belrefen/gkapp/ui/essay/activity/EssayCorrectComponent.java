/*
 * Declares the entry point through which the activity-level component fills EssayCorrectActivity's
 * injected members. Hilt_EssayCorrectActivity.inject() calls it.
 */
package com.belrefen.gkapp.ui.essay.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = EssayCorrectActivity.class)
public interface EssayCorrectComponent {
    void injectEssayCorrectActivity(EssayCorrectActivity essayCorrectActivity);
}
