package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * Installs the named module into ApplicationComponent; the string must match its qualified name.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ApplicationComponent",
   modules = "com.belrefen.repository.RepositoryModule"
)
class RepositoryModuleDeclaration {}
