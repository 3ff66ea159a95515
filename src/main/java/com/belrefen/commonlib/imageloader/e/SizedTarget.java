/*
 * A target with a fixed size: getSize reports the stored width and height to the callback at once,
 * or throws IllegalArgumentException if they are invalid.
 */
package com.belrefen.commonlib.imageloader.e;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class SizedTarget<T> extends BaseTarget<T> {
    private final int width;
    private final int height;

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // Valid means each dimension is positive or Integer.MIN_VALUE; (200, 300) is reported at
        // once, while (0, 300) throws.
        if (Util.isValidDimensions(width, height)) {
            cb.onSizeReady(width, height);
        } else {

            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + width
                            + " and height: "
                            + height
                            + ", either provide dimensions in the constructor or call override()");
        }
    }

    /**
     * Nothing to remove, since getSize never keeps a callback.
     */
    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
    }

    public SizedTarget() {
        // Integer.MIN_VALUE for both dimensions keeps the original size
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
