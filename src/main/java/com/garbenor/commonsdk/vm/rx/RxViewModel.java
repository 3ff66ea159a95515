/*
 * View model that both observes another LifecycleOwner and acts as one. Each observed stage is
 * pushed into a BehaviorSubject that backs bindToLifecycle, bindUntilEvent and lifecycle(), so Rx
 * streams can end at a chosen stage. onAny also drives its own LifecycleRegistry, so observers
 * added to getLifecycle() receive the same stages, and onCleared adds a final ON_CLEAR.
 */
package com.garbenor.commonsdk.vm.rx;

import android.app.Application;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * @Description:支持rx生命周期绑定的viewmodel
 *
 */
public abstract class RxViewModel extends AndroidViewModel implements LifecycleOwner, RxLifecycleObserver, com.trello.rxlifecycle2.LifecycleProvider<LifecycleEvent> {
    /**
     * BehaviorSubject replays the latest event to new subscribers, so a binding made late still
     * sees the current stage.
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Starts in the INITIALIZED state and advances when onAny forwards events to it.
     */
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    public RxViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindToLifecycle() {
        return RxViewModelLifecycle.bindViewModel(lifecycleSubject);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }


    @Override
    @NonNull
    @CheckResult
    public final Observable<LifecycleEvent> lifecycle() {
        // hide() stops callers from casting back to the subject and emitting events themselves.
        return lifecycleSubject.hide();
    }

    @Override
    protected void onCleared() {
        // ON_CLEAR comes last, so streams bound until ON_CLEAR end once the view model is cleared.
        super.onCleared();
        lifecycleSubject.onNext(LifecycleEvent.ON_CLEAR);
    }

    @Override
    public void onCreate() {
        lifecycleSubject.onNext(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onResume() {
        lifecycleSubject.onNext(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onStart() {
        lifecycleSubject.onNext(LifecycleEvent.ON_START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.ON_STOP);
    }


    /**
     * The specific callbacks above emit every event; this one moves the registry on, so that the
     * child view models attached to it follow.
     */
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
        mLifecycleRegistry.handleLifecycleEvent(event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleEvent event) {
        // RxLifecycle ends the bound stream when the subject emits the given event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
}
