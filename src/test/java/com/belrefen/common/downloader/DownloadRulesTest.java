/*
 * Checks two pure mappings of the downloader. ErrorCodes.toErrorCode turns an okdownload EndCause
 * and an optional exception into an int code. BreakpointTask's factories turn raw priority, byte
 * and segment counts into a stored status and a progress fraction. Robolectric with a plain
 * Application supplies the Android classes these need, and the app is never started.
 */
package com.belrefen.common.downloader;

import static org.junit.Assert.assertEquals;

import com.belrefen.common.downloader.error.ErrorCodes;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;

import java.net.SocketTimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the downloads rest on: the codes a download ends with, a record's state and progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadRulesTest {

    @Test
    public void howADownloadEndsGivesItsCode() {
        assertEquals(0, ErrorCodes.toErrorCode(EndCause.COMPLETED, null));
        assertEquals(11001, ErrorCodes.toErrorCode(EndCause.CANCELED, null));
        // With EndCause.ERROR the code follows the exception's type, so the same cause gives three
        // different codes in these lines, and 21999 when no exception is given.
        assertEquals(22404, ErrorCodes.toErrorCode(EndCause.ERROR, new ServerCanceledException(404, 0)));
        assertEquals(21003, ErrorCodes.toErrorCode(EndCause.ERROR, new SocketTimeoutException()));
        assertEquals(11003, ErrorCodes.toErrorCode(EndCause.ERROR, new InterruptException()));
        assertEquals(12003, ErrorCodes.toErrorCode(EndCause.PRE_ALLOCATE_FAILED, null));
        assertEquals(21999, ErrorCodes.toErrorCode(EndCause.ERROR, null));
    }

    @Test
    public void aRecordKeepsItsStateAndProgress() {
        // priorities 0 and 1 (waiting, running) are kept as stopped (2) with the paused code
        BreakpointTask running = BreakpointTask.create("r1", "biz", "/tmp/d", "a.pdf", "", 1, 250, 1000);
        assertEquals(2, running.getStatus());
        // Progress is bytes done over the total: 250 / 1000 = 0.25.
        assertEquals(0.25f, running.getProgress(), 0f);
        assertEquals(1000, running.getTotalBytes());
        // A priority of 3 is not remapped and comes back as status 3.
        assertEquals(3, BreakpointTask.create("r1", "biz", "/tmp/d", "a.pdf", "", 3, 1000, 1000).getStatus());
        // without a total, a lesson's progress is its segments
        BreakpointTask lesson = BreakpointTask.createM3u8("l1", "biz", "/tmp/d", "l1", "sub", "/tmp/d/l1/index.m3u8", 1, 0, 0, 8, 2);
        // Both byte counts are 0 here, so the 0.25 comes from the last two arguments: 2 / 8.
        assertEquals(0.25f, lesson.getProgress(), 0f);
        assertEquals(1, lesson.getSourceType());
    }
}
