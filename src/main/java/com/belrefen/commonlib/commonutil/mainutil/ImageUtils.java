/*
 * Saves bitmaps either to a given file or into the shared pictures collection through MediaStore.
 * Both paths compress at quality 100 and can recycle the bitmap afterwards. The album path reports
 * its result asynchronously through OnSaveListener on the main looper.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {

    private ImageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Callback for saveImageToAlbum, always invoked through the main looper.
     */
    public interface OnSaveListener {
        void onSaveImage2AlbumResult(boolean isSuccess);
    }

    /**
     * Writes a bitmap into the file as the given format (quality 100), making the file's folders.
     * recycle frees the bitmap afterwards.
     */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        // A recycled bitmap cannot be compressed, so it is rejected before any file is created.
        if (src == null || src.isRecycled() || file == null) return false;
        File parent = file.getParentFile();
        // If mkdirs fails, the method returns without writing and without recycling, even when
        // recycle is true.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        boolean ok;
        try (OutputStream os = new FileOutputStream(file)) {
            // compress returns false when it cannot encode. Try-with-resources closes the stream
            // either way, and a failure on close also lands in the catch.
            ok = src.compress(format, 100, os);
        } catch (IOException e) {
            ok = false;
        }
        // Runs after the stream is closed, whether or not writing succeeded.
        if (recycle && !src.isRecycled()) src.recycle();
        return ok;
    }

    /**
     * Adds the bitmap to the pictures album as a JPEG named by the current time, and tells the
     * listener on the main thread whether it was saved.
     */
    public static void saveImageToAlbum(Context context, Bitmap src, boolean recycle, OnSaveListener listener) {
        boolean ok = false;
        if (context != null && src != null && !src.isRecycled()) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            // The name is the millisecond clock plus ".jpg", e.g. "1234567890123.jpg".
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // insert can return null, in which case nothing is written and ok stays false.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    ok = os != null && src.compress(Bitmap.CompressFormat.JPEG, 100, os);
                } catch (IOException e) {
                    ok = false;
                }
                // A failed write deletes the inserted entry, so no empty item is left in the
                // album.
                if (!ok) resolver.delete(uri, null, null);
            }
            // Only reached for valid inputs; a null context leaves the bitmap unrecycled.
            if (recycle && !src.isRecycled()) src.recycle();
        }
        if (listener == null) return;
        // Copied into a final local because the lambda needs an effectively final value.
        final boolean result = ok;
        // Posting means the listener runs later even when this is called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSaveImage2AlbumResult(result));
    }
}
