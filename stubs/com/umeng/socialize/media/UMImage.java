// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: written from the calls in
// this tree. The share platforms are outside apps: a platform whose app is not installed is reported
// as such, an installed one gets a send intent and its result comes back through onActivityResult.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image from a resource, an address or a bitmap. */
public class UMImage extends BaseMediaObject {
    /** Largest size in pixels that a shared image is given. */
    public static final int MAX_WIDTH = 768;
    public static final int MAX_HEIGHT = 1024;

    final String url;
    final Bitmap bitmap;
    final int resId;

    public UMImage(Context context, int resId) {
        this(null, null, resId);
    }

    public UMImage(Context context, String url) {
        this(url, null, 0);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, bitmap, 0);
    }

    private UMImage(String url, Bitmap bitmap, int resId) {
        this.url = url;
        this.bitmap = bitmap;
        this.resId = resId;
    }

    @Override
    public String toText() {
        return join(title, description, url);
    }
}
