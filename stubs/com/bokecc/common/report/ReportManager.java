// Stand-in for the CC SDKs' event reporting (no registry serves them; their report service can't
// be had): written from the calls in this tree. Each report goes, with the business and version
// set for it, as a GET to the report service on a worker thread; one that fails is dropped.
package com.bokecc.common.report;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportManager {
    private static final String REPORT_URL = "https://logger.live-service.example/event/report";
    private static final ReportManager INSTANCE = new ReportManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "CCReport");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Object> business = new HashMap<>();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setBusinessVersion(String businessId, String version) {
        business.put("business", businessId);
        business.put("appver", version);
    }

    public void report(Map<String, Object> params) {
        final Map<String, Object> report;
        synchronized (this) {
            report = new HashMap<>(business);
        }
        report.putAll(params);
        executor.execute(() -> HttpUtil.get(REPORT_URL + "?" + UrlUtil.buildQuery(report), 5000));
    }
}
