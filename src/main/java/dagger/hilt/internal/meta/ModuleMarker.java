package dagger.hilt.internal.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import inject.components.ProcessorInput;

@Target(ElementType.TYPE)
@ProcessorInput
public @interface ModuleMarker {
}
