/*
 * Reads one task-level row from a database cursor into immutable fields and turns it into a
 * BreakpointInfo. The constructor reads each column by name from the cursor's current row, so the
 * cursor must already sit on a row. It also derives the file path from the saved directory and the
 * sub path. toBreakpointInfo hands that path, the resource id, the URI, the file name and the
 * parent-path flag to the BreakpointInfo constructor and copies every other field through setters.
 */
package com.liulishuo.okdownload.core.breakpoint;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;

public class BreakpointEntity {
    private final int id;

    private final String resourceId;
    private final String resourceUri;
    private final String etag;

    /**
     * Not a column of its own: the saved directory, joined with the sub path when one is present.
     */
    private final String filePath;
    private final String fileSavedDir;
    private final String fileSubPath;
    private final String fileName;
    private final boolean taskOnlyParentPath;
    private final boolean chunked;

    private final String groupId;
    private final String ext;
    private final int groupCount;
    private final long groupBytes;

    private final float downloadProgress;
    private final long fileCurrentSize;
    private final long fileTotalSize;
    private final int downloadStatus;
    private final long errorCode;

    private final String bizType;
    private final long lastModifiedTime;
    private final int referenceCount;

    /**
     * Columns are looked up by name, so their order in the query does not matter.
     */
    public BreakpointEntity(Cursor cursor) {
        this.id = cursor.getInt(cursor.getColumnIndex(BreakpointColumns.ID));

        this.resourceId = cursor.getString(cursor.getColumnIndex(BreakpointColumns.RESOURCE_ID));
        this.resourceUri = cursor.getString(cursor.getColumnIndex(BreakpointColumns.RESOURCE_URI));
        this.etag = cursor.getString(cursor.getColumnIndex(BreakpointColumns.ETAG));

        this.fileSavedDir = cursor.getString(cursor.getColumnIndex(BreakpointColumns.FILE_SAVED_DIR));
        this.fileSubPath = cursor.getString(cursor.getColumnIndex(BreakpointColumns.FILE_SUB_PATH));
        // A null or empty sub path leaves the directory as the path; otherwise directory
        // "/data/dl" and sub path "a/b" give "/data/dl/a/b".
        if (TextUtils.isEmpty(fileSubPath)) {
            this.filePath = fileSavedDir;
        } else {
            this.filePath = new File(fileSavedDir, fileSubPath).getAbsolutePath();
        }
        this.fileName = cursor.getString(cursor.getColumnIndex(BreakpointColumns.FILE_NAME));
        // Flags are stored as integers and only the value 1 reads as true; any other stored number
        // reads as false.
        this.taskOnlyParentPath = cursor.getInt(cursor.getColumnIndex(BreakpointColumns.TASK_ONLY_PARENT_PATH)) == 1;
        this.chunked = cursor.getInt(cursor.getColumnIndex(BreakpointColumns.CHUNKED)) == 1;

        this.groupId = cursor.getString(cursor.getColumnIndex(BreakpointColumns.GROUP_ID));
        this.ext = cursor.getString(cursor.getColumnIndex(BreakpointColumns.EXT));
        this.groupCount = cursor.getInt(cursor.getColumnIndex(BreakpointColumns.GROUP_COUNT));
        this.groupBytes = cursor.getLong(cursor.getColumnIndex(BreakpointColumns.GROUP_BYTES));

        this.downloadProgress = cursor.getFloat(cursor.getColumnIndex(BreakpointColumns.DOWNLOAD_PROGRESS));
        this.fileCurrentSize = cursor.getLong(cursor.getColumnIndex(BreakpointColumns.FILE_CURRENT_SIZE));
        this.fileTotalSize = cursor.getLong(cursor.getColumnIndex(BreakpointColumns.FILE_TOTAL_SIZE));
        this.downloadStatus = cursor.getInt(cursor.getColumnIndex(BreakpointColumns.DOWNLOAD_STATUS));
        this.errorCode = cursor.getLong(cursor.getColumnIndex(BreakpointColumns.ERROR_CODE));

        this.bizType = cursor.getString(cursor.getColumnIndex(BreakpointColumns.BIZ_TYPE));
        this.lastModifiedTime = cursor.getLong(cursor.getColumnIndex(BreakpointColumns.LAST_MODIFIED_TIME));
        this.referenceCount = cursor.getInt(cursor.getColumnIndex(BreakpointColumns.REFERENCE_COUNT));
    }

    public String getEtag() {
        return etag;
    }

    public String getFileSubPath() {
        return fileSubPath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getReferenceCount() {
        return referenceCount;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public boolean isChunked() {
        return chunked;
    }

    public boolean isTaskOnlyParentPath() {
        return taskOnlyParentPath;
    }

    /**
     * Each call builds a fresh BreakpointInfo from these fields, so changing it does not touch
     * this entity; the file handed over is new File(filePath), the joined path from the
     * constructor.
     */
    public BreakpointInfo toBreakpointInfo() {
        BreakpointInfo info = new BreakpointInfo(this.resourceId, this.resourceUri, new File(this.filePath), this.fileName, this.taskOnlyParentPath);
        info.setId(id);
        info.setGroupId(groupId);
        info.setExt(ext);
        info.setEtag(etag);
        info.setChunked(chunked);

        info.setGroupBytes(groupBytes);
        info.setGroupCount(groupCount);

        info.setDownloadStatus(downloadStatus);
        info.setErrorCode(errorCode);

        info.setDownloadProgress(downloadProgress);
        info.setFileCurrentSize(fileCurrentSize);
        info.setFileTotalSize(fileTotalSize);

        info.setBizType(bizType);
        info.setFileSubPath(fileSubPath);
        info.setLastModifiedTime(lastModifiedTime);
        // The raw directory and sub path are passed on alongside the joined path already given to
        // the constructor.
        info.setFileSavedDir(fileSavedDir);

        info.setReferenceCount(referenceCount);

        return info;
    }
}
