/*
 * Entry point that the fragment component implements to inject AnalyticsQuestionItem.
 * Hilt_TestAnalyticsFragment.inject() casts its component to this interface before calling it.
 */
package com.belrefen.gkapp.ui.test.analytics;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AnalyticsQuestionItem.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TestAnalyticsFragmentComponent {
  void injectTestAnalyticsFragment(AnalyticsQuestionItem fragment);
}
