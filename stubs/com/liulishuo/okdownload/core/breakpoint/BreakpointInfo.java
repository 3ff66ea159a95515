// Stand-in for OkDownload's core.breakpoint.BreakpointInfo in the customised form this app's
// downloader and the tree's breakpoint classes call (see DownloadTask): where one download stands,
// its byte blocks, and the app's record of it (biz type, group, status, progress, sizes).
package com.liulishuo.okdownload.core.breakpoint;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BreakpointInfo {
    public final String resourceId;
    private final String url;
    private final File parentFile;
    private String filename;
    private final boolean taskOnlyParentPath;
    private final List<BreakpointBlock> blocks = new ArrayList<>();

    private int id;
    private String groupId;
    private String ext;
    private String etag;
    private String bizType;
    private String fileSubPath;
    private String fileSavedDir;
    private boolean chunked;
    private long groupBytes;
    private int groupCount;
    private int downloadStatus;
    private long errorCode;
    private float downloadProgress;
    private long fileCurrentSize;
    private long fileTotalSize;
    private long lastModifiedTime;
    private int referenceCount;
    private Object taskOption;

    /** A null filename is named later (taskOnlyParentPath). */
    public BreakpointInfo(String resourceId, String url, File parentFile, String filename) {
        this(resourceId, url, parentFile, filename, filename == null);
    }

    public BreakpointInfo(String resourceId, String url, File parentFile, String filename, boolean taskOnlyParentPath) {
        this.resourceId = resourceId;
        this.url = url;
        this.parentFile = parentFile;
        this.filename = filename;
        this.taskOnlyParentPath = taskOnlyParentPath;
    }

    public String getResourceId() { return resourceId; }
    public String getUrl() { return url; }
    public File getParentFile() { return parentFile; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
    public boolean isTaskOnlyParentPath() { return taskOnlyParentPath; }

    public File getFile() {
        return filename == null || parentFile == null ? null : new File(parentFile, filename);
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getEtag() { return etag; }
    public void setEtag(String etag) { this.etag = etag; }
    public String getBizType() { return bizType; }
    public void setBizType(String bizType) { this.bizType = bizType; }
    public String getFileSubPath() { return fileSubPath; }
    public void setFileSubPath(String fileSubPath) { this.fileSubPath = fileSubPath; }
    public String getFileSavedDir() { return fileSavedDir; }
    public void setFileSavedDir(String fileSavedDir) { this.fileSavedDir = fileSavedDir; }
    public boolean isChunked() { return chunked; }
    public void setChunked(boolean chunked) { this.chunked = chunked; }
    public long getGroupBytes() { return groupBytes; }
    public void setGroupBytes(long groupBytes) { this.groupBytes = groupBytes; }
    public int getGroupCount() { return groupCount; }
    public void setGroupCount(int groupCount) { this.groupCount = groupCount; }
    public int getDownloadStatus() { return downloadStatus; }
    public void setDownloadStatus(int downloadStatus) { this.downloadStatus = downloadStatus; }
    public long getErrorCode() { return errorCode; }
    public void setErrorCode(long errorCode) { this.errorCode = errorCode; }
    public float getDownloadProgress() { return downloadProgress; }
    public void setDownloadProgress(float downloadProgress) { this.downloadProgress = downloadProgress; }
    public long getFileCurrentSize() { return fileCurrentSize; }
    public void setFileCurrentSize(long fileCurrentSize) { this.fileCurrentSize = fileCurrentSize; }
    public long getFileTotalSize() { return fileTotalSize; }
    public void setFileTotalSize(long fileTotalSize) { this.fileTotalSize = fileTotalSize; }
    public long getLastModifiedTime() { return lastModifiedTime; }
    public void setLastModifiedTime(long lastModifiedTime) { this.lastModifiedTime = lastModifiedTime; }
    public int getReferenceCount() { return referenceCount; }
    public void setReferenceCount(int referenceCount) { this.referenceCount = referenceCount; }
    public Object getTaskOption() { return taskOption; }
    public void setTaskOption(Object taskOption) { this.taskOption = taskOption; }

    public int getBlockCount() { return blocks.size(); }
    public BreakpointBlock getBlock(int index) { return blocks.get(index); }
    public void addBlock(BreakpointBlock block) { blocks.add(block); }
    public void resetBlockInfo() { blocks.clear(); }

    /** Bytes written over all blocks. */
    public long getTotalOffset() {
        long offset = 0;
        for (BreakpointBlock block : blocks) {
            offset += block.getCurrentOffset();
        }
        return offset;
    }

    /** Length of all blocks; -1 while one of them has no known length. */
    public long getTotalLength() {
        // The chunked flag is not read here, and one block of unknown length makes the whole
        // result -1. OkDownload's BreakpointInfo instead returns the total offset for a chunked
        // download and otherwise just sums the block lengths.
        long length = 0;
        for (BreakpointBlock block : blocks) {
            if (block.getContentLength() < 0) {
                return -1;
            }
            length += block.getContentLength();
        }
        return length;
    }

    /** The same URL into the same file. */
    public boolean isSameTask(DownloadTask task) {
        if (!url.equals(task.getUrl()) || !parentFile.equals(task.getParentFile())) {
            return false;
        }
        // A task without a filename matches this record whatever it is named, whether or not
        // taskOnlyParentPath is set. OkDownload's isSameFrom lets a nameless task match only a
        // record made from a parent path alone.
        return task.getFilename() == null || task.getFilename().equals(filename);
    }

    /** A copy with copies of the blocks as they stand now. */
    public BreakpointInfo copy() {
        BreakpointInfo info = new BreakpointInfo(resourceId, url, parentFile, filename, taskOnlyParentPath);
        for (BreakpointBlock block : blocks) {
            info.addBlock(block.copy());
        }
        info.id = id;
        info.groupId = groupId;
        info.ext = ext;
        info.etag = etag;
        info.bizType = bizType;
        info.fileSubPath = fileSubPath;
        info.fileSavedDir = fileSavedDir;
        info.chunked = chunked;
        info.groupBytes = groupBytes;
        info.groupCount = groupCount;
        info.downloadStatus = downloadStatus;
        info.errorCode = errorCode;
        info.downloadProgress = downloadProgress;
        info.fileCurrentSize = fileCurrentSize;
        info.fileTotalSize = fileTotalSize;
        info.lastModifiedTime = lastModifiedTime;
        info.referenceCount = referenceCount;
        info.taskOption = taskOption;
        return info;
    }

    @Override
    public String toString() {
        return "BreakpointInfo{" + resourceId + "_" + bizType + " group=" + groupId + " status=" + downloadStatus
                + " progress=" + downloadProgress + " " + fileCurrentSize + "/" + fileTotalSize + " file=" + getFile()
                + " blocks=" + blocks + "}";
    }
}
