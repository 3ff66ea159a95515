// Stand-in for the Alivc event reporter's listener (com.alivc.conan.event), no registry serves it.
package com.alivc.conan.event;

import java.util.Map;

public interface AlivcEventReporterListener {
    void onStarted(AlivcEventReporter reporter);

    void onStatistics(AlivcEventReporter reporter, Map<String, String> statistics);

    void onStopped(AlivcEventReporter reporter, int reason);

    void onHeartbeat(AlivcEventReporter reporter, long elapsedMs);
}
