/*
 * Declares a memberless annotation that is kept only in source and is gone at runtime.
 */
package com.belrefen.common.downloader.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeDef {
}
