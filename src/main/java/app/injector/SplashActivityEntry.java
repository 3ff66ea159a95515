/*
 * Lists SplashActivity's generated injector as an ActivityComponent entry point for Hilt's
 * aggregation step.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "com.belrefen.gkapp.ui.splash.SplashActivity_GeneratedInjector"
)
class SplashActivityEntry {}
