/*
 * Chainable display settings: each method returns T, and ImageLoaderBuilder binds T to itself, so
 * every call updates its held request and returns the same builder.
 */
package com.belrefen.commonlib.imageloader.d;

/**
 * Package-private, so only code in this package can implement or name it.
 */
interface ImageDisplayOptions<T> {

    @SuppressWarnings("unchecked")
    T priority(int priority);

    @SuppressWarnings("unchecked")
    T noTransformation();

    /**
     * Unlike its siblings, this method carries no unchecked-warning suppression.
     */
    T onlyMemoryCache();

    @SuppressWarnings("unchecked")
    T encodeQuality(int encodeQuality);

    @SuppressWarnings("unchecked")
    T dontAnimate();

    /**
     * 包围策略 限定最小边尽量大于等于控件的边长， 图片会超出原控件
     *
     * @return ImageLoaderBuilder
     */
    @SuppressWarnings("unchecked")
    T centerOutside();

    @SuppressWarnings("unchecked")
    T optionalFitCenter();

    /**
     * 设置不执行加载到view上的过渡动画
     *
     * @return ImageLoaderBuilder
     */
    @SuppressWarnings("unchecked")
    T noTransition();

    /**
     * 被裁剪成圆形
     */
    @SuppressWarnings("unchecked")
    T optionalCircleCrop();

    @SuppressWarnings("unchecked")
    T autoRecycle();

    @SuppressWarnings("unchecked")
    T cloneOptions();

    @SuppressWarnings("unchecked")
    T autoClone();

    @SuppressWarnings("unchecked")
    T optionalTransform();
}
