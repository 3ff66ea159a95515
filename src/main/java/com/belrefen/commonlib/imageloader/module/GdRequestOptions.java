package com.belrefen.commonlib.imageloader.module;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The app's own request options, reached through GlideRequest and ImageRequestOptions (Glide's
 * generated-API pattern): each one changes the options it is given and returns them.
 */
@GlideExtension
public final class GdRequestOptions {

    private GdRequestOptions() {
    }

    /** Gives up loading after the duration, in ms. */
    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> setDuration(@NonNull BaseRequestOptions<?> options, int duration) {
        return options.timeout(duration);
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> timeout(@NonNull BaseRequestOptions<?> options, int timeoutMs) {
        return options.timeout(timeoutMs);
    }

    /** Shows the video frame at this time, in microseconds. */
    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> setFrame(@NonNull BaseRequestOptions<?> options, int frameTimeMicros) {
        return options.frame(frameTimeMicros);
    }

    /** 0 immediate, 1 high, 2 normal, 3 low; other values are clamped to that range. */
    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> priority(@NonNull BaseRequestOptions<?> options, int priority) {
        Priority[] all = Priority.values();
        return options.priority(all[Math.max(0, Math.min(all.length - 1, priority))]);
    }

    /** The target size in pixels, in place of the view's size. */
    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> overrideSize(@NonNull BaseRequestOptions<?> options, int width, int height) {
        return options.override(width, height);
    }

    /** No network: the image comes from the caches or not at all. */
    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> applyExtraOption(@NonNull BaseRequestOptions<?> options) {
        return options.onlyRetrieveFromCache(true);
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> dontAnimate(@NonNull BaseRequestOptions<?> options) {
        return options.dontAnimate();
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> centerCrop(@NonNull BaseRequestOptions<?> options) {
        return options.centerCrop();
    }

    /** Crops every image (bitmaps, drawables, GIFs) to fill the target, keeping the centre. */
    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> cropAll(@NonNull BaseRequestOptions<?> options) {
        return options.centerCrop();
    }

    /** Scales so that the smaller side fills the target; the image may reach beyond it. */
    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> centerOutside(@NonNull BaseRequestOptions<?> options) {
        return options.downsample(DownsampleStrategy.CENTER_OUTSIDE);
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> optionalCenterCrop(@NonNull BaseRequestOptions<?> options) {
        return options.optionalCenterCrop();
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> centerInside(@NonNull BaseRequestOptions<?> options) {
        return options.centerInside();
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> fitCenter(@NonNull BaseRequestOptions<?> options) {
        return options.fitCenter();
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> optionalFitCenter(@NonNull BaseRequestOptions<?> options) {
        return options.optionalFitCenter();
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> circleCrop(@NonNull BaseRequestOptions<?> options) {
        return options.circleCrop();
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> dontTransform(@NonNull BaseRequestOptions<?> options) {
        return options.dontTransform();
    }

    @GlideOption
    @NonNull
    public static BaseRequestOptions<?> noTransform(@NonNull BaseRequestOptions<?> options) {
        return options.dontTransform();
    }
}
