package com.belrefen.commonlib.imageloader.module;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Typed builder: each override calls the base method and casts the result back to GlideRequest, so
 * a call chain keeps this type and its extra methods. Each cast assumes the base returns an
 * instance of this class; anything else throws ClassCastException.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copies the state of another builder under a new transcode class; f1 uses it to get a File
     * builder of this type.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Used by GlideRequests.as to create fresh builders of this type.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> r0() {
        return (GlideRequest<TranscodeType>) super.r0();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> s0() {
        return (GlideRequest<TranscodeType>) super.s0();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> t0() {
        return (GlideRequest<TranscodeType>) super.t0();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> v0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.v0(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> GlideRequest<TranscodeType> x0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.x0(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> y0(int factor) {
        return (GlideRequest<TranscodeType>) super.y0(factor);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> z0(int width, int height) {
        return (GlideRequest<TranscodeType>) super.z0(width, height);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> A0(@DrawableRes int resId) {
        return (GlideRequest<TranscodeType>) super.A0(resId);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> W0(@Nullable RequestListener<TranscodeType> targetListener) {
        return (GlideRequest<TranscodeType>) super.W0(targetListener);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> B0(@Nullable Drawable placeholder) {
        return (GlideRequest<TranscodeType>) super.B0(placeholder);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * The methods that call GdRequestOptions rather than super pass this builder in and cast what
     * comes back, so that helper must return the same builder type.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setDuration(int duration) {
        return
                (GlideRequest<TranscodeType>) GdRequestOptions.setDuration(this, duration);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        return
                (GlideRequest<TranscodeType>) GdRequestOptions.dontAnimate(this);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> l() {
        return (GlideRequest<TranscodeType>) super.l();
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> setFrame(int frameTimeMicros) {
        return
                (GlideRequest<TranscodeType>) GdRequestOptions.setFrame(this,frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m() {
        return (GlideRequest<TranscodeType>) super.m();
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> n() {
        return (GlideRequest<TranscodeType>) super.n();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) GdRequestOptions.centerCrop(this);
    }

    /**
     * The annotation limits sizeMultiplier to the range 0 to 1.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> J0(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier
    ) {
        return (GlideRequest<TranscodeType>) super.J0(sizeMultiplier);
    }

    /**
     * The cast relies on clone keeping the runtime class, so a cloned chain stays a GlideRequest.
     */
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> K0(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequest<TranscodeType>) super.K0(useUnlimitedSourceGeneratorsPool);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> q() {
        return (GlideRequest<TranscodeType>) super.q();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> E1(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.E1(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>)
                GdRequestOptions.fitCenter(this);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> F1(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.F1(thumbnailRequest);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>)
                GdRequestOptions.circleCrop(this);
    }

    @SafeVarargs
    @CheckResult
    @Override
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>)
                GdRequestOptions.optionalCenterCrop(this);
    }

    /**
     * The frame time is in microseconds and must not be negative.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> M0(@IntRange(from = 0) int frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.M0(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>)
                GdRequestOptions.optionalFitCenter(this);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> N0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.N0(transformation);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> applyExtraOption() {
        return (GlideRequest<TranscodeType>)
                GdRequestOptions.applyExtraOption(this);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> GlideRequest<TranscodeType> Q0(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.Q0(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> S0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.S0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> s() {
        return (GlideRequest<TranscodeType>) super.s();
    }

    @CheckResult
    @Deprecated
    @NonNull
    @Override
    public GlideRequest<TranscodeType> T0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.T0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> u() {
        return (GlideRequest<TranscodeType>) super.u();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> U0(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.U0(isRequired);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> V0(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.V0(isRequired);
    }

    /**
     * The annotation limits value to the range 0 to 100.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> x(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequest<TranscodeType>) super.x(value);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> y(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.y(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> z(
            @Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.z(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> e1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.e1(thumbnailRequest);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> A(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.A(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> B(@Nullable Drawable errorDrawable) {
        return (GlideRequest<TranscodeType>) super.B(errorDrawable);
    }

    /**
     * Both sizes are passed unchanged to GdRequestOptions.overrideSize.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> overrideSize(@DrawableRes int width, @DrawableRes int height) {
        return (GlideRequest<TranscodeType>)
                GdRequestOptions.overrideSize(this, width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> C() {
        return (GlideRequest<TranscodeType>) super.C();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(
            @NonNull DecodeFormat decodeFormat) {
        return (GlideRequest<TranscodeType>) super.format(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(
            @IntRange(from = 0) long value) {
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    /**
     * Goes through the copy constructor so the File builder is a GlideRequest and keeps this
     * class's overrides, then applies RequestBuilder.f2 to it.
     */
    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> f1() {
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.f2);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>)
                GdRequestOptions.dontTransform(this);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> o1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.o1(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> d(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.d(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * The Integer may name either a raw or a drawable resource; null is allowed.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> f(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.f(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * Kept only to narrow the return type of the deprecated URL overload.
     */
    @Deprecated
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> p0(boolean toAnimate) {
        return (GlideRequest<TranscodeType>) super.p0(toAnimate);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> q0() {
        return (GlideRequest<TranscodeType>) super.q0();
    }

}
