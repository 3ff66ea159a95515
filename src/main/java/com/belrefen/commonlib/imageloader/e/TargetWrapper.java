/*
 * Holds a Glide Target so ImageLoaderBuilder can pass it to into or downloadOnly and wrap the
 * result; size callbacks go straight to that target.
 */
package com.belrefen.commonlib.imageloader.e;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

public class TargetWrapper<T> implements LifecycleCallbacks {
    private Target<T> target;

    /**
     * A SimpleTarget is a Target, so both constructors store it alike.
     */
    public TargetWrapper(SimpleTarget<T> sizeTarget) {
        this.target = sizeTarget;
    }

    public TargetWrapper(Target<T> target) {
        this.target = target;
    }

    @Override
    public void addCallback(@NonNull ResourceSizeCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void removeCallback(@NonNull ResourceSizeCallback cb) {
        target.removeCallback(cb);
    }

    public Target<T> getTarget() {
        return target;
    }
}
