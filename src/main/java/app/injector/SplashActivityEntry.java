package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * Registers the splash activity injector with ActivityComponent by qualified name.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "com.belrefen.gkapp.ui.splash.SplashActivity_GeneratedInjector"
)
class SplashActivityEntry {}
