/*
 * Wraps a BreakpointInfo, which may be null, and reads download state from it with fallbacks
 * between its size fields. Two factories build a record from scratch, one for a plain file and one
 * for an m3u8 download; both map the caller's status and set an error code. createM3u8 also writes
 * JSON into ext with the original playlist path, the size, downloader type 1 and, when present,
 * the key file path. getLocalPath and getSourceType later read that JSON back and check the file
 * system to locate the file and classify its source. Each getter returns a fixed default when info
 * is null.
 */
package com.belrefen.common.downloader.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrefen.common.downloader.checker.M3u8Constants;
import com.belrefen.common.downloader.error.ErrorCodes;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class BreakpointTask {

    /**
     * May be null. Every accessor below checks for that and returns a default such as 0, -1, 5 or
     * null.
     */
    private final BreakpointInfo info;

    public BreakpointTask(BreakpointInfo info) {
        this.info = info;
    }

    public static BreakpointTask create(@NonNull String resourceId, @NonNull String bizType,
                                        @NonNull String parentPath, @NonNull String fileSubPath,
                                        @NonNull String filename, int status,
                                        long currentBytes, long totalBytes) {
        // The target path is parentPath/fileSubPath, and the filename is passed separately to
        // BreakpointInfo.
        final File file = new File(parentPath, fileSubPath);
        // The resource id serves as both of the first two constructor arguments and as the group
        // id, so the record forms a one-member group whose group bytes equal the total.
        BreakpointInfo info = new BreakpointInfo(resourceId, resourceId, file, filename);

        // The saved dir and sub path are stored separately so that getLocalPath and getSourceType
        // can rebuild the path later.
        info.setFileSavedDir(parentPath);
        info.setFileSubPath(fileSubPath);

        info.setBizType(bizType);
        info.setFileCurrentSize(currentBytes);
        info.setFileTotalSize(totalBytes);
        info.setGroupCount(1);
        info.setGroupId(resourceId);
        info.setGroupBytes(totalBytes);
        info.setFileSubPath(fileSubPath);
        info.setReferenceCount(1);
        // Progress is set only for a positive total, which avoids dividing by zero. For example,
        // 250 of 1000 bytes gives 0.25.
        if (totalBytes > 0) {
            info.setDownloadProgress(currentBytes * 1.0f / totalBytes);
        }
        // Statuses 0 and 1 are stored as 2, each with its own long value. Status 3 and 2 keep
        // their number.
        if (status == 3) {
            info.setErrorCode(ErrorCodes.SUCCESS);
            info.setDownloadStatus(status);
        } else if (status == 2) {
            info.setErrorCode(ErrorCodes.CANCELED_ERROR);
            info.setDownloadStatus(status);
        } else if (status == 1 || status == 0) {
            info.setErrorCode(ErrorCodes.PAUSED_ERROR);
            info.setDownloadStatus(2);
        } else {
            // Unlisted statuses keep their number and skip setErrorCode.
            info.setDownloadStatus(status);
        }
        return new BreakpointTask(info);
    }

    /**
     * Works like create, except the group count is the segment count and progress can fall back to
     * completed segments.
     */
    public static BreakpointTask createM3u8(@NonNull String resourceId, @NonNull String bizType, @NonNull String parentPath,
                                            @NonNull String fileSubPath, @NonNull String filename,
                                            @NonNull String originM3u8FilePath, int status,
                                            long currentBytes, long totalBytes,
                                            int taskCount, int completedCount) {
        final File file = new File(parentPath, fileSubPath);
        BreakpointInfo info = new BreakpointInfo(resourceId, resourceId, file, filename);

        info.setFileSavedDir(parentPath);
        info.setFileSubPath(fileSubPath);

        info.setBizType(bizType);
        info.setFileCurrentSize(currentBytes);
        info.setFileTotalSize(totalBytes);
        info.setGroupCount(taskCount);
        info.setGroupId(resourceId);
        info.setGroupBytes(totalBytes);
        info.setFileSubPath(fileSubPath);
        info.setReferenceCount(1);
        if (totalBytes > 0) {
            info.setDownloadProgress(currentBytes * 1.0f / totalBytes);
        } else if (taskCount > 0) {
            info.setDownloadProgress(1.0f * completedCount / taskCount);
        }
        // The status mapping and error codes are the same as in create.
        if (status == 3) {
            info.setErrorCode(ErrorCodes.SUCCESS);
            info.setDownloadStatus(status);
        } else if (status == 2) {
            info.setErrorCode(ErrorCodes.CANCELED_ERROR);
            info.setDownloadStatus(status);
        } else if (status == 1 || status == 0) {
            info.setErrorCode(ErrorCodes.PAUSED_ERROR);
            info.setDownloadStatus(2);
        } else {
            info.setDownloadStatus(status);
        }
        try {
            //将原始 m3u8 文件的路径、大小、下载类型以及密钥文件的路径存入断点信息的扩展字段中
            JSONObject json = new JSONObject();
            json.put(M3u8Constants.KEY_ORIGIN_M3U8_PATH, originM3u8FilePath);
            // The size key records totalBytes, not the length of the playlist file.
            json.put(M3u8Constants.KEY_ORIGIN_M3U8_SIZE, totalBytes);
            // getSourceType reads this 1 back to classify the record as m3u8.
            json.put(M3u8Constants.KEY_DOWNLOADER_TYPE, 1);
            // The key file is looked for in the directory that holds the original playlist.
            File parentFile = new File(originM3u8FilePath).getParentFile();
            File keyFile = new File(parentFile, M3u8Constants.VIDEO_KEY_FILE_NAME);
            if (keyFile.exists()) {
                json.put(M3u8Constants.KEY_M3U8_KEY_PATH, keyFile.getAbsolutePath());
            }
            info.setExt(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new BreakpointTask(info);
    }

    /**
     * Falls back to getTotalOffset() only when getFileCurrentSize() is exactly 0, so a negative
     * getFileCurrentSize() is returned as is. getCurrentBytes differs here.
     */
    public long getDownloadedBytes() {
        return info != null ? (info.getFileCurrentSize() != 0 ? info.getFileCurrentSize() : info.getTotalOffset()) : 0L;
    }

    /**
     * True whenever a BreakpointInfo is wrapped. TaskCheckerUtils relies on this only for
     * downloader type 0.
     */
    public boolean isValid() {
        return info != null;
    }

    /**
     * Silently does nothing when no info is wrapped.
     */
    public void setStatus(int status) {
        if (null != info) {
            this.info.setDownloadStatus(status);
        }
    }

    public String getBizType() {
        return info != null ? info.getBizType() : null;
    }

    public BreakpointInfo getInfo() {
        return info;
    }

    /**
     * Tries three places in order and returns the first that exists: savedDir/filename when there
     * is no sub path, then the original m3u8 path from ext, then savedDir/subPath/filename. It
     * returns null when none exists or when info is null.
     */
    public String getLocalPath() {
        if (info != null) {
            if (TextUtils.isEmpty(info.getFileSubPath())) {
                //单个文件形式，直接判断 parentPath+filename 是否存在
                File parentDir = new File(info.getFileSavedDir(), getFilename());
                // A missing file here does not end the search; it falls through to the ext and
                // sub-path checks.
                if (parentDir.exists()) {
                    return parentDir.getAbsolutePath();
                }
            }
            if (!TextUtils.isEmpty(info.getExt())) {
                //m3u8 形式的文件，从断点里提取
                try {
                    JSONObject json = new JSONObject(info.getExt());
                    // A missing key yields no usable path, so the check below skips it.
                    String originM3u8FilePath = json.optString(M3u8Constants.KEY_ORIGIN_M3U8_PATH);
                    if (!TextUtils.isEmpty(originM3u8FilePath)) {
                        File originFile = new File(originM3u8FilePath);
                        if (originFile.exists()) {
                            // This path is returned as stored in ext, not made absolute like the
                            // other two results.
                            return originM3u8FilePath;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(info.getFileSubPath())) {
                File parentDir = new File(info.getFileSavedDir(), info.getFileSubPath());
                File file = new File(parentDir, info.getFilename());
                if (file.exists()) {
                    return file.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Gives the same value as computeProgress.
     */
    public float getProgress() {
        return computeProgress();
    }

    /**
     * Uses the stored progress if it is positive, otherwise fileCurrentSize/fileTotalSize, then
     * totalOffset/totalLength. For example, stored progress 0 with current and total both 0 and an
     * offset of 512 of a 2048 length gives 0.25. The result is capped at 1 but has no lower bound,
     * so a negative value comes back as is.
     */
    public float computeProgress() {
        float progress = 0.0F;
        if (this.info != null) {
            progress = this.info.getDownloadProgress();
            if (progress <= 0.0F && this.info.getFileTotalSize() > 0L) {
                progress = this.info.getFileCurrentSize() * 1.0F / (float) this.info.getFileTotalSize();
            }

            if (progress <= 0.0F && this.info.getTotalLength() > 0L) {
                progress = this.info.getTotalOffset() * 1.0F / (float) this.info.getTotalLength();
            }
        }
        return Math.min(progress, 1.0f);
    }

    public int getStatus() {
        // Without info this returns 5, the same value TaskCheckerUtils uses when nothing is found.
        return info != null ? info.getDownloadStatus() : 5;
    }

    /**
     * Returns 0 when there is no sub path, and 1 for a group of more than one block or for ext
     * JSON with downloader type 1. It returns 2 when savedDir/subPath/filename exists, and -1
     * otherwise or when info is null.
     */
    public int getSourceType() {
        if (info != null) {
            if (TextUtils.isEmpty(info.getFileSubPath())) {
                //没有指定二级目录的情况
                return 0;
            }
            if (this.info.getGroupCount() > 1) {
                // 有指定二级目录但是块数大于1的情况都是 m3u8 下载的情况
                return 1;
            }
            if (!TextUtils.isEmpty(this.info.getExt())) {
                //m3u8 形式的文件，从断点里提取
                try {
                    JSONObject json = new JSONObject(this.info.getExt());
                    // optInt gives 0 for a missing or non-numeric value, so only an explicit 1
                    // matches.
                    int type = json.optInt(M3u8Constants.KEY_DOWNLOADER_TYPE);
                    if (type == 1) {
                        return 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(info.getFileSubPath())) {
                File parentDir = new File(info.getFileSavedDir(), info.getFileSubPath());
                File file = new File(parentDir, info.getFilename());
                if (file.exists()) {
                    return 2;
                }
            }
        }
        return -1;
    }

    /**
     * Gives -1 without info, otherwise the length the record reports.
     */
    public long getTotalLength() {
        return info != null ? info.getTotalLength() : -1L;
    }

    public String getExtras() {
        return info != null ? info.getExt() : null;
    }

    public File getFile() {
        return info != null ? info.getFile() : null;
    }

    /**
     * getFileCurrentSize() is used only when positive, otherwise getTotalOffset().
     */
    public long getCurrentBytes() {
        return info != null ? (info.getFileCurrentSize() <= 0 ? info.getTotalOffset() : info.getFileCurrentSize()) : 0L;
    }

    public String getFilename() {
        return info != null ? info.getFilename() : null;
    }

    public String getParentPath() {
        return info != null ? info.getFileSavedDir() : null;
    }

    public String getFileSubPath() {
        return info != null ? info.getFileSubPath() : null;
    }

    /**
     * Takes getFileTotalSize() if positive, else getGroupBytes(). If that is still not positive,
     * getTotalLength() is used. For example, getFileTotalSize()=0, getGroupBytes()=0 and
     * getTotalLength()=4096 give 4096.
     */
    public long getTotalBytes() {
        return info != null ? ((info.getFileTotalSize() <= 0L) ? info.getGroupBytes() : info.getFileTotalSize()) <= 0L ?
                info.getTotalLength() : (info.getFileTotalSize() <= 0L ? info.getGroupBytes() : info.getFileTotalSize()) : 0L;
    }

    public long getGroupBytes() {
        return info != null ? info.getGroupBytes() : 0L;
    }

    public String getEtag() {
        return info != null ? info.getEtag() : null;
    }

    public int getBlockCount() {
        return info != null ? info.getBlockCount() : -1;
    }

    public long getLastModified() {
        return info != null ? info.getLastModifiedTime() : 0L;
    }

    public File getParentFile() {
        return info != null ? info.getParentFile() : null;
    }

    public int getReferenceCount() {
        return info != null ? info.getReferenceCount() : 0;
    }

    public String getResourceId() {
        return info != null ? info.getResourceId() : null;
    }

    public String getUrl() {
        return info != null ? info.getUrl() : null;
    }

    /**
     * Unlike getTotalBytes, this keeps a negative getFileTotalSize() and never consults
     * getGroupBytes().
     */
    public long getExpectedLength() {
        return info != null ? (info.getFileTotalSize() != 0L ? info.getFileTotalSize() : info.getTotalLength()) : 0L;
    }

    @Override
    @NonNull
    public String toString() {
        // Delegates to the wrapped record, or else falls back to Object's default string.
        return info != null ? info.toString() : super.toString();
    }
}
