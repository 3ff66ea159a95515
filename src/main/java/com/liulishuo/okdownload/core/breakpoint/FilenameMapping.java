/*
 * Maps a download task to the filename chosen for it and back again, through two maps that bind
 * and removeByFilename keep in step.
 */
package com.liulishuo.okdownload.core.breakpoint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;

import java.util.HashMap;
import java.util.Map;

public class FilenameMapping {
    @NonNull
    private final Map<String, String> keyToFilename;
    @NonNull
    private final Map<String, String> filenameToKey;

    FilenameMapping() {
        this(new HashMap<String, String>(), new HashMap<String, String>());
    }

    FilenameMapping(@NonNull Map<String, String> keyToFilename,
                    @NonNull Map<String, String> filenameToKey) {
        this.keyToFilename = keyToFilename;
        this.filenameToKey = filenameToKey;
    }

    public void bind(@NonNull DownloadTask task, String filename) {
        String key = buildKey(task);
        keyToFilename.put(key, filename);
        filenameToKey.put(filename, key);
    }

    String buildKey(@NonNull DownloadTask task) {
        return task.getUrl() + task.getParentPath() + task.getFilename();
    }

    @Nullable
    public String getFilename(@NonNull DownloadTask task) {
        return keyToFilename.get(buildKey(task));
    }

    /**
     * Filenames that were never bound are ignored; otherwise both directions are removed, so
     * neither map keeps half of an entry.
     */
    public void removeByFilename(String filename) {
        String key = filenameToKey.get(filename);
        if (key != null) {
            keyToFilename.remove(key);
            filenameToKey.remove(filename);
        }
    }
}
