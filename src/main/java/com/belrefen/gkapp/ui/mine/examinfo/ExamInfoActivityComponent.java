/*
 * Entry point installed in the activity component that exposes injectExamInfoActivity, through
 * which ExamInfoActivity receives its injected members.
 */
package com.belrefen.gkapp.ui.mine.examinfo;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ExamInfoActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ExamInfoActivityComponent {
  void injectExamInfoActivity(ExamInfoActivity ExamInfoActivity);

}
