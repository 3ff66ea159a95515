// Part of the back-end stand-in (see Backend): the live rooms and replays. Two sides: the live
// gateway the app calls (paths "glive2-cloud-gateway/...": the live token, room and replay details,
// help questions, vote answers, replay progress), and the live cloud's API that the CC live SDK's
// stand-in (DWLive) calls under "cc/" (room login, room state, chat, questions and answers). The
// rooms, replays, chat and Q&A records are in data-live.json; what the app sends is kept there.
// A replay's chat and Q&A records are files the app reads by address (not in an envelope): they
// are served under "cdn/live/", worked out from the room's chat and Q&A. A replay's media is
// served under "stub/live/media/", as the lessons' are (CourseRoutes).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Locale;
import java.util.UUID;

final class LiveRoutes {
    private static final String GATEWAY = "glive2-cloud-gateway/api/v1/live/";
    /** The gateway's "session ended" status (GliveResponseStatus maps 104 to LOGIN_OUT). */
    private static final int LOGIN_OUT = 104;
    /** The gateway's "nothing there" status (GliveResponseStatus maps 404 to NOT_FOUND). */
    private static final int NOT_FOUND = 404;
    private static final int MAX_CHAT = 200;

    private LiveRoutes() {
    }

    static void register(Backend b) throws IOException {
        // Rooms and replays are addressed by path ("getToken/{roomId}"): one route each.
        JSONObject live = JSON.parseObject(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8));
        for (Object room : live.getJSONArray("liveRooms")) {
            String roomId = ((JSONObject) room).getString("roomId");
            b.hazyRoute(GATEWAY + "getToken/" + roomId, c -> token(c, roomId));
            b.hazyRoute(GATEWAY + "room/info/" + roomId, c -> roomDetail(c, roomId));
        }
        for (Object replay : live.getJSONArray("liveReplays")) {
            String recordId = ((JSONObject) replay).getString("recordId");
            b.hazyRoute(GATEWAY + "record/info/" + recordId, c -> replayDetail(b, c, recordId));
        }

        b.hazyRoute(GATEWAY + "help/questions", c -> {
            viewer(c);
            return c.list("liveHelpQuestions");
        });
        b.hazyRoute(GATEWAY + "help/upload", c -> {
            JSONObject user = viewer(c);
            JSONObject room = room(c, c.required("roomId"));
            if (!room.getString("liveId").equals(c.field("liveId"))) {
                throw new Backend.Failure(NOT_FOUND, "直播不存在");
            }
            JSONObject help = c.find("liveHelpQuestions", "id", c.required("questionId"));
            if (help == null) {
                throw new Backend.Failure(NOT_FOUND, "求助问题不存在");
            }
            JSONObject request = new JSONObject(true);
            request.put("id", UUID.randomUUID().toString());
            request.put("roomId", room.getString("roomId"));
            request.put("userId", user.getString("userId"));
            request.put("questionId", help.getString("id"));
            request.put("content", help.getString("content"));
            request.put("mobile", c.field("mobile"));
            c.list("liveHelpRequests").add(request);
            return request;
        });
        b.hazyRoute(GATEWAY + "room/kickOut", c -> {
            JSONObject user = viewer(c);
            JSONObject kick = new JSONObject(true);
            kick.put("roomId", room(c, c.required("roomId")).getString("roomId"));
            kick.put("userId", user.getString("userId"));
            c.list("liveKickOuts").add(kick);
            return "ok";
        });
        b.hazyRoute(GATEWAY + "vote/answer", c -> {
            JSONObject user = viewer(c);
            JSONObject answer = new JSONObject(true);
            answer.put("roomId", room(c, c.required("roomId")).getString("roomId"));
            answer.put("userId", user.getString("userId"));
            answer.put("questionnaireId", c.required("questionnaireId"));
            answer.put("answerType", c.field("answerType"));
            answer.put("submitOptions", c.field("submitOptions"));
            answer.put("correct", c.field("correct"));
            c.list("liveVoteAnswers").add(answer);
            return "ok";
        });

