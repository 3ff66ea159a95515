// Stand-in for OkDownload's core.breakpoint.DownloadStore (see DownloadTask): the breakpoint store
// the downloads run on, kept across app starts (BreakpointStoreOnSQLite).
package com.liulishuo.okdownload.core.breakpoint;

public interface DownloadStore extends MutableBreakpointStore {
}
