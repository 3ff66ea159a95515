/*
 * Hilt entry point in the activity component; its one method lets
 * Hilt_ExamPointSelectActivity.inject pass an ExamPointSelectActivity in for member injection.
 */
package com.belrefen.gkapp.ui.mine.pointselect;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface ExamPointSelectActivityComponent {
    // INJECTOR


    public abstract void injectExamPointSelectActivity(ExamPointSelectActivity activity);
}
