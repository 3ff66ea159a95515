/*
 * Runs the update module against a local Backend server that is started for each test. setUp puts
 * the Robolectric device on Wi-Fi and starts the server, and tearDown stops it. Each test fetches
 * the real version-check answer over HTTP with checkVersion, parses it into UpdateInfo and runs
 * UpdateManager builders on it. The download test registers the install controller with
 * UpdateSession before DialogButtonHandler's button is pressed. Progress writes the download
 * callbacks into the shared dialog list, which waitFor polls while it drains the main looper.
 */
package com.belrefen.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import backend.Backend;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The update module's rules against the back-end stand-in (the update dialog's job:
 * UpdateVersionViewModelTest): a package that doesn't match the published MD5 is refused, and only
 * a newer version that was not ignored is offered; a failed check is an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateTest {
    private Application app;
    private Backend backend;
    /**
     * Holds the download callbacks in the order they arrive; Progress writes them and waitFor's
     * condition reads them. JUnit builds a new instance for each test, so each test starts with an
     * empty list.
     */
    private final List<String> dialog = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes a connected Wi-Fi network the active one on the shadowed ConnectivityManager, so
        // the code under test finds a network when it asks for one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Started after the network is set; url() is the base that both the version check and the
        // failing check build their paths on.
        backend = Backend.startForApp();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPackageThatIsNotTheOneItsMd5NamesIsRefused() throws Exception {
        UpdateHelper.prepare(app);
        UpdateInfo info = UpdateInfo.parse(checkVersion());
        // a mistake in the published checksum: the package that comes doesn't match it
        info.md5 = "0123456789abcdef0123456789abcdef";
        // The installer callback registers the controller with UpdateSession, and the positive
        // button pressed next starts the download whose callbacks Progress records.
        UpdateManager.createBuilder(app)
                .setUpdateInfo(info)
                .setInstaller(controller -> UpdateSession.getInstance().setController(controller))
                .setDialogListener(new Progress())
                .start();
        new DialogButtonHandler(false, null).onClick(AlertDialog.BUTTON_POSITIVE);
        // waitFor keeps idling the main looper until finish arrives, so callbacks posted to that
        // looper get delivered.
        waitFor(() -> dialog.contains("finish"));
        // The download reached 100, yet no file named after the forged MD5 is left in the external
        // cache and no install activity was started.
        assertTrue(dialog.contains("progress 100"));
        assertFalse(new File(app.getExternalCacheDir(), info.md5 + ".apk").exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void onlyANewerVersionThatWasNotIgnoredIsOffered() throws Exception {
        UpdateHelper.prepare(app);
        UpdateInfo info = UpdateInfo.parse(checkVersion());
        // The same answer with the text versionCode 10 rewritten to 9, which parses to hasUpdate
        // false.
        UpdateInfo current = UpdateInfo.parse(checkVersion().replace("\"versionCode\":10", "\"versionCode\":9"));
        assertFalse(current.hasUpdate);
        List<String> errors = new ArrayList<>();
        List<UpdateController> offered = new ArrayList<>();
        UpdateManager.createBuilder(app).setUpdateInfo(current).setAlwaysShowError(true)
                .setFailureListener(e -> errors.add(e.getCode() + " " + e.isError()))
                .setInstaller(offered::add).start();
        // With no update the installer is not called; the listener gets code 1002, and it is not
        // an error.
        assertEquals("1002 false", errors.get(0));

        // the neutral button ignores the version: it isn't offered again
        UpdateManager.createBuilder(app).setUpdateInfo(info).setInstaller(controller -> {
            UpdateSession.getInstance().setController(controller);
            offered.add(controller);
        }).start();
        // Only this second start reached the installer, since the first start added nothing to
        // offered.
        assertEquals(1, offered.size());
        // The neutral button acts on the controller that UpdateSession holds from the start above.
        new DialogButtonHandler(false, null).onClick(AlertDialog.BUTTON_NEUTRAL);
        UpdateManager.createBuilder(app).setUpdateInfo(info).setAlwaysShowError(true)
                .setFailureListener(e -> errors.add(e.getCode() + " " + e.isError()))
                .setInstaller(offered::add).start();
        // The ignored version is not offered again: offered still holds one controller, and the
        // listener got 1001, which is not an error.
        assertEquals(1, offered.size());
        assertEquals("1001 false", errors.get(1));

        // a check that fails is an error, and it is shown
        UpdateManager.createBuilder(app).setCheckUrl(backend.url() + "kb/api/appVersionManager/noSuchPath")
                .setFailureListener(e -> errors.add(e.getCode() + " " + e.isError())).setInstaller(offered::add).start();
        // The failing check answers asynchronously, so the test waits for the third failure before
        // it reads it.
        waitFor(() -> errors.size() == 3);
        assertEquals("2004 true", errors.get(2));
    }

    /**
     * Records each DownloadListener callback as a string in dialog; for example, onProgress(100)
     * becomes "progress 100".
     */
    private class Progress implements DownloadListener {
        @Override
        public void onStart() {
            dialog.add("start");
        }

        @Override
        public void onProgress(int progress) {
            dialog.add("progress " + progress);
        }

        @Override
        public void onFinish() {
            dialog.add("finish");
        }
    }

    /** The answer of the version check the app makes (MemberService.queryAppVersion). */
    private String checkVersion() throws Exception {
        // Posts appType=android as a form body to the version-check path and returns the body read
        // as UTF-8; the tests either parse it directly or rewrite its versionCode text first.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "kb/api/appVersionManager/queryAppVersionManager").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write("appType=android".getBytes());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /**
     * Checks the condition every 20 ms for up to 10 seconds and fails with "timed out" once the
     * deadline passes. Each round idles Robolectric's paused main looper so that work posted to it
     * runs.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
