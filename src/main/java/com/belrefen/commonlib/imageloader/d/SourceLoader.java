/*
 * Chooses the image source: each method takes a nullable model and returns T. ImageLoaderBuilder
 * implements it by replacing its held request with the result of load for that model and returning
 * itself. @CheckResult makes tools flag calls whose return value is dropped.
 */
package com.belrefen.commonlib.imageloader.d;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

/**
 * Package-private, so only this package's types implement it.
 */
interface SourceLoader<T> {
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    T loadUri(@Nullable Uri uri);

    /**
     * Null bytes reach load unchanged in ImageLoaderBuilder.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    T loadBytes(@Nullable byte[] model);

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    T loadFile(@Nullable File file);

    /**
     * Drawable资源加载请求
     *
     * @param model Drawable资源
     * @return ImageLoaderBuilder
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    T loadDrawable(@Nullable Drawable model);

    /**
     * Bitmap资源加载请求
     *
     * @param model Bitmap资源
     * @return ImageLoaderBuilder
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    T loadBitmap(@Nullable Bitmap model);

    /**
     * 自定义模型加载请求
     *
     * @param model 自定义模型
     * @return ImageLoaderBuilder
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    T loadModel(@Nullable Object model);

    /**
     * A boxed Integer, so null can be passed; the id may name a raw or a drawable resource.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    T loadResourceId(@Nullable @RawRes @DrawableRes Integer resourceId);

    /**
     * 加载一个字符串资源
     *
     * @param string 字符串资源，可以是一个本地磁盘路径，也可以是一个Url形式的远程路径
     * @return ImageLoaderBuilder
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    T loadString(@Nullable String string);
}
