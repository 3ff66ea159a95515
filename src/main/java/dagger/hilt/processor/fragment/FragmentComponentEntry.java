/*
 * Records FragmentComponent as a defined component class for Hilt's component-definition
 * aggregation.
 */
package dagger.hilt.processor.fragment;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.android.components.FragmentComponent")
interface FragmentComponentEntry {}
