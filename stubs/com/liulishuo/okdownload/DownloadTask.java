// Stand-in for OkDownload's DownloadTask in the customised form this app calls (the served
// okdownload 1.0.7 jar has no resource id, biz type, group or sub path): one file to fetch from a
// URL into parentPath[/fileSubPath]/filename, keyed in the breakpoint store by resource id and biz
// type. OkDownload.with(bizType).downloadDispatcher() runs it.
package com.liulishuo.okdownload;

import android.net.Uri;
import android.text.TextUtils;

import com.liulishuo.okdownload.core.IdentifiedTask;
import com.liulishuo.okdownload.core.listener.DownloadListener1;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DownloadTask extends IdentifiedTask {
    private final String url;
    private final String parentPath;
    private final String resourceId;
    private final String bizType;
    private final String fileSubPath;
    private volatile String filename;
    private final Map<String, List<String>> headerMapFields;
    private final int connectionCount;
    private final int priority;
    private final int groupCount;
    private final boolean preAllocate;
    private final boolean acceptRanges;
    private final boolean wifiRequired;
    private final boolean autoCallbackToUIThread;
    private final boolean passIfAlreadyCompleted;
    private final String groupId;
    private final String ext;
    private volatile Object tag;
    private volatile DownloadListener1 listener;
    /** Set by the dispatcher's cancel; the running download stops at its next read. */
    public volatile boolean canceled;
    /** The request in flight, canceled with the task so that a blocked read returns. */
    public volatile okhttp3.Call call;

    private DownloadTask(Builder b) {
        url = b.url;
        parentPath = b.parentPath;
        resourceId = b.resourceId;
        bizType = b.bizType;
        fileSubPath = b.fileSubPath;
        filename = b.filename;
        headerMapFields = b.headerMapFields;
        connectionCount = b.connectionCount;
        priority = b.priority;
        groupCount = b.groupCount;
        preAllocate = b.preAllocate;
        acceptRanges = b.acceptRanges;
        wifiRequired = b.wifiRequired;
        autoCallbackToUIThread = b.autoCallbackToUIThread;
        passIfAlreadyCompleted = b.passIfAlreadyCompleted;
        groupId = b.groupId;
        ext = b.ext;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return Uri.fromFile(getParentFile());
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getFileSavedDir() {
        return parentPath;
    }

    public String getFileSubPath() {
        return fileSubPath;
    }

    /** parentPath, and the sub path under it when there is one. */
    public File getParentFile() {
        return TextUtils.isEmpty(fileSubPath) ? new File(parentPath) : new File(parentPath, fileSubPath);
    }

    /** Null when the name is left to the URL (the store then keeps the name it got). */
    public String getFilename() {
        return filename;
    }

    /** The engine names a file the caller left unnamed (from the URL, or the breakpoint kept). */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    public File getFile() {
        return filename == null ? null : new File(getParentFile(), filename);
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getExt() {
        return ext;
    }

    public int getGroupCount() {
        return groupCount;
    }

    /** A task alone knows no bytes of its group; the group's own record counts them. */
    public long getGroupBytes() {
        return 0;
    }

    /** What the caller attached to the task (setTag), kept with its breakpoint. */
    public Object getTaskOption() {
        return tag;
    }

    public Map<String, List<String>> getHeaderMapFields() {
        return headerMapFields;
    }

    public int getConnectionCount() {
        return connectionCount;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isPreAllocate() {
        return preAllocate;
    }

    public boolean isAcceptRanges() {
        return acceptRanges;
    }

    public boolean isWifiRequired() {
        return wifiRequired;
    }

    public boolean isAutoCallbackToUIThread() {
        return autoCallbackToUIThread;
    }

    public boolean isPassIfAlreadyCompleted() {
        return passIfAlreadyCompleted;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public DownloadListener1 getListener() {
        return listener;
    }

    /** The listener of the next run of this task. */
    public void setListener(DownloadListener1 listener) {
        this.listener = listener;
    }

    @Override
    public String toString() {
        return "DownloadTask{" + resourceId + "_" + bizType + " " + url + " -> " + getParentFile() + "/" + filename + "}";
    }

    public static class Builder {
        private final String url;
        private final String parentPath;
        private final String resourceId;
        private final String bizType;
        private final String fileSubPath;
        private final String filename;
        private Map<String, List<String>> headerMapFields;
        private int connectionCount = 1;
        private int priority;
        private int groupCount = 1;
        private boolean preAllocate;
        private boolean acceptRanges = true;
        private boolean wifiRequired;
        private boolean autoCallbackToUIThread;
        private boolean passIfAlreadyCompleted;
        private String groupId;
        private String ext;

        /** A file straight in parentPath. */
        public Builder(String url, String parentPath, String resourceId, String bizType, String filename) {
            this(url, parentPath, resourceId, bizType, null, filename);
        }

        /** A file in parentPath/fileSubPath; a null filename is taken from the URL. */
        public Builder(String url, String parentPath, String resourceId, String bizType, String fileSubPath, String filename) {
            this.url = url;
            this.parentPath = parentPath;
            this.resourceId = resourceId;
            this.bizType = bizType;
            this.fileSubPath = fileSubPath;
            this.filename = TextUtils.isEmpty(filename) ? null : filename;
        }

        public Builder setHeaderMapFields(Map<String, List<String>> headerMapFields) {
            this.headerMapFields = headerMapFields;
            return this;
        }

        public Builder setConnectionCount(int connectionCount) {
            this.connectionCount = connectionCount;
            return this;
        }

        public Builder setPreAllocate(boolean preAllocate) {
            this.preAllocate = preAllocate;
            return this;
        }

        public Builder setAutoCallbackToUIThread(boolean autoCallbackToUIThread) {
            this.autoCallbackToUIThread = autoCallbackToUIThread;
            return this;
        }

        public Builder setAcceptRanges(boolean acceptRanges) {
            this.acceptRanges = acceptRanges;
            return this;
        }

        public Builder setWifiRequired(boolean wifiRequired) {
            this.wifiRequired = wifiRequired;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setGroupCount(int groupCount) {
            this.groupCount = groupCount;
            return this;
        }

        /** A file already on disk with no breakpoint left is not fetched again. */
        public Builder setPassIfAlreadyCompleted(boolean passIfAlreadyCompleted) {
            this.passIfAlreadyCompleted = passIfAlreadyCompleted;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
