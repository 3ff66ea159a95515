/*
 * Lists ExchangeCenterActivity's generated injector as an ActivityComponent entry point, so Hilt's
 * aggregation step includes it.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterActivity_GeneratedInjector"
)
class ExchangeCenterActivityEntry {}
