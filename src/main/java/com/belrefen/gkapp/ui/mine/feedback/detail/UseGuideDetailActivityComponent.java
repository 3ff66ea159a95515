/*
 * Entry point installed in the activity component that exposes injectUseGuideDetailActivity, so
 * UseGuideDetailActivity can have its members injected by the activity component.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UseGuideDetailActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface UseGuideDetailActivityComponent {
  void injectUseGuideDetailActivity(UseGuideDetailActivity UseGuideDetailActivity);

}
