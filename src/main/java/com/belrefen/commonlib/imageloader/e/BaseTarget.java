/*
 * Base for Glide targets: keeps the request the library attaches and gives empty lifecycle and
 * load callbacks, so subclasses such as SizedTarget supply only size handling and onResourceReady.
 */
package com.belrefen.commonlib.imageloader.e;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;

public abstract class BaseTarget<T> implements Target<T> {

    /**
     * Null until setRequest runs; getRequest returns whatever was last stored.
     */
    private com.bumptech.glide.request.Request request;

    @Nullable
    @Override
    public com.bumptech.glide.request.Request getRequest() {
        return request;
    }

    @Override
    public void setRequest(@Nullable com.bumptech.glide.request.Request request) {
        this.request = request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    /**
     * Lifecycle hooks do nothing here.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
