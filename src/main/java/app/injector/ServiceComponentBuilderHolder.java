package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * A nested builder entry point exposed from ApplicationComponent, named with a dot separator.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ApplicationComponent",
   entryPoints = "dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint"
)
class ServiceComponentBuilderHolder {}
