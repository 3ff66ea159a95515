/*
 * Lists TestAnalyticsItemFragment's generated injector as a FragmentComponent entry point, so
 * Hilt's aggregation step includes it.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.FragmentComponent",
   entryPoints = "com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemFragment_GeneratedInjector"
)
class TestAnalyticsItemFragmentEntry {}
