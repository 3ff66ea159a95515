/*
 * A Glide RequestListener under this name; ImageLoaderBuilder passes it to listener calls.
 */
package com.belrefen.commonlib.imageloader.c;

import com.bumptech.glide.request.RequestListener;

public interface ThumbnailBuilder<T> extends RequestListener<T> {
}
