package com.garbenor.commonsdk.feature.web.presenter;

import android.net.Uri;

import com.garbenor.commonsdk.screenshot.ImagePicker.ImagesListener;
import com.garbenor.commonsdk.screenshot.ImagePicker.PickCallback;

/**
 * Contract of the page's tool calls: system info, dialer and SMS composer, the permission-denied
 * dialog and the image picker.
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
