/*
 * Declares an entry point in Hilt's activity component through which the fields of
 * ExamRankActivity get injected.
 */
package com.belrefen.gkapp.ui.exam.rank;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExamRankActivity.class)
@GeneratedEntryPoint
public interface ExamRankComponent {
    void inject(ExamRankActivity examRankActivity);
}
