// Stand-in for OkDownload's core.IdentifiedTask (see Util): what the dispatcher takes in an array
// of tasks to cancel; DownloadTask is one.
package com.liulishuo.okdownload.core;

public abstract class IdentifiedTask {
}
