/*
 * No-argument callback that Command.execute runs when its condition allows.
 */
package com.garbenor.commonsdk.command;

public interface Action {
  void call();
}
