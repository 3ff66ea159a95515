// Stand-in for OkDownload's core.listener.assist.Listener1Assist (see core.Util): the model a
// DownloadListener1 gets at the start and the end of a task.
package com.liulishuo.okdownload.core.listener.assist;

public class Listener1Assist {

    /** The bytes of one task so far and its whole length (-1 while unknown). */
    public static class Listener1Model {
        public volatile long currentOffset;
        public volatile long totalLength = -1;
    }
}
