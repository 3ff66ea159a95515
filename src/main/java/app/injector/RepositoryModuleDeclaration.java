/*
 * Installs RepositoryModule into ApplicationComponent through Hilt's aggregated dependency
 * metadata.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ApplicationComponent",
   modules = "com.belrefen.repository.RepositoryModule"
)
class RepositoryModuleDeclaration {}
