package com.belrefen.gdwidget.image.selector.internal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Adds a file to the device's media store, so the gallery shows it; the listener hears when. */
public class MediaScanner {

    public interface ScanListener {
        void onScanFinish();
    }

    public MediaScanner(Context context, String path, final ScanListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null,
                (scannedPath, uri) -> listener.onScanFinish());
    }
}
