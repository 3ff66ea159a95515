// Part of the back-end stand-in (see Backend): essays on the paths of EssayApi and the file
// upload of OssUploadApi. Subjects, their materials and questions come from data-essay.json; the
// uploaded files and the submitted answers are kept; the user's remaining correction chances are
// counted from the answers kept; each answer is returned with its status (2, corrected, once the
// data holds a correction for it).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class EssayRoutes {
    static final String UPLOAD_PATH = "gkadmin/api/ops/oss/batch/upload";
    static final String FILES_PATH = "stub/files/";
    private static final String BASE = "kb/api/essaycorrecting/";
    static final int WAITING = 0;
    static final int CORRECTED = 2;

    private EssayRoutes() {
    }

    static void register(Backend b) {
        b.route(BASE + "queryEssaySubject", c -> {
            JSONArray subjects = new JSONArray();
            for (Object item : c.list("essaySubjects")) {
                JSONObject subject = (JSONObject) item;
                JSONObject info = new JSONObject(true);
                for (String key : new String[]{"questionId", "subjectName", "score"}) {
                    info.put(key, subject.get(key));
                }
                subjects.add(info);
            }
            JSONObject dto = new JSONObject(true);
            dto.put("subjectInfos", subjects);
            return dto;
        });
        b.route(BASE + "queryEssayMaterial", c -> subject(c, c.required("questionId")));
        b.route(BASE + "verificationOfCommentsAndCorrections", c -> chances(c, AccountRoutes.signedIn(c)));
        b.route(BASE + "submitEssay", EssayRoutes::submit);
        b.route(BASE + "queryEssayCorrectionPage", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            List<JSONObject> mine = new ArrayList<>();
            for (Object item : c.list("essaySubmissions")) {
                if (user.getString("userId").equals(((JSONObject) item).getString("userId"))) {
                    mine.add(0, listed(c, (JSONObject) item));
                }
            }
            return page(c, mine);
        });
        b.route(BASE + "essayCorrectionDetail", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject answer = c.find("essaySubmissions", "commentId", c.required("commentId"));
            if (answer == null || !user.getString("userId").equals(answer.getString("userId"))) {
                throw new Backend.Failure(1, "批改记录不存在");
            }
            JSONObject detail = listed(c, answer);
            JSONObject subject = c.find("essaySubjects", "questionId", answer.getString("questionId"));
            detail.put("question", subject == null ? null : subject.get("question"));
            StringBuilder material = new StringBuilder();
            if (subject != null && subject.getJSONArray("materials") != null) {
                for (Object m : subject.getJSONArray("materials")) {
                    material.append("<h4>").append(((JSONObject) m).getString("title")).append("</h4>")
                            .append(((JSONObject) m).getString("content"));
                }
            }
            detail.put("material", material.toString());
            detail.put("answerList", answer.get("answerList"));
            return detail;
        });
        // Uploads come as multipart bodies, which Backend does not read: the upload path and the
        // path the files are read back from get contexts of their own on the same server, put in
        // as soon as start() has made it.
        Thread install = new Thread(() -> installFileContexts(b), "essay-upload-context");
        install.setDaemon(true);
        install.start();
    }

    /** The subject with its question and materials, as queryEssayMaterial returns it. */
    private static JSONObject subject(Backend.Call c, String questionId) throws Backend.Failure {
        JSONObject subject = c.find("essaySubjects", "questionId", questionId);
        if (subject == null) {
            throw new Backend.Failure(1, "题目不存在");
        }
        return subject;
    }

    /** The user's chances: the data's allowance (the user's own or the default) less the answers sent. */
    static JSONObject chances(Backend.Call c, JSONObject user) {
        JSONObject allowance = c.data.getJSONObject("essayChances");
        Integer total = allowance == null ? null : allowance.getInteger(user.getString("userId"));
        if (total == null) {
            total = allowance == null || allowance.getInteger("default") == null ? 0 : allowance.getInteger("default");
        }
        int used = 0;
        for (Object item : c.list("essaySubmissions")) {
            if (user.getString("userId").equals(((JSONObject) item).getString("userId"))) {
                used++;
            }
        }
        JSONObject dto = new JSONObject(true);
        dto.put("remainingTimes", Math.max(0, total - used));
        dto.put("totalTimes", total);
        return dto;
    }

    private static Object submit(Backend.Call c) throws Backend.Failure {
        JSONObject user = AccountRoutes.signedIn(c);
        JSONArray files = c.field("answerList") == null ? null : JSON.parseArray(c.field("answerList"));
        if (files == null || files.isEmpty()) {
            throw new Backend.Failure(1, "请先上传答案");
        }
        for (Object file : files) {
            if (!uploaded(c, ((JSONObject) file).getString("fileUrl"))) {
                throw new Backend.Failure(1, "答案文件未上传");
            }
        }
        JSONObject subject = subject(c, c.required("questionId"));
        if (chances(c, user).getIntValue("remainingTimes") <= 0) {
            throw new Backend.Failure(2, "批改次数已用完");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("commentId", "c" + (c.list("essaySubmissions").size() + 1));
        answer.put("userId", user.getString("userId"));
        answer.put("questionId", subject.getString("questionId"));
        answer.put("essayId", c.field("essayId"));
        answer.put("replaces", c.field("commentId"));
        answer.put("answerList", files);
        answer.put("submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        c.list("essaySubmissions").add(answer);
        return answer.getString("commentId");
    }

    /** An answer as the list and the detail show it: its status worked out from the corrections kept. */
    private static JSONObject listed(Backend.Call c, JSONObject answer) {
        JSONObject subject = c.find("essaySubjects", "questionId", answer.getString("questionId"));
        JSONObject correction = c.find("essayCorrections", "commentId", answer.getString("commentId"));
        JSONObject dto = new JSONObject(true);
        dto.put("commentId", answer.get("commentId"));
        dto.put("questionId", answer.get("questionId"));
        dto.put("subjectName", subject == null ? null : subject.get("subjectName"));
        dto.put("status", correction == null ? WAITING : CORRECTED);
        dto.put("totalScore", subject == null ? null : subject.get("score"));
        JSONArray files = answer.getJSONArray("answerList");
        dto.put("fileType", files == null || files.isEmpty() ? null : files.getJSONObject(0).get("fileType"));
        dto.put("submitTime", answer.get("submitTime"));
        if (correction != null) {
            for (String key : new String[]{"score", "teacherName", "comment", "correctTime"}) {
                dto.put(key, correction.get(key));
            }
        }
        return dto;
    }

    private static boolean uploaded(Backend.Call c, String url) {
        for (Object item : c.list("essayUploads")) {
            if (url != null && url.endsWith(FILES_PATH + ((JSONObject) item).getString("id") + "/" + ((JSONObject) item).getString("name"))) {
                return true;
            }
        }
        return false;
    }

    /** The page pageNum (from 1) of pageSize items, with the count of all as the envelope's total. */
    private static Page page(Backend.Call c, List<JSONObject> all) {
        int pageNum = c.field("pageNum") == null ? 1 : Integer.parseInt(c.field("pageNum"));
        int pageSize = c.field("pageSize") == null ? all.size() : Integer.parseInt(c.field("pageSize"));
        JSONArray items = new JSONArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(all.size(), pageNum * pageSize); i++) {
            items.add(all.get(i));
        }
        return new Page(items, all.size());
    }

    /**
     * A page of a list: GkResponse carries the count of all items (total) beside the result, which
     * Backend's envelope has no field for, so the page writes it after its items (result is the
     * envelope's last value).
     */
    static final class Page implements JSONSerializable {
        final JSONArray items;
        final int total;

        Page(JSONArray items, int total) {
            this.items = items;
            this.total = total;
        }

        @Override
        public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) {
            serializer.write(items);
            serializer.out.write(",\"total\":" + total);
        }
    }

    // ---- uploads (multipart) ----

    private static void installFileContexts(Backend b) {
        try {
            Field serverField = Backend.class.getDeclaredField("server");
            Field dataField = Backend.class.getDeclaredField("data");
            serverField.setAccessible(true);
            dataField.setAccessible(true);
            HttpServer server;
            while ((server = (HttpServer) serverField.get(b)) == null) {
                Thread.sleep(1);
            }
            JSONObject data = (JSONObject) dataField.get(b);
            Path folder = Files.createTempDirectory("gk-backend-uploads");
            server.createContext("/" + UPLOAD_PATH, exchange -> upload(b, data, folder, exchange));
            server.createContext("/" + FILES_PATH, exchange -> download(folder, exchange));
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("essay upload contexts", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Keeps each file part of the body and answers with their addresses, in the parts' order. */
    private static void upload(Backend b, JSONObject data, Path folder, HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject(true);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Matcher boundary = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        String token = exchange.getRequestHeaders().getFirst("token");
        JSONArray urls = new JSONArray();
        synchronized (data) {
            boolean signedIn = false;
            for (Object user : data.getJSONArray("users")) {
                signedIn |= token != null && token.equals(((JSONObject) user).getString("token"));
            }
            if (!signedIn) {
                reply.put("status", 401.0);
                reply.put("info", "请先登录");
            } else if (boundary == null || !boundary.find()) {
                reply.put("status", 400.0);
                reply.put("info", "不是文件上传");
            } else {
                JSONArray uploads = data.getJSONArray("essayUploads");
                if (uploads == null) {
                    uploads = new JSONArray();
                    data.put("essayUploads", uploads);
                }
                for (Part part : parts(body, boundary.group(1))) {
                    String id = UUID.randomUUID().toString().replace("-", "");
                    Files.createDirectories(folder.resolve(id));
                    Files.write(folder.resolve(id).resolve(part.fileName), part.content);
                    JSONObject kept = new JSONObject(true);
                    kept.put("id", id);
                    kept.put("name", part.fileName);
                    kept.put("size", part.content.length);
                    uploads.add(kept);
                    urls.add(b.url() + FILES_PATH + id + "/" + part.fileName);
                }
                reply.put("status", urls.isEmpty() ? 1.0 : 0.0);
                reply.put("info", urls.isEmpty() ? "没有文件" : "success");
            }
        }
        reply.put("result", urls.isEmpty() ? null : urls);
        send(exchange, 200, "application/json; charset=UTF-8", JSON.toJSONBytes(reply));
    }

    private static void download(Path folder, HttpExchange exchange) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring(FILES_PATH.length() + 1);
        Path file = folder.resolve(rest).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static final class Part {
        final String fileName;
        final byte[] content;

        Part(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    /** The file parts of a multipart/form-data body (parts without a file name are left out). */
    static List<Part> parts(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(start, headersEnd));
            if (name.find()) {
                String fileName = name.group(1).replaceAll("[/\\\\]", "_");
                parts.add(new Part(fileName.isEmpty() ? "file" : fileName,
                        text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1)));
            }
            at = next + 2;
        }
        return parts;
    }
}
