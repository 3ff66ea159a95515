/*
 * Lists GkDocWebView's generated injector as a ViewComponent entry point for Hilt's aggregation
 * step.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ViewComponent",
   entryPoints = "com.belrefen.gkapp.widgets.webview.GkDocWebView_GeneratedInjector"
)
class GkDocWebViewEntry {}
