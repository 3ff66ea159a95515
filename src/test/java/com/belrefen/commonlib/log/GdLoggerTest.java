package com.belrefen.commonlib.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's logger as GdLogService sets it up (a log folder and file name, release level
 * VERBOSE, debug level INFO): lines written through Logger land in the log file. The appender
 * package is instrumented so that its loading of the native xlog library is a no-op here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.belrefen.commonlib.log.appender")
public class GdLoggerTest {
    private final File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logs-" + System.nanoTime());

    private void install(boolean debug) {
        GdLogger.builder()
                .processName("com.belrefen.gkapp")
                .logName("gdwxLog")
                .debug(debug)
                .logcatEnabled(false)
                .releaseLevel(Log.VERBOSE)
                .debugLevel(Log.INFO)
                .maxFileSize(1024 * 1024 * 5)
                .maxAge(1000 * 60 * 60 * 24 * 7)
                .fileName("120000")
                .logDir(dir.getAbsolutePath())
                .uploadEnabled(false)
                .install(RuntimeEnvironment.getApplication());
    }

    private List<String> logLines() throws IOException {
        List<String> lines = new ArrayList<>();
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            lines.addAll(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
        }
        return lines;
    }

    private long count(String text) throws IOException {
        return logLines().stream().filter(l -> l.contains(text)).count();
    }

    @After
    public void close() {
        LogRouter.stopFileLogging();
    }

    @Test
    public void aLineLoggedThroughTheAppsLoggerLandsInTheLogFile() throws IOException {
        install(false);
        Logger.tag("net").info("request %s answered %d", "/gk-member/api/user", 200);

        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("120000_" + android.os.Process.myPid() + "_"));
        List<String> lines = logLines();
        assertEquals(1, lines.size());
        // level, the app name joined with the one-call tag, and the formatted message
        assertTrue(lines.get(0), lines.get(0).startsWith("[I]"));
        assertTrue(lines.get(0), lines.get(0).contains("[gdwxLog:net]"));
        assertTrue(lines.get(0), lines.get(0).endsWith("request /gk-member/api/user answered 200"));
    }

    @Test
    public void theDebugBuildKeepsInfoAndAboveAndTheTagLastsOneCall() throws IOException {
        install(true);
        Logger.tag("once").debug("debug line");
        Logger.warn("warn line");
        Logger.errorWithThrowable(new IllegalStateException("broken"), "error line");

        assertEquals(0, count("debug line"));
        // the tag given before the dropped debug call was used up by it
        assertEquals(1, logLines().stream().filter(l -> l.contains("[gdwxLog]") && l.endsWith("warn line")).count());
        // message and stack trace on one line: line breaks are taken out of each record
        assertEquals(1, count("error line : java.lang.IllegalStateException: broken"));
        assertEquals(2, logLines().size());
    }

    @Test
    public void aMessageWithoutArgumentsIsWrittenAsItIs() throws IOException {
        install(false);
        Logger.info("progress 100%");
        Logger.infoObject(new int[] {1, 2});

        assertEquals(1, count("progress 100%"));
        assertEquals(1, count("[1, 2]"));
        assertFalse(logLines().isEmpty());
    }

    @Test
    public void theRoutersFileSwitchAloneWritesTheLogFile() throws IOException {
        LogRouter.builder().enableFileLog(true).enableLogcat(false)
                .directory(dir.getAbsolutePath()).fileName("120000")
                .build(RuntimeEnvironment.getApplication());
        Logger.info("file line");

        assertEquals(1, count("file line"));
    }
}
