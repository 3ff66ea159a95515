package dagger.hilt.processor.entry;

import dagger.hilt.internal.meta.ModuleMarker;
import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

/** Annotation holder for {@link ModuleMarker}. */
@GeneratesRootInputPropagatedData(ModuleMarker.class)
class ModuleHolder {}
