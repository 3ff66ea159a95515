package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * This builder entry point is exposed from ApplicationComponent, not ActivityComponent.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ApplicationComponent",
   entryPoints = "dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint"
)
class LifecycleComponentBuilderHolder {}
