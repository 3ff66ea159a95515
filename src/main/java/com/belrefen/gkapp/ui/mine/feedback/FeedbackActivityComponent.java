/*
 * Entry point installed in the activity component that exposes injectFeedbackActivity, so
 * FeedbackActivity can have its members injected.
 */
package com.belrefen.gkapp.ui.mine.feedback;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FeedbackActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FeedbackActivityComponent {
  void injectFeedbackActivity(FeedbackActivity FeedbackActivity);

}
