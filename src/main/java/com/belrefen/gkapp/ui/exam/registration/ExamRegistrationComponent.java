/*
 * Declares a Hilt activity-component entry point that injects the fields of
 * ExamRegistrationActivity when its base class calls inject().
 */
package com.belrefen.gkapp.ui.exam.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExamRegistrationActivity.class)
@GeneratedEntryPoint
public interface ExamRegistrationComponent {
    void inject(ExamRegistrationActivity examRegistrationActivity);
}
