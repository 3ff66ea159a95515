package com.belrefen.commonlib.imageloader.e;

import androidx.annotation.NonNull;

import com.bumptech.glide.s.l.o_2;
import com.bumptech.glide.u.m_2;

public abstract class SizedTarget<T> extends BaseTarget<T> {
    private final int width;
    private final int height;

    @Override
    public final void r(@NonNull o_2 cb) {
        // Sizes are checked only here, not in the constructor. When v rejects the pair, the caller
        // of r gets IllegalArgumentException and cb is never called.
        if (m_2.v(width, height)) {
            cb.d(width, height);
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
     * Nothing to remove, because r answers at once and never keeps cb.
     */
    @Override
    public void i(@NonNull o_2 cb) {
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
