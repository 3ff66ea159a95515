/*
 * Builds Glide requests and options through the app's image helpers (ImageLoadUtils, GlideUtils,
 * ImageRequestOptions) and reads back what each one sets, without loading any image. The checks
 * cover size overrides, cache-only loading, the mapping from an int to a Priority, the two bitmap
 * transforms and the placeholder id.
 */
package com.belrefen.commonlib.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belrefen.commonlib.imageloader.module.GlideRequest;
import com.belrefen.commonlib.imageloader.module.GlideUtils;
import com.belrefen.commonlib.imageloader.module.ImageRequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The image requests the nine-grid preview makes: the app's own options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageRequestRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theAppsOptionsReachTheRequest() {
        // Glide builds the app's request managers, so requests carry the app's options.
        GlideRequest<Drawable> request = ImageLoadUtils.load(context, "https://img.example/a.png").overrideSize(30, 40);
        assertEquals(30, request.getOverrideWidth());
        assertEquals(40, request.getOverrideHeight());
        // Calling applyExtraOption on a request from GlideUtils.with is enough to turn on
        // cache-only retrieval.
        assertTrue(GlideUtils.with(context).load("https://img.example/b.png").applyExtraOption().getOnlyRetrieveFromCache());

        // The int priority counts from the most urgent; values beyond the range are clamped.
        assertEquals(Priority.IMMEDIATE, ImageRequestOptions.ofSize(0).getPriority());
        // Glide's order is IMMEDIATE, HIGH, NORMAL, LOW, so 2 picks the third entry. The value 9
        // lies past LOW and -1 lies before IMMEDIATE, and each takes the nearer end.
        assertEquals(Priority.NORMAL, ImageRequestOptions.ofSize(2).getPriority());
        assertEquals(Priority.LOW, ImageRequestOptions.ofSize(9).getPriority());
        assertEquals(Priority.IMMEDIATE, ImageRequestOptions.ofSize(-1).getPriority());
    }

    @Test
    public void cacheOnlyOptionsLoadFromTheCacheAlone() {
        // The same cache-only flag is set here through a prebuilt options object merged in with
        // apply, rather than through applyExtraOption.
        assertTrue(GlideUtils.with(context).load("https://img.example/c.png")
                .apply(ImageRequestOptions.ofOnlyRetrieveFromCache(true)).getOnlyRetrieveFromCache());
    }

    @Test
    public void circleCropAndCenterInsideOptionsEachGetTheirOwnTransform() {
        // Transforms are stored by the decoded resource class, so each one is looked up under
        // Bitmap.class.
        assertTrue(ImageRequestOptions.ofCircleCrop().getTransformations().get(Bitmap.class) instanceof CircleCrop);
        assertTrue(ImageRequestOptions.ofCenterInside().getTransformations().get(Bitmap.class) instanceof CenterInside);
    }

    @Test
    public void placeholderOptionsShowTheResourceWhileLoading() {
        // Only the stored id is read back, so 7 need not name a real resource.
        assertEquals(7, ImageRequestOptions.ofPlaceholderId(7).getPlaceholderId());
    }
}
