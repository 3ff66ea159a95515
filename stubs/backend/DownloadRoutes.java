// Part of the back-end stand-in (see Backend): what the downloader and the app update fetch. Files
// (data-download.json "downloadFiles"), HLS lessons ("lessons": a playlist and its .ts segments) and the
// app's packages ("appVersions") are made of bytes worked out from their names, so every fetch of
// one gives the same bytes; the version check (MemberService.queryAppVersion) publishes the newest
// package with its MD5. Backend's raw answers are whole files, so the files are also served by a
// second loopback server (started with the first back end; GET stub/files gives its address and
// the requests it had) that answers a Range request with the rest of the file, as a download
// resumed from its breakpoint asks. A file marked "stall" comes as a connection that stalls: its
// first half, then nothing for up to 20 s (the rest follows if the client is still there).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.Random;
import java.util.concurrent.Executors;

final class DownloadRoutes {
    private static HttpServer files;
    private static JSONArray fileData;
    private static final JSONArray REQUESTS = new JSONArray();

    private DownloadRoutes() {
    }

    static void register(Backend b) throws IOException {
        String base = startFiles();
        b.raw("files/", c -> {
            JSONObject file = c.find("downloadFiles", "name", c.field("rest"));
            return file == null ? null : new AbstractMap.SimpleEntry<>("application/octet-stream", bytes(file.getString("name"), file.getIntValue("size")));
        });
        // lessons/<id>/index.m3u8 and lessons/<id>/seg<n>.ts
        b.raw("lessons/", c -> {
            String[] parts = c.field("rest").split("/");
            JSONObject lesson = parts.length == 2 ? c.find("lessons", "id", parts[0]) : null;
            if (lesson == null) {
                return null;
            }
            if (parts[1].equals("index.m3u8")) {
                return new AbstractMap.SimpleEntry<>("application/vnd.apple.mpegurl", playlist(lesson).getBytes(StandardCharsets.UTF_8));
            }
            int segment = parts[1].matches("seg\\d+\\.ts") ? Integer.parseInt(parts[1].replaceAll("\\D", "")) : -1;
            return segment < 0 || segment >= lesson.getIntValue("segments") ? null
                    : new AbstractMap.SimpleEntry<>("video/mp2t", segment(lesson, segment));
        });
        b.raw("packages/", c -> {
            JSONObject version = c.find("appVersions", "package", c.field("rest"));
            return version == null ? null : new AbstractMap.SimpleEntry<>("application/vnd.android.package-archive", apk(version));
        });
        b.route("kb/api/appVersionManager/queryAppVersionManager", c -> {
            String appType = c.field("appType") == null ? "android" : c.field("appType");
            JSONObject version = c.find("appVersions", "appType", appType);
            if (version == null) {
                throw new Backend.Failure(1, "没有这个应用: " + appType);
            }
            JSONObject result = new JSONObject(true);
            result.put("versionCode", version.getIntValue("versionCode"));
            result.put("versionName", version.getString("versionName"));
            result.put("updateContent", version.getString("updateContent"));
            result.put("downloadUrl", b.url() + "packages/" + version.getString("package"));
            result.put("md5", md5(apk(version)));
            result.put("fileSize", version.getIntValue("packageSize"));
            result.put("forceUpdate", version.getBooleanValue("forceUpdate"));
            return result;
        });
        b.route("stub/files", c -> {
            JSONObject answer = new JSONObject(true);
            answer.put("base", base);
            synchronized (REQUESTS) {
                answer.put("requests", new JSONArray(REQUESTS));
            }
            return answer;
        });
    }

    /** The bytes of a file: the same for the same name and size. */
    static byte[] bytes(String name, int size) {
        byte[] bytes = new byte[size];
        new Random(name.hashCode()).nextBytes(bytes);
        return bytes;
    }

    private static String playlist(JSONObject lesson) {
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(lesson.getIntValue("segmentSeconds")).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < lesson.getIntValue("segments"); i++) {
            m3u8.append("#EXTINF:").append(lesson.getIntValue("segmentSeconds")).append(".0,\nseg").append(i).append(".ts\n");
        }
        return m3u8.append("#EXT-X-ENDLIST\n").toString();
    }

    /** An MPEG-TS segment: 188-byte packets, each opening with the sync byte. */
    private static byte[] segment(JSONObject lesson, int index) {
        byte[] ts = bytes(lesson.getString("id") + "/seg" + index, lesson.getIntValue("segmentPackets") * 188);
        for (int i = 0; i < ts.length; i += 188) {
            ts[i] = 0x47;
        }
        return ts;
    }

    private static byte[] apk(JSONObject version) {
        return bytes(version.getString("package"), version.getIntValue("packageSize"));
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized String startFiles() throws IOException {
        if (files == null) {
            fileData = JSON.parseObject(new String(Files.readAllBytes(Paths.get(System.getProperty(Backend.DATA_PROPERTY,
                    "stubs/backend/data.json")).toAbsolutePath().resolveSibling("data-download.json")), StandardCharsets.UTF_8))
                    .getJSONArray("downloadFiles");
            files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            files.createContext("/files/", DownloadRoutes::serveFile);
            files.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "download-files");
                thread.setDaemon(true);
                return thread;
            }));
            files.start();
        }
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/files/";
    }

    private static void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        String range = exchange.getRequestHeaders().getFirst("Range");
        JSONObject request = new JSONObject(true);
        request.put("name", name);
        request.put("range", range);
        synchronized (REQUESTS) {
            REQUESTS.add(request);
        }
        JSONObject file = null;
        for (Object item : fileData) {
            if (name.equals(((JSONObject) item).getString("name"))) {
                file = (JSONObject) item;
            }
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = bytes(name, file.getIntValue("size"));
        int from = range != null && range.matches("bytes=\\d+-") ? Integer.parseInt(range.replaceAll("\\D", "")) : 0;
        if (from >= bytes.length) {
            exchange.sendResponseHeaders(416, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, bytes.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            if (from == 0 && file.getBooleanValue("stall")) {
                out.write(bytes, 0, bytes.length / 2);
                out.flush();
                Thread.sleep(20_000);
                out.write(bytes, bytes.length / 2, bytes.length - bytes.length / 2);
            } else {
                out.write(bytes, from, bytes.length - from);
            }
        } catch (IOException | InterruptedException e) {
            // the client hung up (a paused download)
        } finally {
            exchange.close();
        }
    }
}
