package com.garbenor.commonsdk.feature.web.presenter;

import android.net.Uri;

import com.garbenor.commonsdk.screenshot.ImagePicker.ImagesListener;
import com.garbenor.commonsdk.screenshot.ImagePicker.PickCallback;

/**
 * File contract for showing files and returning picked or captured URIs to the page.
 */
public interface WebFileContract {

    interface WebFileView extends JsBridgeInvoker {

        void showPermissionDeniedDialog(String message);

        void openDialer(Uri uri);

        void openSmsComposer(Uri uri, String body);

        String getBridgeVersion();

        /**
         * Opens the image picker with the maximum count, thumbnail scale and sources given, and
         * the callbacks for its result.
         */
        void pickImages(int maxCount, float thumbnailScale, String[] sources, PickCallback callback, ImagesListener listener);
    }

    interface WebFilePresenter extends JsBridgeConstants {

        void attachView(WebFileView view);
    }
}
