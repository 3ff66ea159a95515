package com.belrefen.commonlib.imageloader.c;

import com.bumptech.glide.s.g_2;

/**
 * Parameter type of transitionOptions and thumbnailRequest in ImageLoaderBuilder; it adds no
 * members of its own.
 */
public interface ThumbnailBuilder<T> extends g_2<T> {
}
