package com.garbenor.commonsdk.vm.rx;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Binds a stream to a view model's lifecycle: it ends at the event that closes the state it was
 * bound in (created until destroyed, started until stopped, resumed until paused), or when the
 * view model is cleared.
 */
public final class RxViewModelLifecycle {

    private static final Function<LifecycleEvent, LifecycleEvent> VIEW_MODEL_LIFECYCLE =
            new Function<LifecycleEvent, LifecycleEvent>() {
                @Override
                public LifecycleEvent apply(LifecycleEvent event) {
                    switch (event) {
                        case ON_CREATE:
                            return LifecycleEvent.ON_DESTROY;
                        case ON_START:
                            return LifecycleEvent.ON_STOP;
                        case ON_RESUME:
                            return LifecycleEvent.ON_PAUSE;
                        case ON_PAUSE:
                            return LifecycleEvent.ON_STOP;
                        case ON_STOP:
                        case ON_DESTROY:
                            return LifecycleEvent.ON_CLEAR;
                        default:
                            throw new OutsideLifecycleException("Cannot bind to a view model that is cleared.");
                    }
                }
            };

    private RxViewModelLifecycle() {
    }

    @NonNull
    public static <T> LifecycleTransformer<T> bindViewModel(@NonNull Observable<LifecycleEvent> lifecycle) {
        return RxLifecycle.bind(lifecycle, VIEW_MODEL_LIFECYCLE);
    }
}
