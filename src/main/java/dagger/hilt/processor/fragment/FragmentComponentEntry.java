package dagger.hilt.processor.fragment;

import inject.components.internal.definition.ComponentTarget;

/**
 * Component named by its fully qualified name as a string; renaming it requires updating this.
 */
@ComponentTarget(component = "dagger.hilt.android.components.FragmentComponent")
interface FragmentComponentEntry {}
