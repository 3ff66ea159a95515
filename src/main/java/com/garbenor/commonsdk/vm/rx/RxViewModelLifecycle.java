package com.garbenor.commonsdk.vm.rx;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Binds a stream to a view model's lifecycle: it ends at the event that closes the one current
 * when it is bound (created to destroyed, started to stopped, resumed to paused), and always at
 * ON_CLEAR.
 */
public final class RxViewModelLifecycle {

    private static final Function<LifecycleEvent, LifecycleEvent> VIEW_MODEL_LIFECYCLE =
            new Function<LifecycleEvent, LifecycleEvent>() {
                @Override
                public LifecycleEvent apply(LifecycleEvent lastEvent) throws Exception {
                    switch (lastEvent) {
                        case ON_CREATE:
                            return LifecycleEvent.ON_DESTROY;
                        case ON_START:
                            return LifecycleEvent.ON_STOP;
                        case ON_RESUME:
                            return LifecycleEvent.ON_PAUSE;
                        case ON_PAUSE:
                            return LifecycleEvent.ON_STOP;
                        case ON_STOP:
                            return LifecycleEvent.ON_DESTROY;
                        case ON_DESTROY:
                            return LifecycleEvent.ON_CLEAR;
                        default:
                            throw new OutsideLifecycleException("Cannot bind to view model lifecycle after it is cleared.");
                    }
                }
            };

    private RxViewModelLifecycle() {
    }

    @NonNull
    public static <T> LifecycleTransformer<T> bindViewModel(@NonNull BehaviorSubject<LifecycleEvent> lifecycle) {
        // Nothing emitted yet (no lifecycle owner has reached ON_CREATE for it): the stream lives
        // until the view model is cleared.
        if (lifecycle.getValue() == null) {
            return RxLifecycle.bindUntilEvent(lifecycle, LifecycleEvent.ON_CLEAR);
        }
        return RxLifecycle.bind(lifecycle, VIEW_MODEL_LIFECYCLE);
    }
}
