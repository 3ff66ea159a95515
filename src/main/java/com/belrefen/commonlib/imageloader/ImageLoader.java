package com.belrefen.commonlib.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** The app's image loading, through Glide: a load of a source into a view. */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** A load of source (an address, a file, a resource) in context, to finish with into(view). */
    public static RequestBuilder<Drawable> load(Context context, Object source) {
        return Glide.with(context).load(source);
    }
}
