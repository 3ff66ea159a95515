/*
 * Registers Hilt's default fragment ViewModel factory module for installation in FragmentComponent
 * through aggregated dependency metadata.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.FragmentComponent",
   modules = "dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentModule"
)
class FragmentViewModelModule {}
