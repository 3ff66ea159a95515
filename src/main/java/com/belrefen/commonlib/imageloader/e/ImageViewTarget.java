/*
 * Wraps a Glide ViewTarget bound to a View and forwards size callbacks to it. One constructor
 * wraps a target the library already built, as ImageLoaderBuilder.into does. The other two build
 * an anonymous ViewTarget that hands each ready resource to a ResourceCallback.
 */
package com.belrefen.commonlib.imageloader.e;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;

public class ImageViewTarget<T extends View, Y> implements LifecycleCallbacks {
    /**
     * Stays null when the ViewTarget-wrapping constructor is used; only the anonymous targets read
     * it.
     */
    private ResourceCallback<Y> viewCallback;
    private ViewTarget<T, Y> target;

    @Override
    public void addCallback(@NonNull ResourceSizeCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void removeCallback(@NonNull ResourceSizeCallback cb) {
        target.removeCallback(cb);
    }

    /**
     * 父 ViewGroup RecyclerView 滚动加载图片时使用
     * 滚动时加载方法
     * <pre>
     *     clear 清除RecycledView加载的图片
     *     pause 暂停加载图片
     * </pre>
     *
     * @return ImageViewTarget<T, Y>
     */
    @SuppressWarnings("unchecked")
    public final ImageViewTarget<T, Y> clear() {
        // Asks the target to clear its request when the view detaches from its window.
        target.clearOnDetach();
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final ImageViewTarget<T, Y> pause() {
        // Makes the target wait for a pending layout pass before reporting the view size.
        target.waitForLayout();
        return this;
    }

    public ImageViewTarget(@NonNull T view, @NonNull ResourceCallback<Y> viewCallback) {
        this.viewCallback = viewCallback;
        this.target = new ViewTarget<T, Y>(view) {
            @Override
            public void onResourceReady(@NonNull Y resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Y> transition) {
                // The transition argument is ignored, so this target runs no transition.
                ImageViewTarget.this.viewCallback.onResource(resource);
            }
        };
    }

    public ImageViewTarget(ViewTarget<T, Y> viewTarget) {
        this.target = viewTarget;
    }

    public ImageViewTarget(@NonNull T view, boolean waitForLayout, @NonNull ResourceCallback<Y> viewCallback) {
        this.viewCallback = viewCallback;
        this.target = new ViewTarget<T, Y>(view, waitForLayout) {
            @Override
            public void onResourceReady(@NonNull Y resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Y> transition) {
                ImageViewTarget.this.viewCallback.onResource(resource);
            }
        };
    }
}
