/*
 * Wraps Glide's RequestOptions so each option call returns ImageRequestOptions, not the base type,
 * and callers can keep chaining the project's with* methods. There are three ways in. The
 * cachedOptions methods build a shared instance once and keep it in a static field. The of*
 * factories build a fresh instance and apply one option. The instance methods then carry on the
 * chain. Most instance methods forward to the superclass and cast its result; the with* methods
 * pass this object to static helpers on GdRequestOptions and cast what they return.
 */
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

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/************************************************************
 * 图片加载配置项
 * @说明 1. 部分配置委托给自定义的GdRequestOptions
 ************************************************************/
public final class ImageRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    // 静态方法首次调用时创建并缓存的共享实例
    private static ImageRequestOptions cachedCenterInside;
    /**
     * Each of these fields stays null until its cachedOptions method first runs. No code here sets
     * one back to null, so once built, the same object lives as long as the class.
     */
    private static ImageRequestOptions cachedCenterCrop;
    private static ImageRequestOptions cachedCircleCrop;
    private static ImageRequestOptions cachedNoAnimation;
    private static ImageRequestOptions cachedNoTransformation;
    private static ImageRequestOptions cachedFitCenter;

    /**
     * Built on the first call and then reused, so every caller gets the same object. Treat it as
     * shared and chain further options on a copy, not on this instance. The chain
     * runs dontAnimate() and then autoClone().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsNoAnimation() {
        // A null field means the instance has not been built yet. Later calls skip construction
        // and return the stored object.
        if (cachedNoAnimation == null) {
            // autoClone comes last so the options are set before the object is locked. In Glide, a
            // later modifying call on an auto-cloning object first makes a clone, so the cached
            // copy keeps only dontAnimate.
            cachedNoAnimation = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return cachedNoAnimation;
    }

    /**
     * Same lazy shared pattern as cachedOptionsNoAnimation, but the chain runs fitCenter()
     * and then autoClone().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsFitCenter() {
        if (cachedFitCenter == null) {
            // fitCenter here resolves to the override further down, so the chain stays typed as
            // ImageRequestOptions and autoClone can follow without a cast.
            cachedFitCenter = new ImageRequestOptions().fitCenter().autoClone();
        }
        return cachedFitCenter;
    }

    /**
     * Same lazy shared pattern as cachedOptionsNoAnimation, but the chain runs dontTransform()
     * and then autoClone().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsNoTransformation() {
        if (cachedNoTransformation == null) {
            cachedNoTransformation = new ImageRequestOptions().dontTransform().autoClone();
        }
        return cachedNoTransformation;
    }

    @CheckResult
    public static ImageRequestOptions ofSize(int size) {
        return new ImageRequestOptions().withPriority(size);
    }

    /**
     * Unlike cachedOptionsCenterCrop, each call builds a new, non-shared, non-auto-cloning
     * instance. The crop goes through GdRequestOptions.centerCrop, not Glide's centerCrop.
     */
    @CheckResult
    public static ImageRequestOptions ofCenterCrop() {
        return new ImageRequestOptions().withCenterCrop();
    }

    /**
     * Fresh instance per call. The crop goes through withCircleCrop and GdRequestOptions, not
     * through the circleCrop override used by cachedOptionsCircleCrop.
     */
    @CheckResult
    public static ImageRequestOptions ofCircleCrop() {
        return new ImageRequestOptions().withCircleCrop();
    }

    /**
     * Fresh instance per call, delegated through withFitCenter to GdRequestOptions.fitCenter
     * rather than Glide's fitCenter.
     */
    @CheckResult
    public static ImageRequestOptions ofFitCenter() {
        return new ImageRequestOptions().withFitCenter();
    }

    /**
     * Fresh instance per call, delegated through withCenterInside to
     * GdRequestOptions.centerInside.
     */
    @CheckResult
    public static ImageRequestOptions ofCenterInside() {
        return new ImageRequestOptions().withCenterInside();
    }

    @CheckResult
    public static ImageRequestOptions ofDontAnimate() {
        return new ImageRequestOptions().withDontAnimate();
    }

    @CheckResult
    public static ImageRequestOptions ofDontTransform() {
        return new ImageRequestOptions().withCenterOutside();
    }

    /**
     * Routes through withTimeout and GdRequestOptions.timeout, not through the timeout(int)
     * override further down.
     */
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
     * The arguments go to override in the order width, height. For a square target, ofSquareSize
     * passes one value to override(int) instead.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions ofSizeWithHeight(int width, int height) {
        return new ImageRequestOptions().override(width, height);
    }

    @CheckResult
    public static ImageRequestOptions ofOverrideSize(@DrawableRes int width, @DrawableRes int height) {
        return new ImageRequestOptions().withOverrideSize(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDiskStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        // The result is a new object, so the strategy can be combined with further calls without
        // touching any cached instance.
        return new ImageRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDecodeOption(@NonNull com.bumptech.glide.load.Key signature) {
        return new ImageRequestOptions().signature(signature);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Glide throws IllegalArgumentException for values outside 0 to 1. For a 200x100 target,
        // 0.5 makes Glide load at about 100x50.
        return new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
        return new ImageRequestOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofOnlyRetrieveFromCache(boolean onlyFromCache) {
        // With true, Glide does not fetch from the source: if the resource is in neither the
        // memory nor the disk cache, the load fails.
        return new ImageRequestOptions().onlyRetrieveFromCache(onlyFromCache);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofFrameIndex(@IntRange(from = 0L) int frameIndex) {
        return new ImageRequestOptions().timeout(frameIndex);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofQuality(@IntRange(from = 0L, to = 100L) int quality) {
        // The range 0 to 100 matches Bitmap.compress. Glide uses it when encoding bitmaps with the
        // format chosen by ofCompressFormat.
        return new ImageRequestOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofPlaceholderId(@DrawableRes int resourceId) {
        // The resource id is shown while the load runs; its resolution is left to Glide when the
        // request starts.
        return new ImageRequestOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofErrorDrawable(@Nullable Drawable errorDrawable) {
        // The annotation allows null, in which case the request has no error drawable.
        return new ImageRequestOptions().error(errorDrawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDiskCacheStrategy(@NonNull com.bumptech.glide.load.DecodeFormat format) {
        return new ImageRequestOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofFrameTime(@IntRange(from = 0L) long frameTimeMicros) {
        // The value is in microseconds; Glide uses it when decoding a single frame from a video
        // source.
        return new ImageRequestOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions ofOption(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        // The shared type parameter ties the value to the option, so a value of the wrong type for
        // that option does not compile.
        return new ImageRequestOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofSquareSize(int size) {
        // One value serves as both width and height: 300 asks for a 300x300 load, unlike
        // ofSizeWithHeight.
        return new ImageRequestOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofResourceClass(@NonNull Class<?> resourceClass) {
        // Names the resource class the load should produce, which Glide uses when choosing
        // decoders for this request.
        return new ImageRequestOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDrawableResource(@DrawableRes int resourceId) {
        return new ImageRequestOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofDrawable(@Nullable Drawable drawable) {
        // Drawable form of the placeholder; a null drawable leaves the request without a
        // placeholder drawable.
        return new ImageRequestOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofPriority(@NonNull com.bumptech.glide.Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions ofBitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Registers one bitmap transformation on a fresh instance; ofBitmapTransform and
        // transform(Transformation) share this path.
        return new ImageRequestOptions().transform(transformation);
    }

    /**
     * Same lazy shared pattern as cachedOptionsNoAnimation, but the chain runs centerInside()
     * and then autoClone().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsCenterInside() {
        if (cachedCenterInside == null) {
            cachedCenterInside = new ImageRequestOptions().centerInside().autoClone();
        }
        return cachedCenterInside;
    }

    /**
     * Same lazy shared pattern as cachedOptionsNoAnimation, but the chain runs circleCrop()
     * and then autoClone().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsCircleCrop() {
        if (cachedCircleCrop == null) {
            cachedCircleCrop = new ImageRequestOptions().circleCrop().autoClone();
        }
        return cachedCircleCrop;
    }

    /**
     * Same lazy shared pattern as cachedOptionsNoAnimation, but the chain runs centerCrop()
     * and then autoClone().
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions cachedOptionsCenterCrop() {
        if (cachedCenterCrop == null) {
            cachedCenterCrop = new ImageRequestOptions().centerCrop().autoClone();
        }
        return cachedCenterCrop;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        // Glide's base returns its generic self type, which is this object or, with autoClone on,
        // a copy made by Object.clone. Both keep the runtime class, so the cast holds for every
        // override that forwards to super.
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterCrop() {
        // The optional form applies the crop only to resource types Glide knows how to transform,
        // and skips other types instead of failing.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerInside() {
        // Scales the image down to fit inside the target, keeping aspect ratio. Images already
        // smaller than the target are not scaled up.
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCircleCrop() {
        // Optional form of circleCrop: unknown resource types are left untransformed instead of
        // failing the load.
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional form of transform(Transformation): unknown resource types skip the
        // transformation.
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withCenterCrop() {
        // The helper gets this object and its return value is cast back. Callers should chain on
        // the returned object and not assume this one was changed.
        return (ImageRequestOptions) GdRequestOptions.centerCrop(this);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withPriority(int priority) {
        return (ImageRequestOptions) GdRequestOptions.priority(this, priority);
    }

    @CheckResult
    @Override
    public ImageRequestOptions clone() {
        // Object.clone keeps the runtime class, so the cast holds. The copy can be chained without
        // changing this object, which is how a cached instance should be extended.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int size) {
        // Uses the single value for both width and height.
        return (ImageRequestOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int targetWidth, int targetHeight) {
        // Width first, then height. Swapping them gives a different target shape for non-square
        // images.
        return (ImageRequestOptions) super.override(targetWidth, targetHeight);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of the hardware config, for callers that need to read pixels
        // or draw them on a software canvas.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withCenterInside() {
        // Same contract as withCenterCrop: use the returned object.
        return (ImageRequestOptions) GdRequestOptions.centerInside(this);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withFitCenter() {
        return (ImageRequestOptions) GdRequestOptions.fitCenter(this);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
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
    public <Y> ImageRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        // Stores value under option for this request; a later set with the same option replaces
        // the earlier value.
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontTransform() {
        // Drops every transformation set earlier on this object, including ones added by
        // centerCrop, circleCrop or transform.
        return (ImageRequestOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions skipMemoryCache(boolean skip) {
        // With true, Glide neither reads from nor writes to the memory cache for this request; the
        // disk cache is unaffected.
        return (ImageRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        return (ImageRequestOptions) super.encodeQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions timeout(@IntRange(from = 0L) int value) {
        return (ImageRequestOptions) super.timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Registers the transformation for bitmaps and bitmap-backed drawables as required,
        // replacing earlier transformations for those types.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Two or more transformations are merged into one that runs them in array order; a single
        // one behaves like transform(Transformation). The method is final because Java allows
        // @SafeVarargs only on final, static or private methods.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated in Glide's API, and final for the same @SafeVarargs rule; new code should use
        // transform with varargs.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useAnimationPool(boolean flag) {
        // Lets Glide run this request's source work on its animation thread pool.
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@DrawableRes int resourceId) {
        // The fallback resource is shown when the model passed to the load is null, which is
        // distinct from error.
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withOverrideSize(@DrawableRes int width, @DrawableRes int height) {
        // Cast back from the helper's return, like the other with* methods. Use the returned
        // object.
        return (ImageRequestOptions) GdRequestOptions.overrideSize(this, width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions format(@NonNull com.bumptech.glide.load.DecodeFormat format) {
        // Sets the decode format, for example preferring ARGB_8888 over RGB_565 when quality
        // matters more than memory.
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions withNoTransform() {
        // Delegates to GdRequestOptions.noTransform and casts the result back. This is separate
        // from Glide's dontTransform above.
        return (ImageRequestOptions) GdRequestOptions.noTransform(this);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // Glide throws IllegalStateException if this object is locked but not auto-cloning.
        // Otherwise it locks the object and turns on cloning for every later modifying call.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // After lock, a modifying call on an object that is not auto-cloning throws
        // IllegalStateException; clone first to get an editable copy.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Only the fields set on the argument overwrite those of this object, so a plain Glide
        // RequestOptions can be merged in and the result stays ImageRequestOptions.
        return (ImageRequestOptions) super.apply(options);
    }
}
