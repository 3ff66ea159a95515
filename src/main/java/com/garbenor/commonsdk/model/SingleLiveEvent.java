/*
 * LiveData that delivers each value set through setValue at most once, so a one-off event is not
 * handed again to an observer that resubscribes. A single pending flag links setValue to the
 * wrapped observers.
 */
package com.garbenor.commonsdk.model;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
  private static final String TAG = "SingleLiveEvent";

  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  @MainThread
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

    // Extra observers still register, but they share one flag, so only the first to run consumes
    // each value.
    if (hasActiveObservers())
      Log.w(TAG,
          "Multiple observers registered but only one will be notified of" + " changes.");

    super.observe(owner, new Observer<T>() {
      @Override
      public void onChanged(@Nullable T t) {
        // 每个新值只分发一次
        if (pending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @Override
  @MainThread
  public void setValue(@Nullable T value) {
    // Raising the flag before super.setValue lets the dispatch triggered by that call pass the
    // check in onChanged.
    pending.set(true);
    super.setValue(value);
  }

  @MainThread
  public void setNullValue() {
    // Fires an event without a payload; the observer receives null.
    setValue(null);
  }
}
