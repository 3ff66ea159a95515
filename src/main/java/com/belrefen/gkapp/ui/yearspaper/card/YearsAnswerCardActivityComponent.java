/*
 * Entry point in the activity component. Hilt_YearsAnswerCardActivity.inject() calls it from
 * onCreate to fill the injected members of a YearsAnswerCardActivity.
 */
package com.belrefen.gkapp.ui.yearspaper.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = YearsAnswerCardActivity.class)
@GeneratedEntryPoint
public interface YearsAnswerCardActivityComponent {
    void injectYearsAnswerCardActivity(YearsAnswerCardActivity yearsAnswerCardActivity);
}
