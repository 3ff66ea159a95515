package dagger.hilt.processor.entry;

import dagger.hilt.internal.ComponentEntryPoint;
import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

/** Annotation holder for {@link ComponentEntryPoint}. */
@GeneratesRootInputPropagatedData(ComponentEntryPoint.class)
class EntryPointHolder {}
