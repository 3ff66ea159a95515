/*
 * Receives the bitmap that the image loader decodes in handleLoadImage and saves it to the photo
 * album. SaveImageCallback reads the presenter and the bridge callback held here, so the save
 * result reaches handleSaveImageResult. Load failures never reach this class; the presenter's
 * listener reports them.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belrefen.commonlib.commonutil.mainutil.ImageUtils;
import com.belrefen.commonlib.imageloader.e.SizedTarget;
import com.belrefen.commonlib.jsbridge.BridgeCallback;

class SaveImageTarget extends SizedTarget<Bitmap> {

    final JBToolPresenter presenter;
    final BridgeCallback callback;

    SaveImageTarget(JBToolPresenter presenter, BridgeCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        ImageUtils.saveImageToAlbum(
                presenter.getApplication(),
                resource, false, new SaveImageCallback(this)
        );
    }
}
