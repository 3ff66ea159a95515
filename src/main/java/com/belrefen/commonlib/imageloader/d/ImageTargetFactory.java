package com.belrefen.commonlib.imageloader.d;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belrefen.commonlib.imageloader.e.FutureTarget;
import com.belrefen.commonlib.imageloader.e.ImageViewTarget;
import com.belrefen.commonlib.imageloader.e.TargetWrapper;

import java.io.File;

/**
 * Terminal calls that return a handle instead of the builder. The implementation never reassigns
 * its held request in any of them. downloadOnly, preloadOriginal and intoFileTarget produce File
 * results whatever T is. submit takes no size, so use submitSize when the target needs explicit
 * dimensions.
 */
interface ImageTargetFactory<T> {
    /**
     * 加载的结果为静态图， 如果请求的是一个GIF, 会加载第一帧；如果指定了宽度而没有指定高度，加载的结果会强制为静态
     *
     * @return FutureTarget
     */
    FutureTarget<T> asBitmap();

    /**
     * download the image as a file
     *
     * @param width  dest width
     * @param height dest height
     * @return FutureTarget
     */
    FutureTarget<File> downloadOnly(int width, int height);

    /**
     * @param width  dest width
     * @param height dest height
     * @return TargetWrapper
     */
    TargetWrapper<T> submitSize(int width, int height);

    /**
     * need set target size for request {@link #submitSize(int, int)}
     **/
    TargetWrapper<T> submit();

    /**
     * for preload image
     *
     * @param width  preload width
     * @param height preload height
     * @return FutureTarget
     */
    FutureTarget<T> preloadSize(int width, int height);

    /**
     * for preload image, keep bitmap original
     *
     * @return FutureTarget
     */
    FutureTarget<File> preloadOriginal();

    /**
     * load image to imageView
     *
     * @param view imageView
     * @return ImageViewTarget
     */
    @SuppressWarnings("unchecked")
    ImageViewTarget<ImageView, T> into(@NonNull ImageView view);

    /**
     * load image into the given target
     *
     * @return target
     * @see ImageLoaderBuilder#submitSize(int, int)
     */
    @SuppressWarnings("unchecked")
    TargetWrapper<T> intoTarget(@NonNull TargetWrapper<T> target);

    /**
     * 将加载的图片以文件形式加载到指定目标
     *
     * @param target target
     * @return target
     */
    @SuppressWarnings("unchecked")
    TargetWrapper<File> intoFileTarget(@NonNull TargetWrapper<File> target);

    /**
     * 以指定宽高值加载资源
     *
     * @param width  dest width
     * @param height dest height
     * @return FutureTarget
     */
    FutureTarget<T> preloadDimensions(int width, int height);
}
