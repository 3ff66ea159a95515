// Stands in for rxlifecycle-components' support RxFragment (built on the old support library, not
// served for AndroidX): an AndroidX Fragment that reports its lifecycle, on the served
// rxlifecycle 2.2.2 core, with androidx's Lifecycle.Event as its events.
package com.trello.rxlifecycle2.components.support;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxFragment extends Fragment implements LifecycleProvider<Lifecycle.Event> {

    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    public RxFragment() {
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> lifecycleSubject.onNext(event));
    }

    @NonNull
    @Override
    public final Observable<Lifecycle.Event> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /** Ends the stream at the event that undoes the latest one (created until destroyed ...). */
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, event -> {
            switch (event) {
                case ON_CREATE:
                case ON_STOP:
                    return Lifecycle.Event.ON_DESTROY;
                case ON_START:
                case ON_PAUSE:
                    return Lifecycle.Event.ON_STOP;
                case ON_RESUME:
                    return Lifecycle.Event.ON_PAUSE;
                default:
                    throw new OutsideLifecycleException("Cannot bind to the lifecycle after " + event);
            }
        });
    }
}
