package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * A nested module, named with a dot separator, installed into FragmentComponent.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.FragmentComponent",
   modules = "dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentModule"
)
class FragmentViewModelModule {}
