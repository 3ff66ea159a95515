/*
 * Value source that Command asks on each call for its Boolean guard.
 */
package com.garbenor.commonsdk.command;

public interface Supplier<T> {
  T call();
}
