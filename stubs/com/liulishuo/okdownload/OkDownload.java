// Stand-in for OkDownload's entry class in the customised form this app calls (see DownloadTask):
// one instance per biz type, each with its own dispatcher, over one breakpoint store and one
// connection factory for the whole app.
package com.liulishuo.okdownload;

import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {

    /** Makes the connection factory when the first download needs one. */
    public interface ConnectionFactoryProducer {
        DownloadConnection.Factory produce();
    }

    private static final Map<String, OkDownload> INSTANCES = new ConcurrentHashMap<>();
    private static volatile int maxParallelRunningCount = 5;
    private static volatile DownloadStore store;
    private static volatile ConnectionFactoryProducer producer;
    private static DownloadConnection.Factory factory;

    private final DownloadDispatcher dispatcher = new DownloadDispatcher(this);

    /** The instance of one biz type. */
    public static OkDownload with(String bizType) {
        return INSTANCES.computeIfAbsent(bizType, type -> new OkDownload());
    }

    /** Downloads running at once in each biz type. */
    public static void setMaxParallelRunningCount(int count) {
        maxParallelRunningCount = Math.max(1, count);
    }

    public static int getMaxParallelRunningCount() {
        return maxParallelRunningCount;
    }

    public static void setStore(DownloadStore downloadStore) {
        store = downloadStore;
    }

    public static synchronized void setConnectionFactoryProducer(ConnectionFactoryProducer factoryProducer) {
        producer = factoryProducer;
        factory = null;
    }

    public DownloadDispatcher downloadDispatcher() {
        return dispatcher;
    }

    public DownloadStore breakpointStore() {
        if (store == null) {
            throw new IllegalStateException("OkDownload.setStore(...) first");
        }
        return store;
    }

    public static synchronized DownloadConnection.Factory connectionFactory() {
        if (factory == null) {
            factory = producer != null ? producer.produce() : new DownloadOkHttp3Connection.Factory();
        }
        return factory;
    }
}
