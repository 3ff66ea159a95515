package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * The application injector belongs to ApplicationComponent, not ActivityComponent like the
 * activities.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ApplicationComponent",
   entryPoints = "com.belrefen.gkapp.App_GeneratedInjector"
)
class AppEntry {}
