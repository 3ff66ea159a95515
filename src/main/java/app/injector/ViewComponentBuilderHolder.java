/*
 * Exposes Hilt's view component builder entry point on ActivityComponent, so views build their
 * components from the hosting activity's component.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
)
class ViewComponentBuilderHolder {}
