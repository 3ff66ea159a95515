package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * A view injector, so it goes into ViewComponent instead of ActivityComponent.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ViewComponent",
   entryPoints = "com.belrefen.gkapp.widgets.webview.GkDocWebView_GeneratedInjector"
)
class GkDocWebViewEntry {}
