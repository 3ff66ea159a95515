/*
 * Relays the album-save result from the image utility to the presenter, which answers the page
 * through the callback held on the target.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import com.belrefen.commonlib.commonutil.mainutil.ImageUtils;

class SaveImageCallback implements ImageUtils.OnSaveListener {
    final SaveImageTarget target;

    SaveImageCallback(SaveImageTarget target) {
        this.target = target;
    }

    @Override
    public void onSaveImage2AlbumResult(boolean isSuccess) {
        target.presenter.handleSaveImageResult(isSuccess, target.callback);
    }
}
