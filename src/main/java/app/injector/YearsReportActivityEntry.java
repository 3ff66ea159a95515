package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * Adds this activity's injector entry point to ActivityComponent, matched by string name.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.ActivityComponent",
   entryPoints = "com.belrefen.gkapp.ui.yearspaper.report.YearsReportActivity_GeneratedInjector"
)
class YearsReportActivityEntry {}
