/*
 * Provides a Glide bitmap transformation that clips an image to a rectangle with rounded corners.
 * The radius is given in density-independent units and turned into pixels once, in the
 * constructor. That pixel value then feeds the drawing, the disk cache key, equals and hashCode,
 * so two instances share cached results only when their pixel radii match. transform delegates to
 * roundCorners, which draws the source through a shader onto a pooled or new bitmap of the same
 * size.
 */
package com.belrefen.commonlib.imageloader.module;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆角转换
 */
class RoundedCornerTransformation extends BitmapTransformation {

    /**
     * Fixed identity string. The equals, hashCode and disk cache key methods below rest on this
     * string together with the radius.
     */
    private static final String ID = "com.belrefen.commonlib.imageloader" + RoundedCornerTransformation.class.getSimpleName();
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    /**
     * Holds the radius in pixels after density scaling, not the value passed to the constructor.
     */
    private float radius = 0f;

    public RoundedCornerTransformation(int radius) {
        // Scales by the system display density, e.g. radius 8 at density 2.0 gives 16f pixels; the
        // scaled value is what reaches the cache key.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;// 注意适配分辨率
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Asks the pool for a reusable ARGB_8888 bitmap of the source size, and the next line
        // falls back to a new one if the pool returns null.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap = (bitmap == null) ? Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888) : bitmap;
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The CLAMP shader paints source pixels at their own positions, so the round rect shows
        // the image itself rather than a flat colour.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle spans the whole source, so the output keeps the source size and ignores
        // outWidth and outHeight from transform.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only the inside of the rounded rectangle is drawn; corner pixels keep whatever the
        // target bitmap held, which is transparent for a freshly created bitmap.
        canvas.drawRoundRect(rectF, radius, radius, paint); // 画圆角
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as four big-endian float bytes after the ID, e.g. 16f and 24f give
        // different keys, so each pixel radius is cached separately.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    /**
     * Two instances compare equal when their radii match. This must stay consistent with hashCode
     * and with the cache key.
     */
    @Override
    public boolean equals(Object o) {
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching floatToIntBits in hashCode.
        return o instanceof RoundedCornerTransformation
                && Float.compare(((RoundedCornerTransformation) o).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        // floatToIntBits maps equal radii to equal bits, keeping this consistent with equals; the
        // multiply and add wrap silently on int overflow.
        return ID.hashCode() + Float.floatToIntBits(radius) * 31;
    }
}
