package com.garbenor.commonsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.Log;

import com.belrefen.commonlib.log.GdLogger;
import com.belrefen.commonlib.log.LogRouter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The crash handler as RootApplication.initCoreSdks installs it through AppComponents: an uncaught
 * exception is recorded in the app's log once, the app's listener is told, and the handler that was
 * there before still gets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.belrefen.commonlib.log.appender")
public class AppComponentsTest {
    private final File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crash-" + System.nanoTime());
    private Thread.UncaughtExceptionHandler saved;
    private final List<Throwable> reachedPrevious = new ArrayList<>();

    @Before
    public void setUp() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> reachedPrevious.add(e));
        GdLogger.builder().logName("gdwxLog").releaseLevel(Log.VERBOSE).fileName("crash")
                .logDir(dir.getAbsolutePath()).install(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
        LogRouter.stopFileLogging();
    }

    private long loggedCrashes(String message) throws IOException {
        long n = 0;
        for (File f : dir.listFiles()) {
            n += Files.readAllLines(f.toPath(), StandardCharsets.UTF_8).stream()
                    .filter(l -> l.contains("[gdwxLog:CrashReporter]") && l.contains(message)).count();
        }
        return n;
    }

    private static void crashOn(String name, RuntimeException e) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw e;
        }, name);
        thread.start();
        thread.join();
    }

    @Test
    public void anUncaughtExceptionIsRecordedOnceAndTheAppIsTold() throws Exception {
        AtomicInteger triggered = new AtomicInteger();
        AppComponents.getInstance(RuntimeEnvironment.getApplication()).init().setListener(triggered::incrementAndGet);

        IllegalStateException crash = new IllegalStateException("lesson list crashed");
        crashOn("worker-1", crash);

        assertEquals(1, loggedCrashes("crash #1 "));
        assertEquals(1, loggedCrashes("worker-1: java.lang.IllegalStateException: lesson list crashed"));
        assertEquals(1, triggered.get());
        assertEquals(1, reachedPrevious.size());
        assertSame(crash, reachedPrevious.get(0));

        // the same throwable handed over again is not recorded or passed on a second time
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, loggedCrashes("lesson list crashed"));
        assertEquals(1, triggered.get());

        // a new crash is the second one; installing again changes nothing
        AppComponents.getInstance(RuntimeEnvironment.getApplication()).init();
        crashOn("worker-2", new IllegalArgumentException("bad answer sheet"));
        assertEquals(1, loggedCrashes("crash #2 "));
        assertEquals(1, loggedCrashes("bad answer sheet"));
        assertEquals(2, triggered.get());
        assertEquals(2, reachedPrevious.size());
    }
}
