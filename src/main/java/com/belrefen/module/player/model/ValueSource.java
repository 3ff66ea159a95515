/*
 * Pairs a typed value with a duration, as passed to updateProgressMarks.
 */
package com.belrefen.module.player.model;

public interface ValueSource<T> {
    T getValue();
    long getDuration();
}
