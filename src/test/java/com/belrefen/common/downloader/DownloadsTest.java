package com.belrefen.common.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.hls.server.GdHlsServer;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.common.downloader.core.adapter.TaskAdapterDispatcher;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.M3u8Data;
import com.belrefen.common.downloader.model.TaskInfo;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.garbenor.commonsdk.init.GdDownloaderInit;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowStatFs;

/**
 * The downloader as the app starts it (GdDownloaderInit with the /commonsdk/gdDownloader provider)
 * against the back-end stand-in: a file fetched, paused where the connection stalls and resumed
 * from its breakpoint; an HLS lesson fetched segment by segment and then played offline through
 * the local HLS server. The listener's callbacks are named as GdDownloadCallbackDispatcher calls
 * them: onPaused when a task starts, onConnected with the length, onProgress, onStarted on success,
 * onCompleted on failure, onFinished when it stops (paused), onError at every end with its code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadsTest {
    private static final String FILE_BIZ = "gd_common_file_biz";
    private static final String LESSON_BIZ = "gd_course_lesson_biz";
    private final InputStream systemIn = System.in;
    private Application app;
    private Backend backend;
    private File root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        backend = Backend.startForApp();
        root = new File(app.getFilesDir(), "download");
        assertTrue(root.mkdirs());
        // the downloads want 500 MB free on their disk
        ShadowStatFs.registerStats(root, 1_000_000, 1_000_000, 1_000_000);
        GdDownloaderInit.init(app, true);
    }

    @After
    public void tearDown() {
        GdHlsServer.stopServer();
        System.setIn(systemIn);
        backend.stop();
    }

    @Test
    public void aFileStallsIsPausedAndResumesFromItsBreakpoint() throws Exception {
        JSONObject files = post("stub/files");
        String url = files.getString("base") + "mock-exam-2024.pdf";
        Events events = new Events();
        // (url, folder, id, biz type, file name), as GdDownloadDispatcher.startNormalTask makes it
        GdDownloadTask task = GdDownloadTask.createFromUrl(url, root.getPath(), "exam-2024", FILE_BIZ, "mock-exam-2024.pdf");
        task.enqueue(events);

        // the connection stalls after half the file: the progress stops there and the user pauses
        waitFor(() -> events.progress >= 0.4f, events);
        assertEquals("onPaused onConnected:600000", String.join(" ", events.list.subList(0, 2)));
        task.cancel();
        TaskInfo file = new TaskInfo("exam-2024", FILE_BIZ, 0);
        // stopped (paused, 11001), and out of the dispatcher's canceling list, so it can go again
        waitFor(() -> events.list.contains("onFinished:11001") && events.list.contains("onError:11001")
                && !TaskAdapterDispatcher.getInstance().isCanceling(file), events);
        BreakpointTask paused = GdDownloadManager.getInstance().getTaskInfo(task);
        assertEquals(2, paused.getStatus());
        long breakpoint = paused.getCurrentBytes();
        assertTrue(breakpoint >= 240_000 && breakpoint <= 300_000);
        assertEquals(2, GdDownloadManager.getInstance().getTaskStatus(task));

        events.list.clear();
        task.enqueue(events);
        waitFor(() -> events.list.contains("onError:0"), events);
        assertEquals("onPaused onConnected:600000", String.join(" ", events.list.subList(0, 2)));
        assertTrue(events.list.contains("onStarted"));
        assertEquals(3, GdDownloadManager.getInstance().getTaskStatus(task));
        assertTrue(GdDownloadManager.getInstance().isDownloaded(file));
        // the second request asked for the rest, and the file is the whole file
        JSONArray requests = post("stub/files").getJSONArray("requests");
        assertEquals("bytes=" + breakpoint + "-", requests.getJSONObject(requests.size() - 1).getString("range"));
        assertArrayEquals(get(backend.url() + "files/mock-exam-2024.pdf"),
                Files.readAllBytes(new File(root, "mock-exam-2024.pdf").toPath()));
    }

    @Test
    public void aLessonIsFetchedSegmentBySegmentAndPlayedOfflineThroughTheHlsServer() throws Exception {
        String playlistUrl = backend.url() + "lessons/lesson-101/index.m3u8";
        File lessonDir = new File(root, "lesson-101");
        ShadowStatFs.registerStats(lessonDir, 1_000_000, 1_000_000, 1_000_000);
        // the lesson screen's loader: the playlist on disk, for the task to fetch its segments
        PrepareCallback loader = listener -> new Thread(() -> {
            try {
                File playlist = new File(lessonDir, "index.m3u8");
                lessonDir.mkdirs();
                Files.write(playlist.toPath(), get(playlistUrl));
                listener.onSuccess(new M3u8Data(playlist.getPath(), null, 0));
            } catch (IOException e) {
                listener.onError(e);
            }
        }).start();
        Events events = new Events();
        // (playlist url, folder, sub folder, biz type, loader): the lesson's id is its playlist's url
        GdDownloadTask task = GdDownloadTask.createTaskWithListener(playlistUrl, root.getPath(), "lesson-101", LESSON_BIZ, loader);
        task.enqueue(events);
        waitFor(() -> events.list.contains("onError:0"), events);
        assertTrue(events.list.contains("onStarted"));
        assertEquals(1f, events.progress, 0f);
        TaskInfo lesson = new TaskInfo(playlistUrl, LESSON_BIZ, 1);
        assertTrue(GdDownloadManager.getInstance().isDownloaded(lesson));

        // offline: the player gets the playlist and its segments from the local server
        String localPlaylist = GdDownloadManager.getInstance().getFilePath(lesson);
        List<String> fallbackAsked = new ArrayList<>();
        try (ServerSocket free = new ServerSocket(0)) {
            GdHlsServer.setPort(free.getLocalPort());
        }
        System.setIn(new ByteArrayInputStream(new byte[0]));
        GdHlsServer.startWithFallback((path, mimeType) -> {
            fallbackAsked.add(path);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/html", "not on disk");
        });
        String served = new String(get(GdHlsServer.getAddress() + localPlaylist), StandardCharsets.UTF_8);
        List<String> segments = new ArrayList<>();
        for (String line : served.split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                segments.add(line);
            }
        }
        assertEquals(4, segments.size());
        for (int i = 0; i < segments.size(); i++) {
            assertTrue(segments.get(i).startsWith(lessonDir.getAbsolutePath()));
            assertArrayEquals(get(backend.url() + "lessons/lesson-101/seg" + i + ".ts"), get(GdHlsServer.getAddress() + segments.get(i)));
        }
        assertTrue(fallbackAsked.isEmpty());
    }

    /** What a task's callback hears, in order, and its last progress. */
    private static class Events extends DefaultDownloadListener {
        final List<String> list = new ArrayList<>();
        volatile float progress;

        @Override
        public void onPaused(GdDownloadTask task) {
            list.add("onPaused");
        }

        @Override
        public void onConnected(GdDownloadTask task, long totalLength) {
            list.add("onConnected:" + totalLength);
        }

        @Override
        public void onProgress(GdDownloadTask task, float percent, long currentOffset, long totalLength) {
            progress = percent;
        }

        @Override
        public void onStarted(GdDownloadTask task) {
            list.add("onStarted");
        }

        @Override
        public void onCompleted(GdDownloadTask task, long code, Exception e) {
            list.add("onCompleted:" + code);
        }

        @Override
        public void onFinished(GdDownloadTask task, long code, Exception e) {
            list.add("onFinished:" + code);
        }

        @Override
        public void onError(GdDownloadTask task, long code, Exception e) {
            list.add("onError:" + code);
        }
    }

    /** Runs the main thread's callbacks until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition, Events events) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; heard " + events.list + " progress " + events.progress, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private JSONObject post(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new byte[0]);
        }
        try (InputStream in = connection.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("result");
        }
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
