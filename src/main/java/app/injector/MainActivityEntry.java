package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * Adds the main activity injector to ActivityComponent, matched by qualified name.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "com.belrefen.gkapp.ui.MainActivity_GeneratedInjector"
)
class MainActivityEntry {}
