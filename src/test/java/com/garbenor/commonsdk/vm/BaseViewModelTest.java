/*
 * Registers a parent view model as an observer of a hand-made LifecycleRegistry and creates a
 * child through createViewModel only after ON_CREATE. A TestObserver then subscribes to the
 * child's lifecycle stream. Moving the registry to resumed and then to destroyed must reach the
 * child as the full, ordered sequence of events.
 */
package com.garbenor.commonsdk.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.garbenor.commonsdk.vm.rx.LifecycleEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

/**
 * A child view model follows the lifecycle of the screen that its parent observes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseViewModelTest {

    public static class Parent extends BaseViewModel {
        public Parent(@NonNull Application application) {
            super(application);
        }

        Child child() {
            return createViewModel(Child.class);
        }
    }

    public static class Child extends BaseViewModel {
        public Child(@NonNull Application application) {
            super(application);
        }
    }

    @Test
    public void aChildGetsTheScreensLifecycleThroughItsParent() {
        LifecycleOwner screen = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        // The registry belongs to the anonymous owner and is cast back so the test can drive it.
        LifecycleRegistry lifecycle = (LifecycleRegistry) screen.getLifecycle();
        Parent parent = new Parent(RuntimeEnvironment.getApplication());
        lifecycle.addObserver(parent);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // The child is created and subscribed only after ON_CREATE, yet the asserted stream still
        // starts with ON_CREATE.
        TestObserver<LifecycleEvent> events = parent.child().lifecycle().test();

        // LifecycleRegistry fills in the steps between states. ON_RESUME from created first
        // dispatches ON_START, and ON_DESTROY from resumed first dispatches ON_PAUSE and ON_STOP,
        // which gives the six values asserted.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

        events.assertValues(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY);
    }
}
