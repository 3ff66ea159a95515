package com.garbenor.commonsdk.feature.web.presenter;

import android.net.Uri;

import com.garbenor.commonsdk.screenshot.ImagePicker.ImagesListener;
import com.garbenor.commonsdk.screenshot.ImagePicker.PickCallback;

/**
 * File contract for showing files and returning picked or captured URIs to the page.
 */
public interface WebFileContract {

    interface WebFileView extends JsBridgeInvoker {

        void showFile(String uri);

        void setResultUri(Uri uri);

        void setResultUriWithType(Uri capturePath, String msg);

        String getFilePath();

        /**
         * Passes the compression width and the callbacks along with the permission result.
         */
        void onPermissionResult(int resultCode, float compressWidth, String[] permissions, PickCallback callback, ImagesListener listener);
    }

    interface WebFilePresenter extends JsBridgeConstants {

        void attachView(WebFileView view);
    }
}
