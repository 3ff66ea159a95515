package com.belrefen.commonlib.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Entry to image loading: the requests of a view (they follow its screen) or of a context.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    /**
     * The request for one image (an address, a file, a resource ...).
     */
    @NonNull
    public static RequestBuilder<Drawable> load(@NonNull Context context, Object model) {
        return Glide.with(context).load(model);
    }
}
