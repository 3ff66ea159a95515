package com.belrefen.commonlib.imageloader.d;

import androidx.annotation.NonNull;

/**
 * Public, unlike its sibling option interfaces. T is the builder type returned for chaining, and
 * tag requires a non-null string.
 */
public interface ImageSettings<T> {

    /**
     * 禁止网络加载，只从磁盘缓存查询目标
     * @return ImageLoaderBuilder
     */
    T onlyRetrieveFromCache();

    /**
     * 加载ID
     * @param stringTag ID
     * @return ImageLoaderBuilder
     */
    T tag(@NonNull String stringTag);

    /**
     * 缩放原始图片，使其全部可见
     */
    T centerInside();

    /**
     * 调整原始bitmap大小，使其全部可见
     * <p>图片的策略：分别横纵两个维度调整图片大小以适应控件</p>
     */
    T fitCenter();

    /**
     * 不缓存到内存
     *
     * @return ImageLoaderBuilder
     */
    T skipMemoryCache(boolean skippable);

    /**
     * 图片被裁剪为圆形
     */
    T circleCrop();

    /**
     * 图片仅保留中心，其他的部分会被裁剪;
     * if 图片小于控件：图片原样显示
     */
    T optionalCenterCrop();

    /**
     * 不对图片做变换
     */
    T dontTransform();
}