        // Replay progress: the viewer's last position (seconds) and the watched spans.
        b.hazyRoute(GATEWAY + "videoreport/querySingle", c -> {
            JSONObject user = viewer(c);
            String sourceId = c.required("sourceId");
            JSONObject replay = c.find("liveReplays", "recordId", sourceId);
            if (replay == null) {
                throw new Backend.Failure(NOT_FOUND, "回放不存在");
            }
            JSONObject progress = new JSONObject(true);
            Long position = c.data.getJSONObject("replayProgress").getLong(user.getString("userId") + "|" + sourceId);
            progress.put("position", position == null ? 0 : position);
            // When the live began: it places the replay's chat on the video's seconds.
            progress.put("startTime", replay.getString("startTime"));
            return progress;
        });
        b.hazyRoute(GATEWAY + "videoreport/addSingle", c -> {
            JSONObject user = viewer(c);
            String sourceId = c.required("sourceId");
            long start = Long.parseLong(c.required("startTime"));
            long end = Long.parseLong(c.required("endTime"));
            if (end < start) {
                throw new Backend.Failure(400, "观看时段无效");
            }
            JSONObject span = new JSONObject(true);
            span.put("userId", user.getString("userId"));
            span.put("sourceId", sourceId);
            span.put("sourceType", c.field("sourceType"));
            span.put("roomId", c.field("roomId"));
            span.put("startTime", start);
            span.put("endTime", end);
            c.list("replayStudySpans").add(span);
            String position = c.field("position");
            c.data.getJSONObject("replayProgress").put(user.getString("userId") + "|" + sourceId,
                    position == null ? end : Long.parseLong(position));
            return "ok";
        });
        // The batch is a JSON list, which the stand-in's request reading does not take apart: it
        // is acknowledged, not kept.
        b.hazyRoute(GATEWAY + "videoreport/addBatch", c -> {
            viewer(c);
            return "ok";
        });

        // The replays' media, served as the lessons' are (stub/media/): a recording as long as the
        // replay, here silence as MP3.
        b.raw("stub/live/media/", c -> {
            String name = c.field("rest");
            JSONObject replay = c.find("liveReplays", "recordId", name.endsWith(".mp3") ? name.substring(0, name.length() - 4) : name);
            return replay == null ? null : new AbstractMap.SimpleEntry<>("audio/mpeg", silence(replay.getIntValue("duration")));
        });

        // The test's (or a person's) look at the vote answers the rooms received.
        b.hazyRoute("stub/live/voteAnswers", c -> c.list("liveVoteAnswers"));

