package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * A nested module, named with a dot separator, installed into ActivityComponent.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ActivityComponent",
   modules = "dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityModule"
)
class ActivityViewModelModule {}
