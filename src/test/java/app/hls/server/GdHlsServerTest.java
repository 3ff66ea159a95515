/*
 * Serves a downloaded lesson from app storage over loopback HTTP through GdHlsServer's static
 * start, stop and port calls. The test writes a playlist that names two segments but puts only
 * seg0 on disk, so both outcomes are covered. It then fetches each file by its absolute path.
 * Files on disk come back with 200, their content type and their exact bytes. A file that is
 * missing is handed to the fallback with its path and MIME type, and the fallback's response is
 * returned unchanged.
 */
package app.hls.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A downloaded lesson on disk, served on loopback as the player's view starts the server (with a
 * fallback for segments that are not on disk): the playlist and its segments by their file path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdHlsServerTest {
    /**
     * The real standard input is kept so tearDown can restore it after the test replaces it before
     * startWithFallback.
     */
    private final InputStream systemIn = System.in;

    @After
    public void tearDown() {
        // The stop runs even when an assertion fails partway, so a server started by one test is
        // not left running into the next.
        GdHlsServer.stopServer();
        System.setIn(systemIn);
    }

    private static HttpURLConnection get(String path) throws IOException {
        // The request path is the file's absolute path on disk, appended to getAddress(), so the
        // URL names the file directly.
        HttpURLConnection connection = (HttpURLConnection) new URL(GdHlsServer.getAddress() + path).openConnection();
        // The 5-second timeouts make a server that never answers fail the test instead of hanging
        // it.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection;
    }

    private static byte[] body(HttpURLConnection connection) throws IOException {
        // getInputStream throws for status 400 and above, so error bodies such as the fallback's
        // 404 are read from getErrorStream. The getResponseCode call also sends the request.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    @Test
    public void aDownloadedLessonsPlaylistAndSegmentsAreServedOnLoopback() throws Exception {
        File lesson = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/lesson-42");
        // mkdirs returns false when the directory already exists, so this also checks that the
        // lesson folder starts out absent.
        assertTrue(lesson.mkdirs());
        File playlist = new File(lesson, "index.m3u8");
        String m3u8 = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg0.ts\n#EXTINF:10.0,\nseg1.ts\n#EXT-X-ENDLIST\n";
        Files.write(playlist.toPath(), m3u8.getBytes(StandardCharsets.UTF_8));
        // Builds four 188-byte packets, each starting with the sync byte. Only seg0 is written, so
        // seg1 from the playlist is absent and must reach the fallback.
        byte[] segment = new byte[188 * 4];
        for (int i = 0; i < segment.length; i += 188) {
            segment[i] = 0x47; // MPEG-TS sync byte
        }
        Files.write(new File(lesson, "seg0.ts").toPath(), segment);

        List<String> fallbackAsked = new ArrayList<>();
        // Port 0 asks the system for a free port. Try-with-resources closes this socket before the
        // server starts, leaving that port for the server.
        try (ServerSocket free = new ServerSocket(0)) {
            GdHlsServer.setPort(free.getLocalPort());
        }
        // startServer waits on standard input, which the device has empty
        System.setIn(new ByteArrayInputStream(new byte[0]));
        // Each fallback call is recorded as "path mimeType", so the test can check it was asked
        // exactly once and with what.
        GdHlsServer.startWithFallback((path, mimeType) -> {
            fallbackAsked.add(path + " " + mimeType);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/html", "not on disk");
        });
        assertTrue(GdHlsServer.isRunning());

        HttpURLConnection list = get(playlist.getAbsolutePath());
        assertEquals(200, list.getResponseCode());
        // Expected types are video/x-mpegURL for the .m3u8 playlist and, below, video/mpeg for the
        // .ts segment.
        assertEquals("video/x-mpegURL", list.getContentType());
        assertEquals(m3u8, new String(body(list), StandardCharsets.UTF_8));

        HttpURLConnection seg0 = get(new File(lesson, "seg0.ts").getAbsolutePath());
        assertEquals(200, seg0.getResponseCode());
        assertEquals("video/mpeg", seg0.getContentType());
        assertArrayEquals(segment, body(seg0));

        // a segment that was not downloaded goes to the fallback with its path and type
        HttpURLConnection seg1 = get(new File(lesson, "seg1.ts").getAbsolutePath());
        // This 404 and its body come from the fallback's own response.
        assertEquals(404, seg1.getResponseCode());
        assertEquals("not on disk", new String(body(seg1), StandardCharsets.UTF_8));
        assertEquals(1, fallbackAsked.size());
        // The fallback receives the requested absolute path and the .ts type, even though no file
        // exists there.
        assertEquals(new File(lesson, "seg1.ts").getAbsolutePath() + " video/mpeg", fallbackAsked.get(0));

        GdHlsServer.stopServer();
        // After stopServer, isRunning reports false.
        assertFalse(GdHlsServer.isRunning());
    }
}
