// Stand-in for OkDownload's core.exception.InterruptException (see core.Util): the download's
// thread was interrupted while the task itself was not canceled.
package com.liulishuo.okdownload.core.exception;

import java.io.IOException;

public class InterruptException extends IOException {
    public InterruptException() {
        super("Interrupted");
    }
}
