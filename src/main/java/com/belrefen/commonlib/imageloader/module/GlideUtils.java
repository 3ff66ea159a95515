package com.belrefen.commonlib.imageloader.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide: its request managers are GlideRequests (Glide builds them through the
 * app's generated module), so requests are GlideRequest and carry GdRequestOptions.
 */
public final class GlideUtils {

    private GlideUtils() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
