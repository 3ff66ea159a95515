/*
 * Stages RxViewModel emits; ON_CLEAR marks the view model's onCleared.
 */
package com.garbenor.commonsdk.vm.rx;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_CLEAR
}
