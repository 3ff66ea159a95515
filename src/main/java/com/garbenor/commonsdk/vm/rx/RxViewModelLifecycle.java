package com.garbenor.commonsdk.vm.rx;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Binds a stream to a view model's lifecycle: it ends at the event that closes the one it was
 * bound in (create → destroy, start → stop, resume → pause, destroy → clear).
 */
public final class RxViewModelLifecycle {

    private static final Function<LifecycleEvent, LifecycleEvent> VIEW_MODEL_LIFECYCLE = event -> {
        switch (event) {
            case ON_CREATE:
                return LifecycleEvent.ON_DESTROY;
            case ON_START:
            case ON_PAUSE:
                return LifecycleEvent.ON_STOP;
            case ON_RESUME:
                return LifecycleEvent.ON_PAUSE;
            case ON_STOP:
                return LifecycleEvent.ON_DESTROY;
            case ON_DESTROY:
                return LifecycleEvent.ON_CLEAR;
            default:
                throw new OutsideLifecycleException("Cannot bind to a cleared view model.");
        }
    };

    private RxViewModelLifecycle() {
    }

    @NonNull
    public static <T> LifecycleTransformer<T> bindViewModel(@NonNull Observable<LifecycleEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, VIEW_MODEL_LIFECYCLE);
    }
}
