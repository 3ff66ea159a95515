/*
 * One-argument callback that Command.accept hands its value to when allowed.
 */
package com.garbenor.commonsdk.command;

public interface Consumer<T> {
  void accept(T t);
}
