package com.belrefen.commonlib.imageloader.module;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.resource.bitmap.p_2;

/************************************************************
 * 图片加载配置项
 * @说明 1. 部分配置委托给自定义的GdRequestOptions
 ************************************************************/
public final class ImageRequestOptions extends com.bumptech.glide.s.h_2 implements Cloneable {

    // 静态方法首次调用时创建并缓存的共享实例
    private static ImageRequestOptions cachedM;
    private static ImageRequestOptions cachedL;
    private static ImageRequestOptions cachedN;
    private static ImageRequestOptions cachedS;
    private static ImageRequestOptions cachedU;
    private static ImageRequestOptions cachedC;

    /**
     * Built on the first call and then reused, so every caller gets the same object. Treat it as
     * shared and chain further options on a copy, not on this instance. The chain runs s() and
     * then k().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsS() {
        if (cachedS == null) {
            cachedS = new ImageRequestOptions().s().k();
        }
        return cachedS;
    }

    /**
     * Same lazy shared pattern as cachedOptionsS, but the chain runs C() and then k().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsC() {
        if (cachedC == null) {
            cachedC = new ImageRequestOptions().C().k();
        }
        return cachedC;
    }

    /**
     * Same lazy shared pattern as cachedOptionsS, but the chain runs u() and then k().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsU() {
        if (cachedU == null) {
            cachedU = new ImageRequestOptions().u().k();
        }
        return cachedU;
    }

    /**
     * Each of* factory starts from a new instance per call, so unlike the cachedOptions* methods
     * its result is never shared. Here the int is passed to withPriority, which goes to
     * GdRequestOptions.priority, not to a size setter.
     */
    @CheckResult
    public static ImageRequestOptions ofSize(int size) {
        return new ImageRequestOptions().withPriority(size);
    }

    @CheckResult
    public static ImageRequestOptions ofCenterCrop() {
        return new ImageRequestOptions().withCenterCrop();
    }

    /**
     * The instance is built through withCenterInside, which goes to GdRequestOptions.centerInside.
     */
    @CheckResult
    public static ImageRequestOptions ofCircleCrop() {
        return new ImageRequestOptions().withCenterInside();
    }

    @CheckResult
    public static ImageRequestOptions ofFitCenter() {
        return new ImageRequestOptions().withFitCenter();
    }

    /**
     * The instance is built through withCircleCrop, which goes to GdRequestOptions.circleCrop.
     */
    @CheckResult
    public static ImageRequestOptions ofCenterInside() {
        return new ImageRequestOptions().withCircleCrop();
    }

    @CheckResult
    public static ImageRequestOptions ofDontAnimate() {
        return new ImageRequestOptions().withDontAnimate();
    }

    /**
     * The instance is built through withCenterOutside, which goes to
     * GdRequestOptions.centerOutside.
     */
    @CheckResult
    public static ImageRequestOptions ofDontTransform() {
        return new ImageRequestOptions().withCenterOutside();
    }

    @CheckResult
    public static ImageRequestOptions ofTimeout(int timeout) {
        return new ImageRequestOptions().withTimeout(timeout);
    }

    @CheckResult
    public static ImageRequestOptions ofCropAll() {
        return new ImageRequestOptions().withCropAll();
    }

    @CheckResult
    public static ImageRequestOptions ofNoTransform() {
        return new ImageRequestOptions().withNoTransform();
    }

