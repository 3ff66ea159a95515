/*
 * Entry point installed in the activity component that exposes injectFaqDetailActivity, through
 * which FaqDetailActivity gets its members injected.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FaqDetailActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FaqDetailActivityComponent {
  void injectFaqDetailActivity(FaqDetailActivity FaqDetailActivity);

}
