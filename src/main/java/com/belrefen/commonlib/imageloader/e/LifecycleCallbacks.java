package com.belrefen.commonlib.imageloader.e;

import androidx.annotation.NonNull;

/**
 * Implemented by each target wrapper in this package, and each one forwards both calls to its
 * wrapped library target.
 */
public interface LifecycleCallbacks {

    /**
     * 添加一个 SizeCallback 的回调，当加载资源在第一次可用时或当这个 Target 可用时回调
     *
     * @param cb SizeCallback
     */
    void addCallback(@NonNull ResourceSizeCallback cb);

    /**
     * 解注册一个之前添加的 SizeCallback
     *
     * @param cb {@link ResourceSizeCallback}
     */
    void removeCallback(@NonNull ResourceSizeCallback cb);
}
