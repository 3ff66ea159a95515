package com.belrefen.commonlib.imageloader.e;

import androidx.annotation.NonNull;

import com.bumptech.glide.s.l.n_2;
import com.bumptech.glide.s.l.p_2;

/**
 * Both constructors store their argument as is, and both callback methods go straight to it.
 * intoTarget and intoFileTarget load into the target returned by getTarget.
 */
public class TargetWrapper<T> implements LifecycleCallbacks {
    private p_2<T> target;

    public TargetWrapper(n_2<T> sizeTarget) {
        this.target = sizeTarget;
    }

    public TargetWrapper(p_2<T> target) {
        this.target = target;
    }

    @Override
    public void addCallback(@NonNull ResourceSizeCallback cb) {
        target.r(cb);
    }

    @Override
    public void removeCallback(@NonNull ResourceSizeCallback cb) {
        target.i(cb);
    }

    public p_2<T> getTarget() {
        return target;
    }
}
