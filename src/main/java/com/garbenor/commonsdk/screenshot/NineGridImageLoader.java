/*
 * Loads images for NineGridView through Glide. Grid cells get a center-cropped image with rounded
 * corners. Previews show one full image in either a PhotoView or a SubsamplingScaleImageView and
 * hide the other. GIF URLs go straight to the PhotoView; other URLs are decoded to a Bitmap, and
 * its size picks the view. Download progress flows from ProgressInterceptor, keyed by URL, into
 * the progress bar from the start of the load until it ends, when the listener is removed.
 */
package com.garbenor.commonsdk.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belrefen.commonlib.commonutil.mainutil.ScreenUtils;
import com.belrefen.commonlib.commonutil.mainutil.SizeUtils;
import com.belrefen.commonlib.imageloader.ImageLoadUtils;
import com.belrefen.commonlib.imageloader.module.GlideRequest;
import com.belrefen.commonlib.imageloader.module.GlideUtils;
import com.belrefen.commonlib.imageloader.module.okhttp.ProgressInterceptor;
import com.belrefen.commonlib.imageloader.module.okhttp.ProgressListener;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdwidget.photoview.PhotoView;
import com.belrefen.gdwidget.sudoko.NineGridView;
import com.garbenor.commonsdk.R;

public class NineGridImageLoader implements NineGridView.ImageLoader {

    private static final String TAG = "b";

    /**
     * Bitmaps this tall or taller go to SubsamplingScaleImageView.
     */
    private static final int MAX_HEIGHT = 4096;
    /**
     * Limit for height / width in integer division: 1000x2999 gives 2 and passes, while 1000x3000
     * gives 3 and fails.
     */
    private static final int MAX_ASPECT_RATIO = 2;

    @Override
    public void displayImage(Context context, ImageView imageView, String url, int width, int height) {
        Logger.tag("onDisplayImage").debug("img url " + url);
        int default_image_id = R.drawable.commonsdk_glide_nine_grid_def_gray_bg;
        int radius = SizeUtils.dpToPx(6F);
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped bounds, and
        // DATA keeps the downloaded source on disk rather than the transformed result.
        RequestOptions options =  new RequestOptions()
                .transform(new CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(default_image_id)
                .placeholder(default_image_id);
        // The thumbnail loads the gray drawable through the same transforms, so the image shown
        // while loading is rounded too; Glide does not transform placeholder drawables.
        com.bumptech.glide.Glide.with(context).load(url).apply(options).thumbnail(loadPlaceholder(context, default_image_id, radius)).into(imageView);
    }

    private RequestBuilder<Drawable> loadPlaceholder(Context context, final int placeholderId, int radius) {
        return com.bumptech.glide.Glide.with(context)
                .load(placeholderId)
                .transform(new CenterCrop(), new RoundedCorners(radius));
    }

    @Override
    public void displayPreviewImage(Context context, final PhotoView photoView, final SubsamplingScaleImageView subsampleImageView, final String url, final ProgressBar progressBar) {
        // GIFs skip the bitmap path below so they stay animated, and an empty URL falls through to
        // it.
        if (!TextUtils.isEmpty(url) && ImageLoadUtils.isGif(url)) {
            photoView.setVisibility(View.VISIBLE);
            subsampleImageView.setVisibility(View.GONE);
            ImageLoadUtils.load(context, url)
                    .placeholder(R.drawable.commonsdk_glide_def_gray_bg)
                    .error(R.drawable.commonsdk_glide_def_gray_bg)
                    .into(photoView);
            return;
        }
        // Decoded as a Bitmap so its pixel size can be measured and the same bitmap handed to
        // either view.
        GlideRequest<Bitmap> bitmapGlideRequest = GlideUtils.with(context).asBitmap().load(url);
        bitmapGlideRequest.apply(new RequestOptions().placeholder(R.drawable.commonsdk_glide_def_gray_bg)
                .error(R.drawable.commonsdk_glide_def_gray_bg)
                .priority(Priority.IMMEDIATE)
        ).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int height = resource.getHeight();
                int width = resource.getWidth();
                float screenWidth = ScreenUtils.getScreenWidth();
                float screenHeight = ScreenUtils.getScreenHeight();
                Logger.tag("onDisplayImage").debug("height = " + height + "  width = " + width);
                // Screen width over image width, e.g. 1080 / 1000 = 1.08; the PhotoView branch
                // overwrites it, so only the subsampling branch uses this value.
                float scaleFactor = screenWidth / width;
                Logger.tag("onDisplayImage").debug("scaleFactor = " + scaleFactor);
                // 过高或过长的图片交给SubsamplingScaleImageView显示
                if (height < MAX_HEIGHT && height / width <= MAX_ASPECT_RATIO) {
                    // Reached for an image such as 1000x2000, while 1000x3000 and 1000x5000 images
                    // take the else branch.
                    photoView.setVisibility(View.VISIBLE);
                    subsampleImageView.setVisibility(View.GONE);
                    photoView.setImageBitmap(resource);
                    // In landscape this reduces to height / width. In portrait it is height /
                    // width times screenWidth / screenHeight, e.g. a 1000 wide, 2000 tall image on
                    // a 1080x1920 screen gives 2 * 1080 / 1920 = 1.125.
                    if (ScreenUtils.isLandscape()) {
                        scaleFactor = (height * screenHeight) / (screenHeight * width);
                    } else {
                        scaleFactor = (height * screenWidth) / (screenHeight * width);
                    }
                    Logger.tag("onDisplayImage").debug("scaleFactor = " + scaleFactor);
                    // This only zooms in; at 1 or below, PhotoView keeps its default fit.
                    if (scaleFactor > 1.0f) {
                        final float initialScale = scaleFactor;
                        // Posted 5 ms later so it runs after this callback returns, zooming about
                        // the top-left corner without animation.
                        photoView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                photoView.setScale(initialScale, 0, 0, false);
                            }
                        }, 5);
                    }
                } else {
                    photoView.setVisibility(View.GONE);
                    subsampleImageView.setVisibility(View.VISIBLE);
                    subsampleImageView.setImage(ImageSource.bitmap(resource));
                    subsampleImageView.setScaleAndCenter(scaleFactor, new PointF(0, 0));
                }
                hideProgress();
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                Logger.tag(TAG).debug("onLoadStarted");
                progressBar.setVisibility(View.VISIBLE);
                // ProgressInterceptor reports the download percent for this URL to the bar, and
                // hideProgress removes the listener by the same URL.
                ProgressInterceptor.addListener(url, new ProgressListener() {
                    @Override
                    public void onProgress(int percent) {
                        progressBar.setProgress(percent);
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                hideProgress();
            }

            @Override
            public void onDestroy() {
                hideProgress();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable errorDrawable) {
                Logger.tag(TAG).debug("onLoadFailed");
                hideProgress();
            }

            // Called on ready, failure, clear and destroy, so no listener stays registered for
            // this URL after the load ends.
            private void hideProgress() {
                progressBar.setVisibility(View.GONE);
                ProgressInterceptor.removeListener(url);
            }
        });
    }

    @Override
    public Bitmap getPreviewBitmap(String url, PhotoView photoView, SubsamplingScaleImageView subsampleImageView) {
        // Always returns null, whatever the arguments.
        return null;
    }

}