    /**
     * The arguments go to z0 in the order width, height. For a square target, ofSquareSize passes
     * one value to y0 instead.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions ofSizeWithHeight(int with, int height) {
        return new ImageRequestOptions().z0(with, height);
    }

    @CheckResult
    public static ImageRequestOptions ofOverrideSize(@DrawableRes int with, @DrawableRes int height) {
        return new ImageRequestOptions().withOverrideSize(with, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDiskStrategy(@NonNull com.bumptech.glide.load.o.j_2 diskCacheStrategy) {
        return new ImageRequestOptions().r(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDecodeOption(@NonNull com.bumptech.glide.load.g_2 decodeFormat) {
        return new ImageRequestOptions().I0(decodeFormat);
    }

    /**
     * The 0.0 to 1.0 range is a lint hint only. Nothing here checks the value at run time.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions ofSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return new ImageRequestOptions().J0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDownsample(@NonNull p_2 strategy) {
        return new ImageRequestOptions().v(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofOnlyRetrieveFromCache(boolean onlyFromCache) {
        return new ImageRequestOptions().K0(onlyFromCache);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().w(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofFrameIndex(@IntRange(from = 0L) int frameIndex) {
        return new ImageRequestOptions().M0(frameIndex);
    }

    /**
     * The 0 to 100 range is a lint hint only. Nothing here checks the value at run time.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions ofQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return new ImageRequestOptions().x(quality);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofPlaceholderId(@DrawableRes int resourceId) {
        return new ImageRequestOptions().y(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofErrorDrawable(@Nullable Drawable errorDrawable) {
        return new ImageRequestOptions().z(errorDrawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDiskCacheStrategy(@NonNull com.bumptech.glide.load.b strategy) {
        return new ImageRequestOptions().D(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofFrameTime(@IntRange(from = 0L) long frameTimeMicros) {
        return new ImageRequestOptions().E(frameTimeMicros);
    }

    /**
     * Generics tie the value type to the option's type parameter, so a mismatched value fails at
     * compile time.
     */
    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions ofOption(@NonNull com.bumptech.glide.load.i_2<T> option, @NonNull T value) {
        return new ImageRequestOptions().H0(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofSquareSize(int size) {
        return new ImageRequestOptions().y0(size);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofResourceClass(@NonNull Class<?> resourceClass) {
        return new ImageRequestOptions().p(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDrawableResource(@DrawableRes int resourceId) {
        return new ImageRequestOptions().A0(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDrawable(@Nullable Drawable drawable) {
        return new ImageRequestOptions().B0(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofPriority(@NonNull com.bumptech.glide.i_2 priority) {
        return new ImageRequestOptions().C0(priority);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofBitmapTransform(@NonNull n_2<Bitmap> transformation) {
        return new ImageRequestOptions().N0(transformation);
    }

    /**
     * Same lazy shared pattern as cachedOptionsS, but the chain runs m() and then k().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsM() {
        if (cachedM == null) {
            cachedM = new ImageRequestOptions().m().k();
        }
        return cachedM;
    }

    /**
     * Same lazy shared pattern as cachedOptionsS, but the chain runs n() and then k().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsN() {
        if (cachedN == null) {
            cachedN = new ImageRequestOptions().n().k();
        }
        return cachedN;
    }

    /**
     * Same lazy shared pattern as cachedOptionsS, but the chain runs l() and then k().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsL() {
        if (cachedL == null) {
            cachedL = new ImageRequestOptions().l().k();
        }
        return cachedL;
    }

    /**
     * Overrides like this one only narrow the return type so chains keep the subclass type. The
     * cast throws ClassCastException if the superclass call ever returns an object of another
     * runtime type.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions q0() {
        return (ImageRequestOptions) super.q0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions m() {
        return (ImageRequestOptions) super.m();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions s0() {
        return (ImageRequestOptions) super.s0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions t0() {
        return (ImageRequestOptions) super.t0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions r0() {
        return (ImageRequestOptions) super.r0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions v0(@NonNull n_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.v0(transformation);
    }

    /**
     * GdRequestOptions receives this instance and its result is cast back. Whatever it returns
     * must be an ImageRequestOptions, or the cast fails at run time. The same holds for every
     * with* method below.
     */
    @NonNull
    @CheckResult
    public ImageRequestOptions withCenterCrop() {
        return (ImageRequestOptions) GdRequestOptions.centerCrop(this);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withPriority(int priority) {
        return (ImageRequestOptions) GdRequestOptions.priority(this, priority);
    }

    /**
     * The class implements Cloneable, so Object.clone does not throw CloneNotSupportedException.
     * The cast relies on the clone having this runtime class.
     */
    @CheckResult
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions y0(int size) {
        return (ImageRequestOptions) super.y0(size);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions z0(int targetWidth, int targetHeight) {
        return (ImageRequestOptions) super.z0(targetWidth, targetHeight);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions p0(boolean isMemoryCacheable) {
        return (ImageRequestOptions) super.p0(isMemoryCacheable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions q() {
        return (ImageRequestOptions) super.q();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions p(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.p(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions A0(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.A0(resourceId);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withCenterInside() {
        return (ImageRequestOptions) GdRequestOptions.centerInside(this);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions B0(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.B0(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withFitCenter() {
        return (ImageRequestOptions) GdRequestOptions.fitCenter(this);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions C0(@NonNull com.bumptech.glide.i_2 transitionOptions) {
        return (ImageRequestOptions) super.C0(transitionOptions);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withCircleCrop() {
        return (ImageRequestOptions) GdRequestOptions.circleCrop(this);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withDontAnimate() {
        return (ImageRequestOptions) GdRequestOptions.dontAnimate(this);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withCenterOutside() {
        return (ImageRequestOptions) GdRequestOptions.centerOutside(this);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withTimeout(int timeout) {
        return (ImageRequestOptions) GdRequestOptions.timeout(this, timeout);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withCropAll() {
        return (ImageRequestOptions) GdRequestOptions.cropAll(this);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestOptions H0(@NonNull com.bumptech.glide.load.i_2<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.H0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions r(@NonNull com.bumptech.glide.load.o.j_2 strategy) {
        return (ImageRequestOptions) super.r(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions I0(@NonNull com.bumptech.glide.load.g_2 decodeFormat) {
        return (ImageRequestOptions) super.I0(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions J0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestOptions) super.J0(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions s() {
        return (ImageRequestOptions) super.s();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions u() {
        return (ImageRequestOptions) super.u();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions v(@NonNull p_2 strategy) {
        return (ImageRequestOptions) super.v(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions K0(boolean onlyFromCache) {
        return (ImageRequestOptions) super.K0(onlyFromCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions w(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.w(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions L0(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.L0(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions Q0(@NonNull Class<Y> resourceClass, @NonNull n_2<Y> transformation) {
        return (ImageRequestOptions) super.Q0(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions x(@IntRange(from = 0L, to = 100L) int value) {
        return (ImageRequestOptions) super.x(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions M0(@IntRange(from = 0L) int value) {
        return (ImageRequestOptions) super.M0(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions N0(@NonNull n_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.N0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions y(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.y(resourceId);
    }

    @Override
    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageRequestOptions S0(@NonNull n_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.S0(transformations);
    }

    @Override
    @Deprecated
    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageRequestOptions T0(@NonNull n_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.T0(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions U0(boolean isTransformationRequired) {
        return (ImageRequestOptions) super.U0(isTransformationRequired);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions z(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.z(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions A(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.A(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions V0(boolean isTransformationAllowed) {
        return (ImageRequestOptions) super.V0(isTransformationAllowed);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions B(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.B(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withOverrideSize(@DrawableRes int width, @DrawableRes int height) {
        return (ImageRequestOptions) GdRequestOptions.overrideSize(this, width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions C() {
        return (ImageRequestOptions) super.C();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions D(@NonNull com.bumptech.glide.load.b strategy) {
        return (ImageRequestOptions) super.D(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions E(@IntRange(from = 0L) long frameTimeMicros) {
        return (ImageRequestOptions) super.E(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withNoTransform() {
        return (ImageRequestOptions) GdRequestOptions.noTransform(this);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions x0(@NonNull Class<Y> resourceClass, @NonNull n_2<Y> transformation) {
        return (ImageRequestOptions) super.x0(resourceClass, transformation);
    }

    @Override
    @NonNull
    public ImageRequestOptions k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    @NonNull
    public ImageRequestOptions o0() {
        return (ImageRequestOptions) super.o0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions i(@NonNull com.bumptech.glide.s.a<?> options) {
        return (ImageRequestOptions) super.i(options);
    }
}
