package com.belrefen.common.downloader.checker;

import android.text.TextUtils;

import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.M3u8Data;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The files of the downloads on disk: whether a finished download's files are all there (a file
 * of its full length; a playlist with every segment it names), deleting them, and the extras a
 * lesson's record keeps (M3u8Constants).
 */
public class DownloadFileUtils {

    private DownloadFileUtils() {
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    /** There and not empty. */
    public static boolean isFileIntact(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    /** A single file's download: its file is there with the length the record holds. */
    public static boolean verifyFile(BreakpointTask task) {
        String path = task.getLocalPath();
        long total = task.getTotalBytes();
        return path != null && isFileIntact(new File(path)) && (total <= 0 || new File(path).length() == total);
    }

    /** A lesson's download (downloader type 1). */
    public static boolean verifyOutputFile(BreakpointTask task) {
        return isM3u8Intact(task);
    }

    public static boolean verifyType1File(BreakpointTask task) {
        return isM3u8Intact(task);
    }

    public static boolean verifyType2File(BreakpointTask task) {
        return isFileReady(task);
    }

    /** A playlist on disk whose every segment is on disk (by its path, or beside the playlist). */
    public static boolean isM3u8Intact(BreakpointTask task) {
        String path = task.getLocalPath();
        if (path == null || !path.endsWith(".m3u8")) {
            return false;
        }
        File playlist = new File(path);
        int segments = 0;
        try {
            for (String line : Files.readAllLines(playlist.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                File segment = line.startsWith("/") ? new File(line) : new File(playlist.getParentFile(), line);
                if (!isFileIntact(segment)) {
                    return false;
                }
                segments++;
            }
        } catch (IOException e) {
            return false;
        }
        return segments > 0;
    }

    /** A download kept as a playlist (.m3u8) whose files are all there. */
    public static boolean isFileReady(BreakpointTask task) {
        return !TextUtils.isEmpty(task.getFilename()) && task.getFilename().endsWith(".m3u8") && isM3u8Intact(task);
    }

    /** The bytes of a lesson on disk: its playlist and everything in its folder. */
    public static long calculateDownloadedLength(File dir, File m3u8File) {
        long length = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                length += file.isDirectory() ? calculateDownloadedLength(file, null) : file.length();
            }
        }
        if (m3u8File != null && m3u8File.exists() && !dir.equals(m3u8File.getParentFile())) {
            length += m3u8File.length();
        }
        return length;
    }

    /**
     * The extras of a lesson's record: the caller's tag (its JSON as it is, or under "ext"), and
     * where the playlist and its key are.
     */
    public static String buildTag(M3u8Data data, String ownerTag) {
        JSONObject json;
        try {
            json = new JSONObject(ownerTag);
        } catch (JSONException | NullPointerException e) {
            json = new JSONObject();
            try {
                json.put(M3u8Constants.KEY_EXT, ownerTag);
            } catch (JSONException ignored) {
                // a string key and value always go in
            }
        }
        try {
            if (data != null) {
                json.put(M3u8Constants.KEY_ORIGIN_M3U8_PATH, data.getOriginM3u8FilePath());
                json.put(M3u8Constants.KEY_ORIGIN_M3U8_SIZE, data.getVideoBytes());
                File key = new File(new File(data.getOriginM3u8FilePath()).getParentFile(), M3u8Constants.VIDEO_KEY_FILE_NAME);
                if (key.exists()) {
                    json.put(M3u8Constants.KEY_M3U8_KEY_PATH, key.getAbsolutePath());
                }
            }
            json.put(M3u8Constants.KEY_DOWNLOADER_TYPE, 1);
        } catch (JSONException ignored) {
            // the values are strings and numbers
        }
        return json.toString();
    }
}
