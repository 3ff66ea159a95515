package com.belrefen.commonlib.imageloader.d;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.belrefen.commonlib.imageloader.c.ThumbnailBuilder;

/**
 * Unlike the sibling option interfaces, these methods return ImageLoaderBuilder<T> directly, so T
 * here is the resource type, not the builder type. alpha expects 0.0 to 1.0, and
 * ImageLoaderBuilder forwards it without clamping.
 */
interface TransformOptions<T> {

    /**
     * retries
     *
     * @param retries retry count
     * @return ImageLoaderBuilder
     */
    ImageLoaderBuilder<T> retries(int retries);

    /**
     * 不执行加载到view上的过渡动画
     *
     * @return ImageLoaderBuilder
     */
    ImageLoaderBuilder<T> dontTransition();

    /**
     * 配置过渡动画
     *
     * @return ImageLoaderBuilder
     */
    ImageLoaderBuilder<T> transitionOptions(@Nullable ThumbnailBuilder<T> options);

    /**
     * override image dimensions
     *
     * @param width  width
     * @param height height
     * @return ImageLoaderBuilder
     */
    ImageLoaderBuilder<T> overrideSize(int width, int height);

    /**
     * 图片仅保留中心，其他的部分会被裁剪;
     * if 图片小于控件：会被缩放至与控件的短边大小一致
     *
     * @return ImageLoaderBuilder
     */
    ImageLoaderBuilder<T> centerCrop();

    /**
     * 缩放原始大小 的资源的缩略图
     *
     * @return ImageLoaderBuilder
     */
    ImageLoaderBuilder<T> thumbnailRequest(@Nullable ThumbnailBuilder<T> thumbnail);

    /**
     * 资源透明度控制
     *
     * @param alpha 透明度
     * @return ImageLoaderBuilder
     */
    ImageLoaderBuilder<T> alpha(@FloatRange(from = 0.0, to = 1.0) float alpha);
}
