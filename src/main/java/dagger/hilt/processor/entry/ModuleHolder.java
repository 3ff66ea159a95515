package dagger.hilt.processor.entry;

import dagger.hilt.internal.meta.ModuleMarker;
import inject.components.internal.holder.HolderOf;

/** Annotation holder for {@link ModuleMarker}. */
@HolderOf(ModuleMarker.class)
class ModuleHolder {}
