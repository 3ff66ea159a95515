/*
 * Describes one download and hands its control to the GdDownloadManager singleton: execute calls
 * startTask, enqueue calls resumeTask, cancel calls stopTask, and the status, running and
 * breakpoint queries also go to the manager. Each task wraps a delegate DownloadTask built in the
 * constructor from the same settings, and several getters return values read back from that
 * delegate. The static factories differ in task type: 2 for resource-id tasks with a
 * ResolveCallback, 1 for URL tasks with a PrepareCallback, and 0 for plain URL tasks with a
 * filename. Builder.build then attaches the resolve callback and a TaskFactory adapter.
 */
package com.belrefen.common.downloader;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.belrefen.common.downloader.core.adapter.TaskFactory;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.DownloadIntentInfo;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GdDownloadTask {

    private final String parentPath;
    private final String fileSubPath;
    private final int downloaderType;
    private final String resourceId;
    private final String bizType;
    private final Uri uri;
    private final String rawTag;
    private final String groupId;
    /**
     * Read from the delegate's getHeaderMapFields after it is built, not taken from the
     * constructor argument directly.
     */
    private final Map<String, List<String>> headers;
    private final String url;
    private final boolean retryEnabled;
    private final DownloadIntentInfo intentInfo;
    /**
     * Built in the constructor; the output file, the object tag and the auto-callback flag are
     * read from it on each call rather than copied.
     */
    private final DownloadTask delegate;
    /**
     * Holds the delegate's resource id, read once in the constructor.
     */
    private final String etag;
    /**
     * Overwritten by every execute and enqueue call, and set to null by their no-argument forms.
     */
    private DownloadListener callback;
    private ResolveCallback resolveCallback;
    /**
     * Only the type 1 factories set this; tasks from the other factories have it null.
     */
    private PrepareCallback listener;
    /**
     * Nothing in this class fills this, so it stays null until a caller uses setFilePath.
     */
    private String filePath;
    private boolean preAllocate;
    private boolean acceptRanges;
    /**
     * Set by Builder.build through TaskFactory.create; getResolvedFile reads its target file from
     * here.
     */
    private com.belrefen.common.downloader.core.adapter.DownloadTask adapter;
    private boolean forceOverwrite;
    private boolean wifiRequired;
    private int priority;
    private int connectionCount;

    /**
     * The delegate is built first because url, uri, priority, several flags, the headers and the
     * connection count are then read back from it, while the paths, ids, type, callbacks and raw
     * tag come straight from the arguments. Calling this directly leaves resolveCallback and
     * adapter null, which Builder.build fills in.
     */
    public GdDownloadTask(String url, String parentPath, String resourceId, String bizType,
                          String fileSubPath, String filename, int connectionCount, boolean preAllocate,
                          Map<String, List<String>> headers, boolean acceptRanges,
                          boolean autoCallback,
                          boolean chunked, boolean wifiRequired, int priority, String tag,
                          String groupId, int taskType, PrepareCallback listener,
                          DownloadIntentInfo intentInfo) {
        // filename goes only to the delegate; GdDownloadTask keeps no field for it, so its effect
        // shows only through getOutputFile.
        DownloadTask task = new DownloadTask.Builder(url, parentPath, resourceId, bizType, fileSubPath, filename)
                .setHeaderMapFields(headers)
                .setConnectionCount(connectionCount)
                .setPreAllocate(preAllocate)
                .setAutoCallbackToUIThread(autoCallback)
                .setAcceptRanges(acceptRanges)
                .setWifiRequired(wifiRequired)
                .setPriority(priority)
                .setExt(tag)
                .setGroupId(groupId)
                .build();

        this.parentPath = parentPath;
        this.fileSubPath = fileSubPath;
        this.downloaderType = taskType;
        this.resourceId = resourceId;
        this.bizType = bizType;
        this.delegate = task;
        this.etag = delegate.getResourceId();
        this.groupId = groupId;
        this.url = delegate.getUrl();
        this.uri = delegate.getUri();
        this.rawTag = tag;
        this.listener = listener;
        this.priority = delegate.getPriority();
        this.preAllocate = delegate.isPreAllocate();
        this.headers = delegate.getHeaderMapFields();
        this.acceptRanges = delegate.isAcceptRanges();
        this.wifiRequired = delegate.isWifiRequired();
        // retryEnabled takes the chunked flag; every static factory turns chunked off, so
        // isRetryEnabled is false for the tasks they create.
        this.retryEnabled = chunked;
        // forceOverwrite is taken from the wifiRequired argument, so it follows
        // Builder.setWifiRequired and starts out false.
        this.forceOverwrite = wifiRequired;

        this.connectionCount = delegate.getConnectionCount();
        this.intentInfo = intentInfo;
    }


    /**
     * The createTask chain fills missing arguments with null and ends in
     * createTaskWithParentDirInfoTag, which builds a type 2 task driven by the ResolveCallback.
     */
    public static GdDownloadTask createTask(@NonNull String resourceId, @NonNull String bizType,
                                            @NonNull String parentPath,
                                            @NonNull ResolveCallback resolveCallback) {
        return createTaskWithInfo(resourceId, bizType, parentPath, null, resolveCallback);
    }

    public static GdDownloadTask createTaskWithInfo(@NonNull String resourceId, @NonNull String bizType,
                                                    @NonNull String parentPath,
                                                    DownloadIntentInfo intentInfo,
                                                    @NonNull ResolveCallback resolveCallback) {
        return createTaskWithInfoAndTag(resourceId, bizType, parentPath, intentInfo, resolveCallback, null);
    }

    public static GdDownloadTask createTaskWithInfoAndTag(@NonNull String resourceId, @NonNull String bizType,
                                                          @NonNull String parentPath,
                                                          DownloadIntentInfo intentInfo,
                                                          @NonNull ResolveCallback resolveCallback,
                                                          @Nullable String tag) {

        return createTaskWithParentDirInfoTag(resourceId, bizType, parentPath, null, intentInfo,
                resolveCallback, tag);
    }

    /**
     * A non-empty fileSubPath becomes the directory here instead of resourceId; the tag is null.
     */
    public static GdDownloadTask createTaskWithParentDir(@NonNull String resourceId, @NonNull String bizType,
                                                         @NonNull String parentPath, @Nullable String fileSubPath,
                                                         DownloadIntentInfo intentInfo,
                                                         @NonNull ResolveCallback resolveCallback) {
        return createTaskWithParentDirInfoTag(resourceId, bizType, parentPath, fileSubPath, intentInfo,
                resolveCallback, null);
    }

    public static GdDownloadTask createTaskWithParentDirInfoTag(@NonNull String resourceId,
                                                                @NonNull String bizType,
                                                                @NonNull String parentPath,
                                                                @Nullable String fileSubPath,
                                                                DownloadIntentInfo intentInfo,
                                                                @NonNull ResolveCallback resolveCallback,
                                                                @Nullable String tag) {
        // TextUtils.isEmpty treats null and "" the same way, so either value falls back to
        // resourceId.
        String directory = TextUtils.isEmpty(fileSubPath) ? resourceId : fileSubPath;
        // resourceId is passed as the url as well as the resource id, and filename stays null.
        // Example: resourceId r1 with fileSubPath null gives url r1, directory r1 and group id r1.
        Builder builder = new Builder(resourceId, parentPath, resourceId, bizType, directory, null);
        // Type 2 tasks carry a ResolveCallback and no PrepareCallback. Headers are fetched from
        // the manager when the task is created.
        return builder.setGroupId(resourceId)
                .setTag(tag)
                .setIntentInfo(intentInfo)
                .setResolveCallback(resolveCallback)
                .setTaskType(2)
                .setChunked(false)
                .setHeaders(GdDownloadManager.getInstance().getHeaders())
                .build();
    }

    /**
     * This chain passes the URL as resourceId as well and ends in createTaskWithFileNameAndExt,
     * which builds a type 1 task driven by the PrepareCallback.
     */
    public static GdDownloadTask createTaskWithListener(@NonNull String url,
                                                        @NonNull String parentPath,
                                                        @Nullable String fileSubPath,
                                                        @NonNull String bizType,
                                                        @NonNull PrepareCallback listener) {
        return createTaskWithInfoAndListener(url, parentPath, fileSubPath, bizType, null, listener);
    }

    public static GdDownloadTask createTaskWithInfoAndListener(@NonNull String url,
                                                               @NonNull String parentPath,
                                                               @Nullable String fileSubPath,
                                                               @NonNull String bizType,
                                                               DownloadIntentInfo intentInfo,
                                                               @NonNull PrepareCallback listener) {

        // Passing url twice makes it the resource id, so the group id and the fallback directory
        // are both the URL string.
        return createTaskWithFileName(url, url, parentPath, fileSubPath, bizType, intentInfo, listener);
    }

    public static GdDownloadTask createTaskWithFileName(@NonNull String url,
                                                        @NonNull String resourceId,
                                                        @NonNull String parentPath,
                                                        @Nullable String fileSubPath,
                                                        @NonNull String bizType,
                                                        DownloadIntentInfo intentInfo,
                                                        @NonNull PrepareCallback listener) {

        // isJson is false here, but the tag is null, so no wrapping happens and the task gets a
        // null tag.
        return createTaskWithFileNameAndExt(url, resourceId, parentPath, fileSubPath, bizType, intentInfo,
                listener, null, false);
    }

    public static GdDownloadTask createTaskWithFileNameAndExt(@NonNull String url,
                                                              @NonNull String resourceId,
                                                              @NonNull String parentPath,
                                                              @Nullable String fileSubPath,
                                                              @NonNull String bizType,
                                                              DownloadIntentInfo intentInfo,
                                                              @NonNull PrepareCallback listener,
                                                              @Nullable String tag, boolean isJson) {
        // 非json时，将tag包装为 {"ext": tag}，为空或失败时置为null
        if (!isJson) {
            String extra = null;
            if (!TextUtils.isEmpty(tag)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ext", tag);
                    extra = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Example: tag abc becomes {"ext":"abc"}. When isJson is true this block is skipped
            // and the tag passes through unchanged, even if it is null or empty.
            tag = extra;
        }
        // A null or empty fileSubPath falls back to resourceId.
        String directory = TextUtils.isEmpty(fileSubPath) ? resourceId : fileSubPath;

        // On this path url and resourceId can differ, and filename stays null.
        Builder builder = new Builder(url, parentPath, resourceId, bizType, directory, null);
        // Type 1 tasks get a PrepareCallback and no ResolveCallback, so getResolveCallback returns
        // null unless setResolveCallback is called later.
        return builder.setTaskType(1)
                .setGroupId(resourceId)
                .setTag(tag)
                .setIntentInfo(intentInfo)
                .setListener(listener)
                .setChunked(false)
                .setHeaders(GdDownloadManager.getInstance().getHeaders())
                .build();
    }

    /**
     * Each createFromUrl overload fills the arguments it lacks with null and passes on to
     * createFromUrlWithInfoAndTag. Tasks built this way have task type 0 and no prepare or resolve
     * callback. Only this path passes a filename to the Builder.
     */
    public static GdDownloadTask createFromUrl(@NonNull String url,
                                               @NonNull String parentPath,
                                               @NonNull String resourceId,
                                               @NonNull String bizType,
                                               @Nullable String filename) {

        return createFromUrlWithInfo(url, parentPath, resourceId, bizType, filename, null);
    }

    public static GdDownloadTask createFromUrlWithInfo(@NonNull String url,
                                                       @NonNull String parentPath,
                                                       @NonNull String resourceId,
                                                       @NonNull String bizType,
                                                       @Nullable String filename,
                                                       DownloadIntentInfo intentInfo) {

        return createFromUrlWithInfoAndTag(url, parentPath, resourceId, bizType, filename, intentInfo, null);
    }

    public static GdDownloadTask createFromUrlWithInfoAndTag(@NonNull String url,
                                                             @NonNull String parentPath,
                                                             @NonNull String resourceId,
                                                             @NonNull String bizType,
                                                             @Nullable String filename,
                                                             DownloadIntentInfo intentInfo,
                                                             @Nullable String tag) {
        // fileSubPath stays null here, with no resourceId fallback, unlike the two other factory
        // families.
        Builder builder = new Builder(url, parentPath, resourceId, bizType, null, filename);
        return builder.setGroupId(resourceId)
                .setTag(tag)
                .setIntentInfo(intentInfo)
                .setTaskType(0)
                .setChunked(false)
                .setHeaders(GdDownloadManager.getInstance().getHeaders())
                .build();
    }

    /**
     * Returns the delegate's resource id as captured in the constructor.
     */
    public String getEtag() {
        return etag;
    }

    public DownloadListener getCallback() {
        return callback;
    }

    public PrepareCallback getListener() {
        return listener;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getConnectionCount() {
        return connectionCount;
    }

    public DownloadIntentInfo getIntentInfo() {
        return intentInfo;
    }

    /**
     * Asks the delegate on each call. getResolvedFile asks the adapter instead, and getFilePath
     * returns whatever setFilePath stored.
     */
    public File getOutputFile() {
        return delegate.getFile();
    }

    /**
     * Boxes forceOverwrite, the same value that isForceOverwrite returns.
     */
    @Nullable
    public Boolean getForceOverwrite() {
        return forceOverwrite;
    }

    public int getPriority() {
        return priority;
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Reads the delegate's tag as written by setTag. The constructor's tag string went to the
     * delegate through setExt and is kept separately as rawTag.
     */
    public Object getTagObject() {
        return delegate.getTag();
    }

    public com.belrefen.common.downloader.core.adapter.DownloadTask getAdapter() {
        return adapter;
    }

    /**
     * The manager works out the status on each call; nothing is cached here.
     */
    @WorkerThread
    public int getStatus() {
        return GdDownloadManager.getInstance().getTaskStatus(this);
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public ResolveCallback getResolveCallback() {
        return resolveCallback;
    }

    public boolean isPreAllocate() {
        return preAllocate;
    }

    /**
     * Reports the delegate's auto-callback-to-UI-thread setting, which the Builder passes from
     * autoCallback and which is false unless setAutoCallback(true) was called.
     */
    public boolean isDelegateFlagSet() {
        return delegate.isAutoCallbackToUIThread();
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isAcceptRanges() {
        return acceptRanges;
    }

    public boolean isForceOverwrite() {
        return forceOverwrite;
    }

    public boolean isWifiRequired() {
        return wifiRequired;
    }

    public void setCallback(DownloadListener callback) {
        this.callback = callback;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Writes only the delegate's tag; getRawTag is unaffected.
     */
    public void setTag(Object tag) {
        this.delegate.setTag(tag);
    }

    public void setAdapter(com.belrefen.common.downloader.core.adapter.DownloadTask adapter) {
        this.adapter = adapter;
    }

    /**
     * Stops the task through the manager and leaves the callback field as it was.
     */
    public void cancel() {
        GdDownloadManager.getInstance().stopTask(this);
    }

    public void setResolveCallback(ResolveCallback resolveCallback) {
        this.resolveCallback = resolveCallback;
    }

    /**
     * Clears any earlier listener, because enqueue(null) overwrites the callback.
     */
    public void enqueue() {
        enqueue(null);
    }

    /**
     * The listener is stored before resumeTask, so it is already in place when the manager
     * receives the task.
     */
    public void enqueue(@Nullable DownloadListener listener) {
        this.callback = listener;
        GdDownloadManager.getInstance().resumeTask(this);
    }

    @WorkerThread
    public boolean isRunning() {
        return GdDownloadManager.getInstance().checkTask(this);
    }

    /**
     * Like enqueue(), this clears the callback before the task starts.
     */
    public void execute() {
        execute(null);
    }

    /**
     * Stores the listener first, then has the manager start the task through startTask rather than
     * resumeTask.
     */
    public void execute(@Nullable DownloadListener listener) {
        this.callback = listener;
        GdDownloadManager.getInstance().startTask(this);
    }

    public String getBizType() {
        return bizType;
    }

    /**
     * Fetched from the manager on each call; the result may be null.
     */
    @Nullable
    @WorkerThread
    public BreakpointTask getBreakpointInfo() {
        return GdDownloadManager.getInstance().getTaskInfo(this);
    }

    @NonNull
    public DownloadTask getDelegate() {
        return delegate;
    }

    public int getDownloaderType() {
        return downloaderType;
    }

    /**
     * Prints only the delegate; the callbacks, task type and paths are left out.
     */
    @Override
    public String toString() {
        return "GdDownloadTask{" +
                "delegateTask=" + delegate +
                '}';
    }

    public String getRawTag() {
        return rawTag;
    }

    /**
     * Returns null while no adapter is attached. A task from Builder.build has one unless
     * TaskFactory.create returned null.
     */
    public File getResolvedFile() {
        return adapter != null ? adapter.getTargetFile() : null;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getFileSubPath() {
        return fileSubPath;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns the map the delegate reported when the task was constructed.
     */
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    /**
     * Defaults: priority 100, preAllocate true, acceptRanges true, chunked true, wifiRequired
     * false, connectionCount 0. Every static factory on GdDownloadTask then sets chunked to false.
     * A Builder can be reused; each build creates a new delegate and a new task.
     */
    public static class Builder {

        public static final boolean DEFAULT_AUTO_CALLBACK = true;
        public static final boolean DEFAULT_PRE_ALLOCATE = true;
        public static final boolean DEFAULT_WIFI_REQUIRED = false;
        public static final int DEFAULT_CONNECTION_COUNT = 100;
        static final boolean DEFAULT_ACCEPT_RANGES = true;
        @NonNull
        final String url;
        private String filename;
        final String resourceId;
        private final String fileSubPath;
        final String bizType;
        private boolean preAllocate = DEFAULT_PRE_ALLOCATE;
        private boolean acceptRanges = DEFAULT_ACCEPT_RANGES;
        /**
         * addHeader locks the Builder while it creates or updates this map; setHeaders replaces
         * the map without taking that lock.
         */
        private volatile Map<String, List<String>> headers;
        private String tag;
        private String parentPath;
        private String groupId;
        /**
         * Stays 0 unless setTaskType is called; the factories use 0 for plain URL tasks, 1 for
         * prepare-callback tasks and 2 for resolve-callback tasks.
         */
        private int taskType;
        private int connectionCount;
        private boolean wifiRequired = DEFAULT_WIFI_REQUIRED;
        /**
         * Becomes retryEnabled on the built task.
         */
        private boolean chunked = true;
        /**
         * False unless setAutoCallback(true) is called, so delegates are built without
         * auto-callback by default.
         */
        private boolean autoCallback;
        private int priority = 100;
        private ResolveCallback resolveCallback;

        private PrepareCallback listener;
        private DownloadIntentInfo intentInfo;

        public Builder(@NonNull String url,
                       @NonNull String parentPath,
                       @NonNull String resourceId,
                       @NonNull String bizType) {
            // fileSubPath and filename are both null on this path.
            this(url, parentPath, resourceId, bizType, null, null);
        }

        public Builder(@NonNull String url,
                       @NonNull String parentPath,
                       @NonNull String resourceId,
                       @NonNull String bizType,
                       @Nullable String fileSubPath,
                       @Nullable String filename) {
            super();
            this.url = url;
            this.parentPath = parentPath;
            this.fileSubPath = fileSubPath;
            this.filename = filename;
            this.resourceId = resourceId;
            this.bizType = bizType;
        }

        public Builder(@NonNull String url,
                       @NonNull String parentPath,
                       @NonNull String resourceId,
                       @NonNull String bizType,
                       @Nullable String filename) {
            // Only fileSubPath is left null on this path.
            this(url, parentPath, resourceId, bizType, null, filename);
        }

        /**
         * Creates the map on first use and appends, so repeated keys collect every value:
         * addHeader("A","1") followed by addHeader("A","2") gives {A=[1, 2]}. After setHeaders,
         * new values go into the map that was passed in.
         */
        public synchronized void addHeader(String key, String value) {
            if (headers == null) headers = new HashMap<>();

            List<String> values = headers.get(key);
            if (values == null) headers.put(key, values = new ArrayList<>());
            values.add(value);
        }

        /**
         * Each call builds a fresh task and delegate from the current fields. The resolve callback
         * is set before TaskFactory.create runs, so the factory receives a task that already has
         * it.
         */
        public GdDownloadTask build() {
            GdDownloadTask target = new GdDownloadTask(url, parentPath, resourceId, bizType, fileSubPath,
                    filename, connectionCount, preAllocate, headers, acceptRanges, autoCallback,
                    chunked, wifiRequired, priority, tag, groupId, taskType, listener,
                    intentInfo);
            target.setResolveCallback(resolveCallback);
            // A newly constructed task never has an adapter, so this branch runs on every build.
            if (target.getAdapter() == null) {
                target.setAdapter(TaskFactory.create(target));
            }
            return target;
        }

        public Builder setPreAllocate(boolean preAllocate) {
            this.preAllocate = preAllocate;
            return this;
        }

        public Builder setTaskType(int taskType) {
            this.taskType = taskType;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * Replaces any headers added so far with addHeader; later addHeader calls write into this
         * map.
         */
        public Builder setHeaders(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setChunked(boolean chunked) {
            this.chunked = chunked;
            return this;
        }

        public Builder setListener(PrepareCallback listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setIntentInfo(DownloadIntentInfo intentInfo) {
            this.intentInfo = intentInfo;
            return this;
        }

        public Builder setAcceptRanges(boolean acceptRanges) {
            this.acceptRanges = acceptRanges;
            return this;
        }

        public Builder setAutoCallback(boolean autoCallback) {
            this.autoCallback = autoCallback;
            return this;
        }

        public Builder setConnectionCount(int connectionCount) {
            this.connectionCount = connectionCount;
            return this;
        }

        /**
         * Copied onto the built task after construction, because the GdDownloadTask constructor
         * has no parameter for it.
         */
        public Builder setResolveCallback(@NonNull ResolveCallback resolveCallback) {
            this.resolveCallback = resolveCallback;
            return this;
        }

        public Builder setWifiRequired(boolean wifiRequired) {
            this.wifiRequired = wifiRequired;
            return this;
        }
    }
}
