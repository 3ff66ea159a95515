// Stand-in for the app's back end, which can't be had here: an HTTP server on a loopback port that
// answers the paths of the app's Retrofit APIs with the app's envelopes. It starts from the data
// file stubs/backend/data.json, keeps what the app sends in that data (in memory) and works its
// answers out from it. Each part registers its paths in its own *Routes class (see start()).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {
    /** System property the app's network provider reads (GdNetworkService.BACKEND_PROPERTY). */
    public static final String URL_PROPERTY = "gk.backend";
    /** Optional system property: another data file. */
    public static final String DATA_PROPERTY = "gk.backend.data";

    /** Answers one call with the envelope's result; a Failure becomes a non-zero status. */
    public interface Handler {
        Object handle(Call call) throws Failure;
    }

    /** A result that is one page of a list: the envelope carries the count of all items as total. */
    public static final class Page {
        public final List<?> items;
        public final int total;

        public Page(List<?> items, int total) {
            this.items = items;
            this.total = total;
        }

        /** Page pageNum (from 1; the field names given) of pageSize items of all. */
        public static Page of(Call call, List<?> all, String pageField, String sizeField) {
            int page = Math.max(1, parse(call.field(pageField), 1));
            int size = Math.max(1, parse(call.field(sizeField), 10));
            int from = Math.min(all.size(), (page - 1) * size);
            return new Page(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), all.size());
        }

        private static int parse(String value, int orElse) {
            try {
                return value == null ? orElse : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return orElse;
            }
        }
    }

    /** A path answered as is (a page, a file, a playlist): content type and bytes. */
    public interface RawHandler {
        Map.Entry<String, byte[]> handle(Call call) throws Failure;
    }

    /** A refused call: its status and message go to the app as status and info. */
    public static final class Failure extends Exception {
        final double status;

        public Failure(double status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its form or query fields, its token header and the shared data. */
    public static final class Call {
        public final Map<String, String> fields;
        public final String token;
        public final JSONObject data;
        /** The file parts of a multipart body: part name -> (file name, bytes). */
        public final Map<String, Map.Entry<String, byte[]>> files = new LinkedHashMap<>();

        Call(Map<String, String> fields, String token, JSONObject data) {
            this.fields = fields;
            this.token = token;
            this.data = data;
        }

        public String field(String name) {
            return fields.get(name);
        }

        /** The field, which must be present and not empty. */
        public String required(String name) throws Failure {
            String value = fields.get(name);
            if (value == null || value.isEmpty()) {
                throw new Failure(400, "缺少参数 " + name);
            }
            return value;
        }

        /** The list named so in the data, created empty when the file has none. */
        public JSONArray list(String name) {
            JSONArray list = data.getJSONArray(name);
            if (list == null) {
                list = new JSONArray();
                data.put(name, list);
            }
            return list;
        }

        /** The first item of the list whose key field equals value, or null. */
        public JSONObject find(String list, String key, String value) {
            for (Object item : list(list)) {
                JSONObject object = (JSONObject) item;
                if (value != null && value.equals(object.getString(key))) {
                    return object;
                }
            }
            return null;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> hazyRoutes = new HashMap<>();
    private final Map<String, RawHandler> rawRoutes = new HashMap<>();
    private final JSONObject data;
    private HttpServer server;

    private Backend(JSONObject data) {
        this.data = data;
    }

    /** Answers POST/GET path (no leading slash) with the GkResponse envelope: status, info, result. */
    public Backend route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    /** Answers path with the HttpHazyResponse envelope of the commonsdk/live APIs: status, message, data. */
    public Backend hazyRoute(String path, Handler handler) {
        hazyRoutes.put(path, handler);
        return this;
    }

    /** Answers GET/POST path, or any path under it when it ends with "/", with the bytes the handler gives. */
    public Backend raw(String path, RawHandler handler) {
        rawRoutes.put(path, handler);
        return this;
    }

    /** Loads the data file and serves every part's routes on 127.0.0.1:port (0: a free port). */
    public static Backend start(int port) throws IOException {
        Path file = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/backend/data.json"));
        Backend backend = new Backend(JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
        // Each part keeps its data in its own data-*.json files beside data.json and its paths in its
        // own *Routes class (static register(Backend)): both are found here by their file names.
        try (DirectoryStream<Path> parts = Files.newDirectoryStream(file.toAbsolutePath().getParent())) {
            for (Path part : parts) {
                String name = part.getFileName().toString();
                if (name.startsWith("data-") && name.endsWith(".json")) {
                    backend.data.putAll(JSON.parseObject(new String(Files.readAllBytes(part), StandardCharsets.UTF_8)));
                } else if (name.endsWith("Routes.java")) {
                    try {
                        java.lang.reflect.Method register = Class.forName("backend." + name.substring(0, name.length() - 5))
                                .getDeclaredMethod("register", Backend.class);
                        register.setAccessible(true);
                        register.invoke(null, backend);
                    } catch (ReflectiveOperationException e) {
                        throw new IOException("can't register " + name, e);
                    }
                }
            }
        }
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newFixedThreadPool(4));
        backend.server.start();
        return backend;
    }

    /** Starts on a free port and points the app at it (the gk.backend property). */
    public static Backend startForApp() throws IOException {
        Backend backend = start(0);
        System.setProperty(URL_PROPERTY, backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs on the port given (default 0, a free one) until killed; prints its URL. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> fields = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, Map.Entry<String, byte[]>> files = new LinkedHashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), fields, files);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            Object json = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (json instanceof JSONObject) {
                ((JSONObject) json).forEach((k, v) -> fields.put(k, v == null ? null : v.toString()));
            }
        }
        RawHandler raw = rawRoutes.get(path);
        for (Map.Entry<String, RawHandler> r : rawRoutes.entrySet()) {
            if (raw == null && r.getKey().endsWith("/") && path.startsWith(r.getKey())) {
                raw = r.getValue();
                fields.put("rest", path.substring(r.getKey().length()));
            }
        }
        if (raw != null) {
            Call call = new Call(fields, exchange.getRequestHeaders().getFirst("token"), data);
            call.files.putAll(files);
            Map.Entry<String, byte[]> answer;
            try {
                synchronized (data) {
                    answer = raw.handle(call);
                }
            } catch (Failure failure) {
                answer = new java.util.AbstractMap.SimpleEntry<>("text/plain; charset=UTF-8",
                        failure.getMessage().getBytes(StandardCharsets.UTF_8));
            }
            int rawCode = answer == null ? 404 : 200;
            byte[] bytes = answer == null ? new byte[0] : answer.getValue();
            exchange.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : answer.getKey());
            exchange.sendResponseHeaders(rawCode, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(bytes);
            }
            return;
        }
        Handler handler = routes.get(path);
        boolean hazy = handler == null;
        if (hazy) {
            handler = hazyRoutes.get(path);
        }
        JSONObject reply = new JSONObject(true);
        int code = 200;
        if (handler == null) {
            code = 404;
            reply.put("status", 404);
            reply.put("info", "no such path: " + path);
        } else {
            Object result = null;
            double status = 0;
            String message = "success";
            try {
                synchronized (data) {
                    Call call = new Call(fields, exchange.getRequestHeaders().getFirst("token"), data);
                    call.files.putAll(files);
                    result = handler.handle(call);
                }
            } catch (Failure failure) {
                status = failure.status;
                message = failure.getMessage();
            } catch (RuntimeException bad) {
                status = 500;
                message = String.valueOf(bad);
            }
            reply.put("status", hazy ? (Object) (int) status : (Object) status);
            reply.put(hazy ? "message" : "info", message);
            if (result instanceof Page) {
                reply.put("total", ((Page) result).total);
                result = ((Page) result).items;
            }
            reply.put(hazy ? "data" : "result", result);
        }
        byte[] out = JSON.toJSONBytes(reply, SerializerFeature.WriteMapNullValue);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** Text parts go to fields, file parts (with a filename) to files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, Map.Entry<String, byte[]>> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                files.put(name.group(1), new java.util.AbstractMap.SimpleEntry<>(file.group(1),
                        content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
