/*
 * Declares a type-level marker annotation, kept in class files and flagged with GeneratesRootInput
 * so Hilt treats marked types as root-generation input.
 */
package dagger.hilt.internal.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.hilt.GeneratesRootInput;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@GeneratesRootInput
public @interface ComponentMarker {
}
