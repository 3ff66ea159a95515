/*
 * Exposes Hilt's service component builder entry point on ApplicationComponent, so services build
 * their components from the application's component.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ApplicationComponent",
   entryPoints = "dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint"
)
class ServiceComponentBuilderHolder {}
