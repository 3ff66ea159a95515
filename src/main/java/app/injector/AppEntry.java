/*
 * Adds the application class's generated injector as an ApplicationComponent entry point for Hilt
 * aggregation.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ApplicationComponent",
   entryPoints = "com.belrefen.gkapp.App_GeneratedInjector"
)
class AppEntry {}
