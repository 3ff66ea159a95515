/*
 * Exposes Hilt's activity-retained lifecycle component builder entry point on
 * ApplicationComponent, so retained components are created from the application-level component.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ApplicationComponent",
   entryPoints = "dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint"
)
class LifecycleComponentBuilderHolder {}
