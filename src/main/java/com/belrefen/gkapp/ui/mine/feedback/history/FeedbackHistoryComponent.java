/*
 * Declares the entry point installed in the activity component through which Hilt injects the
 * fields of a feedback history activity.
 */
package com.belrefen.gkapp.ui.mine.feedback.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FeedbackHistoryActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FeedbackHistoryComponent {
    /**
     * Takes the concrete activity; the base class's inject() casts itself to this type before
     * calling.
     */
    void injectFeedbackHistory(FeedbackHistoryActivity activity);
}
