package com.belrefen.commonlib.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.commonlib.imageloader.module.GlideRequest;
import com.belrefen.commonlib.imageloader.module.GlideUtils;

/**
 * Small helpers over GlideUtils for one image given by its address.
 */
public final class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    /**
     * Whether the address names a GIF (by its path's extension, query and fragment left out).
     */
    public static boolean isGif(@Nullable String url) {
        if (url == null) return false;
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith(".gif");
    }

    /**
     * The request for the image at url (a GIF plays as an animated drawable).
     */
    @NonNull
    public static GlideRequest<Drawable> load(@NonNull Context context, @Nullable String url) {
        return GlideUtils.with(context).load(url);
    }
}
