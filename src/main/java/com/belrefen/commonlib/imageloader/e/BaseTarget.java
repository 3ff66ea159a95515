package com.belrefen.commonlib.imageloader.e;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.s.l.p_2;

/**
 * Stores the request passed to o and returns it from l. The placeholder, error and lifecycle hooks
 * are empty, so subclasses override only what they need.
 */
public abstract class BaseTarget<T> implements p_2<T> {

    private com.bumptech.glide.s.d request;

    @Nullable
    @Override
    public com.bumptech.glide.s.d l() {
        return request;
    }

    @Override
    public void o(@Nullable com.bumptech.glide.s.d request) {
        this.request = request;
    }

    @Override
    public void k(@Nullable Drawable placeholder) {
    }

    @Override
    public void m(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void q(@Nullable Drawable placeholder) {
    }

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
