package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * A nested builder entry point exposed from ActivityComponent, named with a dot separator.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
)
class ViewComponentBuilderHolder {}
