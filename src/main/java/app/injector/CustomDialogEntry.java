/*
 * Lists CustomDialog's generated injector as a FragmentComponent entry point for Hilt's
 * aggregation step.
 */
package app.injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.FragmentComponent",
   entryPoints = "com.belrefen.gkapp.dialog.CustomDialog_GeneratedInjector"
)
class CustomDialogEntry {}
