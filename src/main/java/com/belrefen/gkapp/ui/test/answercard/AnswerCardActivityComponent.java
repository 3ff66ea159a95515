/*
 * Hilt entry point installed in the activity component; Hilt_AnswerCardActivity calls inject at
 * the start of onCreate to fill an AnswerCardActivity's members.
 */
package com.belrefen.gkapp.ui.test.answercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AnswerCardActivity.class)
@GeneratedEntryPoint
public interface AnswerCardActivityComponent {
    void inject(AnswerCardActivity activity);
}
