/*
 * Provides a Glide bitmap transformation that redraws the input through a zero-saturation colour
 * matrix, producing a grey copy at the same size. It has no parameters, so its cache key, equals
 * and hashCode all come from the fixed ID alone. As a result, every instance is interchangeable
 * for caching.
 */
package com.belrefen.commonlib.imageloader.module;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 灰阶转换
 */
class GrayscaleTransformation extends BitmapTransformation {

    /**
     * The package prefix and the simple class name are joined with no separator; hashCode and the
     * cache key both derive from this string.
     */
    private static final String ID = "com.belrefen.commonlib.imageloader" + GrayscaleTransformation.class.getSimpleName();
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the ID goes into the digest because the transformation has no settings, so every
        // instance shares one disk cache key.
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A null input is passed through as null, and no bitmap is allocated.
        if (toTransform == null)
            return null;
        // The output always has the source's size and ignores outWidth and outHeight; it is
        // created fresh rather than taken from the pool.
        Bitmap bitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ColorMatrix starts as the identity; setting saturation to 0 below turns each pixel
        // into a grey value of its brightness.
        ColorMatrix saturation = new ColorMatrix();
        //灰阶处理
        saturation.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(saturation));

        // Drawing at the origin onto a bitmap of the same size covers the whole output, with the
        // colour filter applied to every pixel.
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because there is no per-instance state, which matches the
        // constant hashCode below.
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
