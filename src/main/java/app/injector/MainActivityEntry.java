/*
 * Lists MainActivity's generated injector as an ActivityComponent entry point for Hilt's
 * aggregation step.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "com.belrefen.gkapp.ui.MainActivity_GeneratedInjector"
)
class MainActivityEntry {}
