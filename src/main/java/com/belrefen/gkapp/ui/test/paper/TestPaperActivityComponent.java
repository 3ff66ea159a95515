/*
 * Hilt entry point installed in the activity component; Hilt_TestPaperActivity calls inject before
 * its superclass onCreate to fill a TestPaperActivity's members.
 */
package com.belrefen.gkapp.ui.test.paper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TestPaperActivity.class)
@GeneratedEntryPoint
public interface TestPaperActivityComponent {
    void inject(TestPaperActivity activity);
}
