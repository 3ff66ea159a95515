/*
 * Builds a shareable Uri for a file: a FileProvider content Uri on Android 7.0 and later, and a
 * plain file Uri before that.
 */
package com.garbenor.commonsdk.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.belrefen.commonlib.commonutil.mainutil.Utils;

import java.io.File;

/**
 * 文件Uri的工具类
 */
public class FileUriUtils {

    private static final String AUTHORITY_SUFFIX = ".gdFileProvider";

    /**
     * The authority is built from the app's package, not from the passed context, and must match
     * the authority of the declared provider.
     */
    public static String getAuthority() {
        return Utils.getApp().getPackageName() + AUTHORITY_SUFFIX;
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, getAuthority(), file);
        }
        return Uri.fromFile(file);
    }
}
