/*
 * Member-less marker annotation, kept in source only, absent from class files.
 */
package com.belrefen.module.player.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlayerAction {
}