        // The live cloud's API (the CC SDK stand-in).
        b.hazyRoute("cc/api/room/login", c -> {
            JSONObject room = room(c, c.required("roomid"));
            String viewerId = c.field("viewerid");
            if (viewerId == null || viewerId.isEmpty()) {
                throw new Backend.Failure(NOT_FOUND, "观看者未登录");
            }
            JSONObject viewer = new JSONObject(true);
            viewer.put("id", viewerId);
            viewer.put("name", c.field("viewername"));
            viewer.put("groupId", "");
            JSONObject template = new JSONObject(true);
            template.put("chat", true);
            template.put("qa", true);
            JSONObject login = new JSONObject(true);
            login.put("viewer", viewer);
            login.put("room", roomState(room));
            login.put("template", template);
            return login;
        });
        b.hazyRoute("cc/api/room/state", c -> roomState(room(c, c.required("roomid"))));
        b.hazyRoute("cc/api/chat/history", c -> {
            JSONObject room = room(c, c.required("roomid"));
            JSONArray chats = new JSONArray();
            for (Object chat : c.list("liveChats")) {
                if (room.getString("roomId").equals(((JSONObject) chat).getString("roomId"))) {
                    chats.add(liveChat(room, (JSONObject) chat));
                }
            }
            return chats;
        });
        b.hazyRoute("cc/api/chat/send", c -> {
            JSONObject room = room(c, c.required("roomid"));
            String msg = c.required("msg").trim();
            if (msg.isEmpty() || msg.length() > MAX_CHAT) {
                throw new Backend.Failure(400, "消息长度需在1到" + MAX_CHAT + "字之间");
            }
            JSONObject chat = new JSONObject(true);
            chat.put("chatId", "c-" + UUID.randomUUID());
            chat.put("roomId", room.getString("roomId"));
            chat.put("userid", c.required("viewerid"));
            chat.put("username", c.field("viewername"));
            chat.put("userrole", "student");
            chat.put("msg", msg);
            chat.put("time", now());
            chat.put("groupId", c.field("groupid") == null ? "" : c.field("groupid"));
            JSONObject sent = liveChat(room, chat);
            // A silenced viewer's message (or everyone's, with chat closed) is not kept: it comes
            // back marked status 1.
            if (room.getBooleanValue("chatBanned") || room.getJSONArray("bannedViewers").contains(c.field("viewerid"))) {
                sent.put("status", "1");
                return sent;
            }
            c.list("liveChats").add(chat);
            return sent;
        });
        b.hazyRoute("cc/api/qa/history", c -> {
            JSONObject room = room(c, c.required("roomid"));
            JSONArray questions = new JSONArray();
            JSONArray answers = new JSONArray();
            for (Object q : c.list("liveQuestions")) {
                if (room.getString("roomId").equals(((JSONObject) q).getString("roomId"))) {
                    questions.add(liveQuestion(room, (JSONObject) q));
                }
            }
            for (Object a : c.list("liveAnswers")) {
                if (room.getString("roomId").equals(((JSONObject) a).getString("roomId"))) {
                    answers.add(liveAnswer(room, (JSONObject) a));
                }
            }
            JSONObject qa = new JSONObject(true);
            qa.put("questions", questions);
            qa.put("answers", answers);
            return qa;
        });
        b.hazyRoute("cc/api/qa/ask", c -> {
            JSONObject room = room(c, c.required("roomid"));
            if (room.getIntValue("status") != 1) {
                throw new Backend.Failure(400, "直播未开始，暂不能提问");
            }
            JSONObject question = new JSONObject(true);
            question.put("id", "q-" + UUID.randomUUID());
            question.put("roomId", room.getString("roomId"));
            question.put("userId", c.required("viewerid"));
            question.put("userName", c.field("viewername"));
            question.put("content", c.required("content"));
            question.put("isPublish", 0);
            question.put("groupId", c.field("groupid") == null ? "" : c.field("groupid"));
            question.put("time", now());
            c.list("liveQuestions").add(question);
            return liveQuestion(room, question);
        });

    }

    private static Path dataFile() {
        Path data = Paths.get(System.getProperty(Backend.DATA_PROPERTY, "stubs/backend/data.json")).toAbsolutePath();
        return data.getParent().resolve("data-live.json");
    }

    /** The signed-in user; the gateway answers LOGIN_OUT without one. */
    private static JSONObject viewer(Backend.Call c) throws Backend.Failure {
        try {
            return AccountRoutes.signedIn(c);
        } catch (Backend.Failure failure) {
            throw new Backend.Failure(LOGIN_OUT, "登录超时,请重新登录");
        }
    }

    private static JSONObject room(Backend.Call c, String roomId) throws Backend.Failure {
        JSONObject room = c.find("liveRooms", "roomId", roomId);
        if (room == null) {
            throw new Backend.Failure(NOT_FOUND, "直播间不存在");
        }
        return room;
    }

    /** A live token for the user and room, kept until the next one. */
    private static String token(Backend.Call c, String roomId) throws Backend.Failure {
        JSONObject user = viewer(c);
        room(c, roomId);
        String token = UUID.randomUUID().toString().replace("-", "");
        c.data.getJSONObject("liveTokens").put(user.getString("userId") + "|" + roomId, token);
        return token;
    }

    private static JSONObject roomDetail(Backend.Call c, String roomId) throws Backend.Failure {
        viewer(c);
        JSONObject room = room(c, roomId);
        JSONObject detail = new JSONObject(true);
        detail.put("liveId", room.getString("liveId"));
        detail.put("roomId", roomId);
        detail.put("title", room.getString("name"));
        detail.put("did", room.getString("did"));
        detail.put("status", room.getIntValue("status"));
        return detail;
    }

    private static JSONObject roomState(JSONObject room) {
        JSONObject state = new JSONObject(true);
        state.put("name", room.getString("name"));
        state.put("desc", room.getString("desc"));
        state.put("status", room.getIntValue("status"));
        state.put("startTime", room.getString("startTime"));
        state.put("chatBanned", room.getBooleanValue("chatBanned"));
        state.put("announcement", room.getString("announcement"));
        return state;
    }

    private static JSONObject replayDetail(Backend b, Backend.Call c, String recordId) throws Backend.Failure {
        viewer(c);
        JSONObject replay = c.find("liveReplays", "recordId", recordId);
        JSONObject detail = new JSONObject(true);
        detail.put("recordId", recordId);
        detail.put("roomId", replay.getString("roomId"));
        detail.put("title", replay.getString("title"));
        detail.put("recordUrl", b.url() + "stub/live/media/" + recordId + ".mp3");
        detail.put("startTime", replay.getString("startTime"));
        JSONObject chatInfo = new JSONObject(true);
        chatInfo.put("url", backendUrl(b, c) + "cdn/live/chat/" + recordId);
        chatInfo.put("groupId", "");
        JSONObject extend = new JSONObject(true);
        extend.put("chatInfo", chatInfo);
        extend.put("qaInfoUrl", backendUrl(b, c) + "cdn/live/qa/" + recordId);
        detail.put("extend", extend);
        return detail;
    }

    /**
     * Seconds of silence as MPEG-1 Layer III: mono, 32 kHz, 32 kbit/s, frames of 144 bytes (36 ms)
     * whose side information is all zero, so each decodes to silence.
     */
    private static byte[] silence(int seconds) {
        int frames = (Math.max(1, seconds) * 1000 + 35) / 36;
        byte[] out = new byte[frames * 144];
        for (int i = 0; i < out.length; i += 144) {
            out[i] = (byte) 0xFF;
            out[i + 1] = (byte) 0xFB;
            out[i + 2] = 0x18;
            out[i + 3] = (byte) 0xC0;
        }
        return out;
    }

    // ---- the live cloud's record shapes (the tree's ChatMessage, QuestionInfo and Answer read them)

    /** Seconds from the room's start to a record's time: the live records' clock. */
    private static long offset(JSONObject room, String time) {
        return Math.max(0, (millis(time) - millis(room.getString("startTime"))) / 1000);
    }

    private static JSONObject liveChat(JSONObject room, JSONObject chat) {
        JSONObject json = new JSONObject(true);
        json.put("chatId", chat.getString("chatId"));
        json.put("userid", chat.getString("userid"));
        json.put("username", chat.getString("username"));
        json.put("userrole", chat.getString("userrole"));
        json.put("msg", chat.getString("msg"));
        json.put("time", String.valueOf(offset(room, chat.getString("time"))));
        json.put("groupId", chat.getString("groupId"));
        json.put("status", "0");
        return json;
    }

    private static JSONObject liveQuestion(JSONObject room, JSONObject q) {
        JSONObject json = new JSONObject(true);
        json.put("encryptId", q.getString("id"));
        json.put("time", offset(room, q.getString("time")));
        json.put("content", q.getString("content"));
        json.put("questionUserId", q.getString("userId"));
        json.put("questionUserName", q.getString("userName"));
        json.put("questionUserAvatar", "");
        json.put("isPublish", q.getIntValue("isPublish"));
        json.put("groupId", q.getString("groupId"));
        return json;
    }

    private static JSONObject liveAnswer(JSONObject room, JSONObject a) {
        JSONObject value = new JSONObject(true);
        value.put("questionId", a.getString("questionId"));
        value.put("content", a.getString("content"));
        value.put("userId", a.getString("userId"));
        value.put("userName", a.getString("userName"));
        value.put("isPrivate", a.getIntValue("isPrivate"));
        value.put("userAvatar", "");
        value.put("userRole", a.getString("userRole"));
        value.put("groupId", a.getString("groupId"));
        JSONObject json = new JSONObject(true);
        json.put("action", "answer");
        json.put("time", String.valueOf(offset(room, a.getString("time"))));
        json.put("value", value);
        return json;
    }

    // ---- a replay's record files

    private static final String[] ROLE_TYPES = {"publisher", "1", "teacher", "2", "host", "3"};

    /** The replay's chat: the room's messages, time in epoch milliseconds, roleType as the app reads it. */
    private static JSONArray replayChat(JSONObject data, JSONObject replay) {
        JSONArray chats = new JSONArray();
        for (Object item : data.getJSONArray("liveChats")) {
            JSONObject chat = (JSONObject) item;
            if (!replay.getString("roomId").equals(chat.getString("roomId"))) {
                continue;
            }
            String roleType = "4";
            for (int i = 0; i < ROLE_TYPES.length; i += 2) {
                if (ROLE_TYPES[i].equals(chat.getString("userrole"))) {
                    roleType = ROLE_TYPES[i + 1];
                }
            }
            JSONObject bean = new JSONObject(true);
            bean.put("chatId", chat.getString("chatId"));
            bean.put("userId", chat.getString("userid"));
            bean.put("userName", chat.getString("username"));
            bean.put("message", chat.getString("msg"));
            bean.put("roleType", roleType);
            bean.put("groupId", chat.getString("groupId"));
            bean.put("time", String.valueOf(millis(chat.getString("time"))));
            chats.add(bean);
        }
        return chats;
    }

    /** The replay's Q&A: the room's questions, then the answers naming the question they answer. */
    private static JSONArray replayQa(JSONObject data, JSONObject replay) {
        JSONArray qa = new JSONArray();
        for (Object item : data.getJSONArray("liveQuestions")) {
            JSONObject q = (JSONObject) item;
            if (replay.getString("roomId").equals(q.getString("roomId"))) {
                JSONObject bean = new JSONObject(true);
                bean.put("questionId", q.getString("id"));
                bean.put("userId", q.getString("userId"));
                bean.put("userName", q.getString("userName"));
                bean.put("content", q.getString("content"));
                bean.put("isPrivate", q.getIntValue("isPublish") == 1 ? 0 : 1);
                qa.add(bean);
            }
        }
        for (Object item : data.getJSONArray("liveAnswers")) {
            JSONObject a = (JSONObject) item;
            if (replay.getString("roomId").equals(a.getString("roomId"))) {
                JSONObject bean = new JSONObject(true);
                bean.put("replyQuestionId", a.getString("questionId"));
                bean.put("userId", a.getString("userId"));
                bean.put("userName", a.getString("userName"));
                bean.put("content", a.getString("content"));
                bean.put("isPrivate", a.getIntValue("isPrivate"));
                qa.add(bean);
            }
        }
        return qa;
    }

    /** The back ends that already serve the record files. */
    private static final java.util.Set<Backend> SERVING =
            java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /**
     * The back end's own address, where a replay's record files are. The files are plain JSON
     * lists, which Backend's routes (always an envelope) don't give: they are served under
     * "cdn/live/" from Backend's own server (running by the time a route is called) and data.
     */
    private static String backendUrl(Backend b, Backend.Call c) throws Backend.Failure {
        synchronized (SERVING) {
            if (SERVING.add(b)) {
                try {
                    Field serverField = Backend.class.getDeclaredField("server");
                    serverField.setAccessible(true);
                    JSONObject data = c.data;
                    ((HttpServer) serverField.get(b)).createContext("/cdn/live/", exchange -> serveFile(exchange, data));
                } catch (ReflectiveOperationException e) {
                    throw new Backend.Failure(500, e.toString());
                }
            }
        }
        return b.url();
    }

    private static void serveFile(HttpExchange exchange, JSONObject data) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        byte[] out;
        int code = 200;
        synchronized (data) {
            String kind = path.length == 5 ? path[3] : "";
            String recordId = path.length == 5 ? path[4] : "";
            JSONObject replay = null;
            for (Object item : data.getJSONArray("liveReplays")) {
                if (recordId.equals(((JSONObject) item).getString("recordId"))) {
                    replay = (JSONObject) item;
                }
            }
            if (replay == null || !(kind.equals("chat") || kind.equals("qa"))) {
                code = 404;
                out = "[]".getBytes(StandardCharsets.UTF_8);
            } else {
                out = JSON.toJSONBytes(kind.equals("chat") ? replayChat(data, replay) : replayQa(data, replay));
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date());
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
