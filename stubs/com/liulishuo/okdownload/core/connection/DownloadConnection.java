// Stand-in for OkDownload's core.connection.DownloadConnection (see core.Util). Here the engine's
// connections are OkHttp calls: a factory hands them out for each request.
package com.liulishuo.okdownload.core.connection;

import okhttp3.Call;
import okhttp3.Request;

public interface DownloadConnection {

    interface Factory {
        Call newCall(Request request);
    }
}
