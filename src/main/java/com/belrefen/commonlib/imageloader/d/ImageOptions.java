package com.belrefen.commonlib.imageloader.d;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * Implemented by ImageLoaderBuilder with T as ImageLoaderBuilder<T>, so every setter returns the
 * same builder for chaining. applyOptions and thumbnailBuilder take a builder of that type, and
 * the implementation ignores null for both.
 */
interface ImageOptions<T> {

    /**
     * The id is forwarded as given; the implementation does not filter 0.
     */
    @SuppressWarnings("unchecked")
    T placeholderRes(@DrawableRes int resourceId);

    /**
     * Sets a {@link Drawable} to display while waiting for the image to be loaded.
     *
     * @param drawable Possibly {@code null}, in which case any existing
     *                 placeholder {@link Drawable} will be cleared.
     * @return This request builder.
     */
    @SuppressWarnings("unchecked")
    T placeholder(@Nullable Drawable drawable);

    /**
     * Will be displayed if a request fails.
     */
    @SuppressWarnings("unchecked")
    T errorRes(@DrawableRes int resourceId);

    /**
     * Sets the target dimensions to use for loading the resource.
     * <p>
     * 重写 imageView 的显示大小
     *
     * @param width  The target width in pixels.
     * @param height The target height in pixels.
     * @return This request builder.
     */
    T overrideDimensions(@DrawableRes int width, @DrawableRes int height);

    /**
     * Set a fallback {@link Drawable} to display if the model provided to load is null.
     *
     * @param drawable a Drawable to set as the fallback.
     * @return This request builder.
     */
    @SuppressWarnings("unchecked")
    T fallbackDrawable(@Nullable Drawable drawable);

    /**
     * Will be displayed if a request fails.
     */
    @SuppressWarnings("unchecked")
    T errorDrawable(@Nullable Drawable drawable);

    /**
     * Scales the loaded resource by the given sizeMultiplier.
     *
     * @param sizeMultiplier multiplier applied to the target dimensions to obtain the
     *                       desired size of the resource loaded.
     * @return This request builder.
     */
    T sizeMultiplier(float sizeMultiplier);

    /**
     * Applies the options of the given builder to this request; does nothing if it is null.
     *
     * @param requestOptions the builder whose options are applied.
     * @return This request builder.
     */
    T applyOptions(@Nullable T requestOptions);

    /**
     * 设置加载的超时时间
     *
     * @param timeoutMs in ms
     * @return ImageLoaderBuilder
     */
    T timeoutMs(@DrawableRes int timeoutMs);

    /**
     * 缩放原始大小 的资源的缩略图
     *
     * @return ImageLoaderBuilder
     */
    T thumbnailBuilder(@Nullable T thumbnailRequest);


}
