package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * A fragment injector, so it is added to FragmentComponent by name.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.FragmentComponent",
   entryPoints = "com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemFragment_GeneratedInjector"
)
class TestAnalyticsItemFragmentEntry {}
