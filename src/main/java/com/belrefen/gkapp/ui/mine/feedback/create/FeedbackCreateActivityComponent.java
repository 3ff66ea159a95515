/*
 * Entry point installed in the activity component that exposes injectFeedbackCreateActivity, so
 * FeedbackCreateActivity can receive its injected members.
 */
package com.belrefen.gkapp.ui.mine.feedback.create;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FeedbackCreateActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FeedbackCreateActivityComponent {
  void injectFeedbackCreateActivity(FeedbackCreateActivity FeedbackCreateActivity);

}
