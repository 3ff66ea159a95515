package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * Entry point added to ActivityComponent; renaming the activity requires updating this string.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "com.belrefen.gkapp.ui.home.collect.PaperCollectListActivity_GeneratedInjector"
)
class PaperCollectListActivityEntry {}
