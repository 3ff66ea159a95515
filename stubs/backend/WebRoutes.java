// Part of the back-end stand-in (see Backend): the web pages the app opens (the agreements, the VIP
// pages, banner pages, a page that talks to the app through its bridge) and a document viewer page.
// Backend answers in JSON envelopes only, so the pages are served as HTML by a second loopback
// server, started with the first back end of the process; GET stub/web gives its address and the
// page requests it has had (path and user agent, latest last). Each page of data-web.json
// ("webPages") has a path, a title, a body and the bridge calls it makes once the bridge is ready:
// the page declares them in its body's data-bridge attribute, and its script sends them, so a host
// that runs no script (the tests' WebView stand-in) can send the same calls.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

final class WebRoutes {
    private static HttpServer pages;
    private static JSONArray pageData;
    private static final JSONArray VISITS = new JSONArray();

    private WebRoutes() {
    }

    static void register(Backend b) throws IOException {
        String base = startPages();
        b.route("stub/web", c -> {
            JSONObject web = new JSONObject(true);
            web.put("base", base);
            synchronized (VISITS) {
                web.put("visits", new JSONArray(VISITS));
            }
            return web;
        });
    }

    /** Starts the page server once; its base address. */
    static synchronized String startPages() throws IOException {
        if (pages == null) {
            Path file = Paths.get(System.getProperty(Backend.DATA_PROPERTY, "stubs/backend/data.json"))
                    .toAbsolutePath().resolveSibling("data-web.json");
            pageData = JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getJSONArray("webPages");
            pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            pages.createContext("/", WebRoutes::serve);
            pages.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "web-pages");
                thread.setDaemon(true);
                return thread;
            }));
            pages.start();
        }
        return "http://127.0.0.1:" + pages.getAddress().getPort() + "/";
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JSONObject visit = new JSONObject(true);
        visit.put("path", path);
        visit.put("userAgent", exchange.getRequestHeaders().getFirst("User-Agent"));
        synchronized (VISITS) {
            VISITS.add(visit);
        }
        JSONObject page = null;
        for (Object item : pageData) {
            if (path.equals(((JSONObject) item).getString("path"))) {
                page = (JSONObject) item;
            }
        }
        int code = page == null ? 404 : 200;
        byte[] out = (page == null ? html("404", "页面不存在", new JSONArray()) : html(page.getString("title"),
                page.getString("body"), page.getJSONArray("bridge"))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static String html(String title, String body, JSONArray bridge) {
        String calls = (bridge == null ? new JSONArray() : bridge).toJSONString()
                .replace("&", "&amp;").replace("'", "&#39;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head>"
                + "<body data-bridge='" + calls + "'>" + body
                + "<script>document.addEventListener('BelrefenJSBridgeReady', function () {"
                + "JSON.parse(document.body.getAttribute('data-bridge')).forEach(function (call) {"
                + "BelrefenJSBridge.callHandler(call.handlerName, call.data); }); });</script>"
                + "</body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
