/*
 * Wraps either an Action or a Consumer with an optional Supplier<Boolean> guard, so bound views
 * can trigger it through execute or accept. Each entry point runs only its own callback kind and
 * does nothing when that callback is null or the guard answers false. The setters replace fields
 * and return this, so calls can be chained.
 */
package com.garbenor.commonsdk.command;

public class Command<T> {
  private Action action;
  private Consumer<T> consumer;
  /**
   * One guard is shared by both callbacks, so setConsumerWithCondition also changes when execute
   * runs.
   */
  private Supplier<Boolean> condition;

  public Command(Action action) {
    this.action = action;
  }

  public Command(Consumer<T> consumer) {
    this.consumer = consumer;
  }

  public Command(Action action, Supplier<Boolean> condition) {
    this.action = action;
    this.condition = condition;
  }

  public Command(Consumer<T> consumer, Supplier<Boolean> condition) {
    this.consumer = consumer;
    this.condition = condition;
  }

  /**
   * A null condition always allows the call; otherwise the supplier is asked again on every call,
   * so its answer may change between calls.
   */
  private boolean checkCondition() {
    if (condition == null) {
      return true;
    }
    if (condition.call()) {
      return true;
    }
    return false;
  }

  public void execute() {
    if (action != null && checkCondition()) {
      action.call();
    }
  }

  public void accept(T t) {
    if (consumer != null && checkCondition()) {
      consumer.accept(t);
    }
  }

  public Command<T> setAction(Action action) {
    this.action = action;
    return this;
  }

  public Command<T> setActionWithCondition(Action action, Supplier<Boolean> condition) {
    this.action = action;
    this.condition = condition;
    return this;
  }

  public Command<T> setConsumer(Consumer<T> consumer) {
    this.consumer = consumer;
    return this;
  }

  public Command<T> setConsumerWithCondition(Consumer<T> consumer, Supplier<Boolean> condition) {
    this.consumer = consumer;
    this.condition = condition;
    return this;
  }
}
