package dagger.hilt.internal.alias;

import dagger.hilt.GeneratesRootInput;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the annotation type that the annotated annotation type stands for.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@GeneratesRootInput
public @interface AliasOf {
  /**
   * The annotation type this one stands for; any annotation type is accepted.
   */
  Class<? extends Annotation> value();
}
