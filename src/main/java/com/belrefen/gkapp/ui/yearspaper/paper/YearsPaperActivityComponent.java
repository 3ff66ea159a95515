/*
 * Entry point in the activity component. Hilt_YearsPaperActivity.inject() calls it from onCreate
 * to fill the injected members of a YearsPaperActivity.
 */
package com.belrefen.gkapp.ui.yearspaper.paper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = YearsPaperActivity.class)
@GeneratedEntryPoint
public interface YearsPaperActivityComponent {
    void injectYearsPaperActivity(YearsPaperActivity yearsPaperActivity);
}
