/*
 * Declares a type-level marker annotation flagged as Hilt root input; with no Retention given, it
 * defaults to CLASS.
 */
package dagger.hilt.internal.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import dagger.hilt.GeneratesRootInput;

@Target(ElementType.TYPE)
@GeneratesRootInput
public @interface ModuleMarker {
}
