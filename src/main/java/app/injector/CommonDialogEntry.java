package app.injector;

import inject.components.processor.generated.aggregation.ComponentContribution;

/**
 * Dialog injector added to FragmentComponent; the string must match the class name.
 */
@ComponentContribution(
   components = "dagger.hilt.android.components.FragmentComponent",
   entryPoints = "com.belrefen.gkapp.dialog.CommonDialog_GeneratedInjector"
)
class CommonDialogEntry {}
