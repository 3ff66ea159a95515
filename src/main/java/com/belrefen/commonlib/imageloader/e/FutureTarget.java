/*
 * Wraps a Glide FutureTarget so callers can block on a load through the standard Future methods
 * and register size callbacks; every call is forwarded to the delegate unchanged.
 * ImageLoaderBuilder builds these from submit and downloadOnly.
 */
package com.belrefen.commonlib.imageloader.e;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureTarget<T> implements LifecycleCallbacks, Future<T> {
    private com.bumptech.glide.request.FutureTarget<T> delegate;

    /**
     * A null delegate is stored as is, and any later call then throws NullPointerException.
     */
    public FutureTarget(com.bumptech.glide.request.FutureTarget<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addCallback(@NonNull ResourceSizeCallback cb) {
        delegate.getSize(cb);
    }

    @Override
    public void removeCallback(@NonNull ResourceSizeCallback cb) {
        delegate.removeCallback(cb);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        // Blocks until the load finishes; a failed load surfaces as ExecutionException.
        return delegate.get();
    }

    @Override
    public T get(long timeout, @NonNull TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
