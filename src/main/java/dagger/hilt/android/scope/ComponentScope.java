/*
 * Declares a javax.inject scope annotation that is kept in class files but not at runtime.
 */
package dagger.hilt.android.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ComponentScope {}
