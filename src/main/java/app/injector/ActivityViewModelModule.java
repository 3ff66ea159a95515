/*
 * Registers Hilt's default activity ViewModel factory module for installation in ActivityComponent
 * through aggregated dependency metadata.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ActivityComponent",
   modules = "dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityModule"
)
class ActivityViewModelModule {}
