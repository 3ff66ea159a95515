package dagger.hilt.processor.entry;

import inject.components.ComponentEntryPoint;
import inject.components.internal.holder.HolderOf;

/** Annotation holder for {@link ComponentEntryPoint}. */
@HolderOf(ComponentEntryPoint.class)
class EntryPointHolder {}
