/*
 * Every static obtain method starts from obtainResult, so all of them see the URIs in the same
 * order. Types and sizes stay position-aligned with that list, but path results drop entries that
 * cannot be read. Each path lookup for a content URI writes a new copy into the cache directory.
 */
package com.belrefen.gdwidget.image.selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.belrefen.commonlib.commonutil.mainutil.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry to the media picker: from(activity).choose(types) sets a selection up (SelectionCreator),
 * and the obtain methods read what the picker returned: the chosen items' addresses, their file
 * paths (a picked content address is copied into the app's cache first), MIME types and sizes.
 */
public final class MediaSelector {
    private final Activity activity;

    private MediaSelector(Activity activity) {
        this.activity = activity;
    }

    public static MediaSelector from(Activity activity) {
        return new MediaSelector(activity);
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The chosen items' addresses, in the picker's order. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A multi-pick result arrives as ClipData, and a single pick arrives in getData. Clip data
        // wins when both are present, and a null intent gives an empty list.
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                // Clip items that carry no URI, such as text-only items, are skipped.
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<Uri> obtainUriResult(Intent data) {
        return obtainResult(data);
    }

    /** The chosen items' file paths; one that can't be read is left out. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        // Because unreadable items are left out, index i here need not match index i in
        // obtainResult.
        for (Uri uri : obtainResult(data)) {
            String path = path(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    public static List<String> obtainMimeTypeResult(Intent data) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        List<String> types = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            // Only content URIs are looked up through the resolver. File URIs, URIs with no
            // scheme, and any case where the resolver returns null fall back to the extension, so
            // "photo.JPG" becomes "jpg" and then "image/jpeg".
            String type = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? resolver.getType(uri) : null;
            if (type == null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase());
            }
            // An unknown extension leaves null in the list, which keeps positions aligned with
            // obtainResult.
            types.add(type);
        }
        return types;
    }

    public static long[] obtainSizeResult(Intent data) {
        List<Uri> uris = obtainResult(data);
        // The array has one entry per URI from obtainResult, and 0 marks a size that could not be
        // found.
        long[] sizes = new long[uris.size()];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = size(uris.get(i));
        }
        return sizes;
    }

    private static String path(Uri uri) {
        // A URI with no scheme or a file URI is read as a plain path, with no copy made.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // nanoTime gives each copy its own name, so repeated calls add files instead of
        // overwriting one.
        File copy = new File(Utils.getApp().getCacheDir(), "picked-" + System.nanoTime());
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; data is copied up to
            // 8192 bytes at a time.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException e) {
            // A failure to open or copy, including FileNotFoundException, makes the item count as
            // unreadable.
            return null;
        }
    }

    private static long size(Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // File.length returns 0 for a file that does not exist.
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = Utils.getApp().getContentResolver()
                .query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // Only the SIZE column was requested, so it is column 0. A missing cursor or an empty
            // result gives 0.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } catch (RuntimeException e) {
            // Runtime failures from the provider, such as a SecurityException, also give 0.
            return 0;
        }
    }
}
