package com.belrefen.commonlib.imageloader.d;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.commonlib.imageloader.c.ThumbnailBuilder;
import com.belrefen.commonlib.imageloader.e.FutureTarget;
import com.belrefen.commonlib.imageloader.e.ImageViewTarget;
import com.belrefen.commonlib.imageloader.e.TargetWrapper;
import com.belrefen.commonlib.imageloader.module.GlideRequest;

import java.io.File;

/**
 * Description: 资源加载，参数设置，目标设置合并接口
 *
 * @param <T>     请求返回资源泛型
 */

public class ImageLoaderBuilder<T>
        implements SourceLoader<ImageLoaderBuilder<T>>,
                ImageOptions<ImageLoaderBuilder<T>>,
                TransformOptions<T>,
                ImageDisplayOptions<ImageLoaderBuilder<T>>,
                ImageTargetFactory<T>,
                ImageSettings<ImageLoaderBuilder<T>> {
    /**
     * Every option and load call reassigns this to the request that call returns, so the builder
     * holds the latest request and options apply in call order. Target methods read it but never
     * reassign it.
     */
    private GlideRequest<T> imageRequest;

    private static final String PROTOCOL_RELATIVE_PREFIX = "//";
    private static final String HTTPS_PREFIX = "https:";
    private static final String HTTP_PREFIX = "http:";
    /**
     * to load protocol relative url
     *
     * @param url url
     * @return new url
     */
    private static String ensureScheme(String url) {
        if(!TextUtils.isEmpty(url) && url.startsWith(PROTOCOL_RELATIVE_PREFIX) && !url.startsWith(HTTP_PREFIX) &&
                !url.startsWith(HTTPS_PREFIX))
            url = HTTPS_PREFIX + url;
        return url;
    }

    /**
     * request must be non-null, because every method here dereferences it.
     */
    public ImageLoaderBuilder(GlideRequest<T> request) {
        imageRequest = request;
    }

    /**
     * {@inheritDoc}
     *
     * @param uri Uri资源
     */
    @NonNull
    @Override
    public ImageLoaderBuilder<T> loadUri(@Nullable Uri uri) {
        imageRequest = imageRequest.load(uri);
        return this;
    }

    @Override
    public FutureTarget<T> asBitmap() {
        // Returns a new handle and leaves imageRequest as it is. The same holds for every method
        // that returns a FutureTarget, TargetWrapper or ImageViewTarget.
        return new FutureTarget<>(imageRequest.submit());
    }

    /**
     * {@inheritDoc}
     *
     * @param file File文件资源
     */
    @NonNull
    @Override
    public ImageLoaderBuilder<T> loadFile(@Nullable File file) {
        imageRequest = imageRequest.load(file);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param resourceId drawable资源ID
     */
    @NonNull
    @Override
    public ImageLoaderBuilder<T> loadResourceId(@Nullable Integer resourceId) {
        imageRequest = imageRequest.load(resourceId);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param model 自定义模型
     */
    @NonNull
    @Override
    public ImageLoaderBuilder<T> loadModel(@Nullable Object model) {
        imageRequest = imageRequest.load(model);
        return this;
    }

    /**
     * {@inheritDoc}
     * 加载一个字符串资源
     *
     * @param string 字符串资源，可以是一个本地磁盘路径，也可以是一个Url形式的远程路径
     */
    @NonNull
    @Override
    public ImageLoaderBuilder<T> loadString(@Nullable String string) {
        // The scheme is added before load receives the string, so a "//" url reaches the request
        // only in its https form.
        string = ensureScheme(string);
        imageRequest = imageRequest.load(string);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param model byte[]资源
     */
    @NonNull
    @Override
    public ImageLoaderBuilder<T> loadBytes(@Nullable byte[] model) {
        imageRequest = imageRequest.load(model);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> centerOutside() {
        imageRequest = imageRequest.optionalCenterCrop();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> noTransformation() {
        imageRequest = imageRequest.optionalCenterInside();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> optionalFitCenter() {
        imageRequest = imageRequest.optionalCircleCrop();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> autoClone() {
        imageRequest = imageRequest.optionalFitCenter();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param drawableRes 占位符资源Id
     */
    @Override
    public ImageLoaderBuilder<T> placeholderRes(int drawableRes) {
        imageRequest = imageRequest.placeholder(drawableRes);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param placeholderDrawable 占位符Drawable
     */
    @Override
    public ImageLoaderBuilder<T> placeholder(@Nullable Drawable placeholderDrawable) {
        imageRequest = imageRequest.placeholder(placeholderDrawable);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return ImageLoaderBuilder
     */
    @Override
    public ImageLoaderBuilder<T> autoRecycle() {
        imageRequest = imageRequest.withDontAnimate();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> priority(int priority) {
        imageRequest = imageRequest.setFrame(priority);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FutureTarget<File> downloadOnly(int width, int height) {
        // The result is typed as File whatever T is; width and height are passed to downloadOnly
        // unchecked.
        return new FutureTarget<>(imageRequest.downloadOnly(width, height));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> tag(@NonNull String stringTag) {
        // A new wrapper is built from stringTag on every call; stringTag is declared non-null.
        com.bumptech.glide.signature.ObjectKey objectKey = new com.bumptech.glide.signature.ObjectKey(stringTag);
        imageRequest = imageRequest.signature(objectKey);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return ImageLoaderBuilder
     */
    @Override
    public ImageLoaderBuilder<T> skipMemoryCache(boolean skipMemoryCache) {
        imageRequest = imageRequest.skipMemoryCache(skipMemoryCache);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> sizeMultiplier(float sizeMultiplier) {
        this.imageRequest = imageRequest.thumbnail(sizeMultiplier);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> applyOptions(@Nullable ImageLoaderBuilder<T> requestOptions) {
        // A null argument leaves this builder unchanged. Otherwise the request that requestOptions
        // holds at this moment is passed to thumbnail.
        if(requestOptions == null) return this;
        this.imageRequest = imageRequest.thumbnail(requestOptions.imageRequest);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return TargetWrapper
     */
    @Override
    public TargetWrapper<T> submitSize(int width, int height) {
        // Wraps the result of preload with the given size. submit is the variant without a size.
        return new TargetWrapper<>(imageRequest.preload(width, height));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> retries(int retries) {
        imageRequest = imageRequest.override(retries);
        return this;
    }

    @Override
    public ImageLoaderBuilder<T> dontTransition() {
        imageRequest = imageRequest.dontTransform();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return TargetWrapper<T>
     */
    @Override
    public TargetWrapper<T> submit() {
        // No size is given here, unlike submitSize.
        return new TargetWrapper<>(imageRequest.preload());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> transitionOptions(@Nullable ThumbnailBuilder<T> options) {
        // Null is passed on to addListener unchanged.
        imageRequest = imageRequest.addListener(options);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return FutureTarget<T>
     */
    @Override
    public FutureTarget<T> preloadSize(int width, int height) {
        return new FutureTarget<>(imageRequest.submit(width, height));
    }

    /**
     * {@inheritDoc}
     *
     * @return FutureTarget<File>
     */
    @Override
    public FutureTarget<File> preloadOriginal() {
        // Integer.MIN_VALUE for both dimensions keeps the original size
        return new FutureTarget<>(imageRequest.downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE));
    }

    /**
     * {@inheritDoc}
     *
     * @param view the {@link ImageView} to can be filled
     * @return ImageViewTarget
     */
    @Override
    public ImageViewTarget<ImageView, T> into(@NonNull ImageView view) {
        // The view goes straight to into, and the library target it returns is wrapped.
        return new ImageViewTarget<>(imageRequest.into(view));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> encodeQuality(int encodeQuality) {
        imageRequest = imageRequest.setDuration(encodeQuality);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> onlyMemoryCache() {
        imageRequest = imageRequest.centerCrop();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> dontAnimate() {
        imageRequest = imageRequest.centerInside();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> noTransition() {
        imageRequest = imageRequest.circleCrop();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> optionalTransform() {
        imageRequest = imageRequest.withCenterCrop();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> circleCrop() {
        imageRequest = imageRequest.disallowHardwareConfig();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> overrideSize(int width, int height) {
        // Calls override, while overrideDimensions calls overrideSize; the two methods take separate
        // paths.
        imageRequest = imageRequest.override(width, height);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> onlyRetrieveFromCache() {
        imageRequest = imageRequest.applyExtraOption();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> dontTransform() {
        imageRequest = imageRequest.withDontTransform();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> optionalCenterCrop() {
        imageRequest = imageRequest.withOptionalCenterCrop();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> centerInside() {
        imageRequest = imageRequest.withOptionalFitCenter();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> fitCenter() {
        imageRequest = imageRequest.withFitCenter();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return TargetWrapper
     */
    @Override
    public TargetWrapper<T> intoTarget(@NonNull TargetWrapper<T> wrapper) {
        // Loads into the library target held by wrapper, then wraps the returned target in a new
        // TargetWrapper.
        return new TargetWrapper<>(imageRequest.into(wrapper.getTarget()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> centerCrop() {
        imageRequest = imageRequest.dontAnimate();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param resourceId 错误资源ID
     */
    @Override
    public ImageLoaderBuilder<T> errorRes(int resourceId) {
        imageRequest = imageRequest.error(resourceId);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TargetWrapper<File> intoFileTarget(@NonNull TargetWrapper<File> wrapper) {
        // Same as intoTarget, but through downloadOnly and typed as File.
        return new TargetWrapper<>(imageRequest.downloadOnly(wrapper.getTarget()));
    }

    /**
     * {@inheritDoc}
     *
     * @param drawable 自定义后备Drawable
     */
    @Override
    public ImageLoaderBuilder<T> fallbackDrawable(@Nullable Drawable drawable) {
        imageRequest = imageRequest.fallback(drawable);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return FutureTarget<T>
     */
    @Override
    public FutureTarget<T> preloadDimensions(int overrideWidth, int overrideHeight) {
        // Calls into; preloadSize calls submit instead.
        return new FutureTarget<>(imageRequest.into(overrideWidth, overrideHeight));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> thumbnailBuilder(@Nullable ImageLoaderBuilder<T> thumbnailRequest) {
        // A null argument leaves this builder unchanged. Otherwise the thumbnail builder's current
        // request is passed to error.
        if(thumbnailRequest == null) return this;
        imageRequest = imageRequest.error(thumbnailRequest.imageRequest);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> timeoutMs(int timeoutMs) {
        imageRequest = imageRequest.fallback(timeoutMs);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param drawable 自定义错误Drawable
     */
    @Override
    public ImageLoaderBuilder<T> errorDrawable(@Nullable Drawable drawable) {
        imageRequest = imageRequest.error(drawable);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> overrideDimensions(int width, int height) {
        // Calls overrideSize; see overrideSize above for the override path.
        imageRequest = imageRequest.overrideSize(width, height);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> cloneOptions() {
        // Only the held request is replaced by fitCenter's result; this same builder is returned,
        // not a new one.
        imageRequest = imageRequest.fitCenter();
        return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> thumbnailRequest(@Nullable ThumbnailBuilder<T> thumbnailRequest) {
        // Unlike thumbnailBuilder, null is not filtered here and goes on to listener.
        imageRequest = imageRequest.listener(thumbnailRequest);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageLoaderBuilder<T> optionalCircleCrop() {
        imageRequest = imageRequest.withCircleCrop();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param model Bitmap资源
     */
    @NonNull
    @Override
    public ImageLoaderBuilder<T> loadBitmap(@Nullable Bitmap model) {
        imageRequest = imageRequest.load(model);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @return ImageLoaderBuilder
     */
    @Override
    public ImageLoaderBuilder<T> alpha(float alpha) {
        imageRequest = imageRequest.sizeMultiplier(alpha);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param model drawable资源
     */
    @NonNull
    @Override
    public ImageLoaderBuilder<T> loadDrawable(@Nullable Drawable model) {
        imageRequest = imageRequest.load(model);
        return this;
    }
}
