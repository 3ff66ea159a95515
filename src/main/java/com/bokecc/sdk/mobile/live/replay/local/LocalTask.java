/*
 * Loads an offline replay stored in a directory and publishes each piece as a ReplayMessage on the
 * default EventBus, with every message stamped with the task's creation time. run first posts the
 * video file path. It then takes one of two routes: if template.json exists, loadJsonFiles streams
 * a set of separate JSON files with fastjson's JSONReader and hands several of them to
 * ReplayCacheManager.execute. Otherwise it reads meta.json whole and parses it with org.json in
 * parseReplayInfos. The cancelled flag is shared with callers through cancel and is checked
 * between stages, mostly on the meta.json route.
 */
package com.bokecc.sdk.mobile.live.replay.local;

import com.bokecc.sdk.mobile.live.eventbus.EventBus;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocument;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPublishMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQuestion;
import com.bokecc.sdk.mobile.live.replay.data.ReplayTimeRange;
import com.bokecc.sdk.mobile.live.replay.data.TimedItem;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.util.JsonReaderDemo;
import com.bokecc.sdk.mobile.live.util.ReplayCacheManager;
import com.alibaba.fastjson.JSONReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalTask extends Thread {

    private static final String TAG = "LocalTask";
    /**
     * Captured once in the constructor and copied onto every posted message, including errors, so
     * all events from one task carry the same value.
     */
    private long startTime;

    private String dirPath;
    /**
     * Atomic because cancel is called from another thread while run reads the flag; setting it
     * only stops work at the next check, not mid-parse.
     */
    private AtomicBoolean cancelled;

    /**
     * startTime is fixed when the task is built, not when the thread starts, so a delay before
     * start() does not change the stamp.
     */
    public LocalTask(String dirPath) {
        this.dirPath = dirPath;
        this.startTime = System.currentTimeMillis();
        this.cancelled = new AtomicBoolean(false);
    }

    /**
     * Converts each array element to a ReplayPublishMsg in array order; any element that is not an
     * object throws JSONException and no list is returned.
     */
    private ArrayList<ReplayPublishMsg> parseBroadcasts(JSONArray broadcasts) throws JSONException {
        ArrayList<ReplayPublishMsg> dataList = new ArrayList<>();
        for (int i = 0; i < broadcasts.length(); i++) {
            JSONObject content = broadcasts.getJSONObject(i);
            dataList.add(new ReplayPublishMsg(content));
        }
        return dataList;
    }

    /**
     * Fills two lists from the same elements: the returned list keeps file order as ReplayDocument
     * items, while dictionary receives a ReplayDocInfo for each and is left for the caller to
     * sort.
     */
    private ArrayList<TimedItem> parsePageChanges(JSONArray jsonArray, ArrayList<ReplayDocInfo> dictionary) throws JSONException {
        int length = jsonArray.length();

        ArrayList<TimedItem> pageChangeList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            final JSONObject change = jsonArray.getJSONObject(i);
            pageChangeList.add(new ReplayDocument(change, false));
            dictionary.add(new ReplayDocInfo(change));
        }
        return pageChangeList;
    }

    /**
     * A new ReplayQuestion serves as the comparator, so order comes from ReplayQuestion's
     * comparison, and a TreeSet keeps only one of any questions it ranks equal.
     */
    private TreeSet<ReplayQuestion> sortQa(HashMap<String, ReplayQuestion> questionMap) {
        TreeSet<ReplayQuestion> qaList = new TreeSet<>(new ReplayQuestion());
        qaList.addAll(questionMap.values());
        return qaList;
    }

    /**
     * Overwrites whatever time the message already had with startTime before posting.
     */
    private void post(ReplayMessage message) {
        message.setTime(startTime);
        EventBus.getDefault()
                .post(message);
    }


    /**
     * Parses the meta.json text in a fixed order: template and room, then time range, then the
     * broadcast, chat, QA and page sections under meta. A failure in the header fields posts an
     * error and stops, while a failure in one meta section posts an error and moves on to the next
     * section.
     */
    private void parseReplayInfos(String replayInfos) {
        // run passes null only when readMetaFile itself threw; a read failure inside it returns a
        // partial or empty string instead, which fails the JSONObject parse below.
        if (replayInfos == null) {
            postError("离线回放配置文件读取失败");
            return;
        }

        JSONObject replayInfosJsonObject;
        try {
            replayInfosJsonObject = new JSONObject(replayInfos);
        } catch (JSONException e) {
            postError("获取对象replayInfosJsonObject失败");
            return;
        }

        try {
            // getBoolean throws when success is missing or not a boolean, which ends parsing; the
            // returned value itself is not used.
            replayInfosJsonObject.getBoolean("success");
        } catch (JSONException e) {
            postError("获取历史信息失败");
            return;
        }

        JSONObject datas;
        try {
            datas = replayInfosJsonObject.getJSONObject("datas");
        } catch (JSONException e) {
            postError("解析离线回放datas字段失败");
            return;
        }

        RoomConfig config;
        try {
            JSONObject template = datas.getJSONObject("template");
            config = new RoomConfig(template);
        } catch (JSONException e) {
            postError("解析离线回放template失败");
            return;
        }

        LiveRoomInfo roomInfo;
        try {
            JSONObject room = datas.getJSONObject("room");
            roomInfo = new LiveRoomInfo(room);
        } catch (JSONException e) {
            postError("解析离线回放room失败");
            return;
        }

        // The template message pairs the RoomConfig as data with the LiveRoomInfo as extra; the
        // section flags read later come from this same config.
        ReplayMessage templateMessage = new ReplayMessage();
        templateMessage.setType(ReplayMessage.TYPE_TEMPLATE);
        templateMessage.setData(config);
        templateMessage.setExtra(roomInfo);

        post(templateMessage);
        // Each cancel check sits right after a post, so a cancel stops further messages but not
        // the one just sent.
        if (cancelled.get()) {
            return;
        }

        // A missing or unreadable startTime or endTime becomes an empty string rather than an
        // error, so the live-info message is always posted once this point is reached.
        ReplayTimeRange timeRange = new ReplayTimeRange();
        if (datas.has("startTime")) {
            try {
                timeRange.setStartTime(datas.getString("startTime"));
            } catch (JSONException e) {
                timeRange.setStartTime("");
            }
        } else {
            timeRange.setStartTime("");
        }
        if (datas.has("endTime")) {
            try {
                timeRange.setEndTime(datas.getString("endTime"));
            } catch (JSONException e) {
                timeRange.setEndTime("");
            }
        } else {
            timeRange.setEndTime("");
        }
        ReplayMessage timeRangeMessage = new ReplayMessage();
        timeRangeMessage.setType(ReplayMessage.TYPE_LIVE_INFO);
        timeRangeMessage.setData(timeRange);
        post(timeRangeMessage);
        if (cancelled.get()) {
            return;
        }

        // meta is required; without it nothing after the time range is posted.
        JSONObject meta;
        try {
            meta = datas.getJSONObject("meta");
        } catch (JSONException e) {
            postError("解析离线回放meta失败");
            return;
        }

        // A broadcast failure posts an error but falls through, so chat, QA and pages can still be
        // posted.
        if (meta.has("broadcast")) {
            try {
                ArrayList<ReplayPublishMsg> replayPublishMsgs = parseBroadcasts(meta.getJSONArray("broadcast"));
                if (cancelled.get()) {
                    return;
                }

                ReplayMessage replayMessage = new ReplayMessage();
                replayMessage.setType(ReplayMessage.TYPE_BROADCAST);
                replayMessage.setData(replayPublishMsgs);
                post(replayMessage);
            } catch (JSONException ignored) {
                postError("解析离线回放broadcast失败");
            }
        }

        // Each optional section runs only when its RoomConfig flag is exactly the string "1" and
        // the key exists in meta; any other flag value skips it silently.
        if ("1".equals(config.getChatView()) && meta.has("chatLog")) {
            try {
                TreeSet<ReplayChatMsg> chatList = parseChatLog(meta.getJSONArray("chatLog"));
                if (cancelled.get()) {
                    return;
                }

                ReplayMessage replayMessage = new ReplayMessage();
                replayMessage.setType(ReplayMessage.TYPE_CHAT);
                replayMessage.setData(chatList);
                post(replayMessage);
            } catch (JSONException ignored) {
                postError("解析离线回放chatLog失败");
            }
        }

        if ("1".equals(config.getQaView()) && meta.has("question")) {
            try {
                HashMap<String, ReplayQuestion> questionMap = parseQuestions(meta.getJSONArray("question"));
                // The answer array is read unconditionally, so a question array without an answer
                // array fails the whole QA section with one error.
                applyAnswers(meta.getJSONArray("answer"), questionMap);

                TreeSet<ReplayQuestion> qaList = sortQa(questionMap);

                ReplayMessage replayMessage = new ReplayMessage();
                replayMessage.setType(ReplayMessage.TYPE_QA);
                replayMessage.setData(qaList);
                post(replayMessage);
            } catch (JSONException ignored) {
                postError("解析离线回放QA失败");
            }
        }

        // Pages and drawings travel together: if pageChange parses but draw is missing or bad, no
        // page-change message is posted at all.
        if ("1".equals(config.getPdfView()) && meta.has("pageChange")) {
            try {
                Logger2.info(TAG, "start parser pageChange...");
                ArrayList<ReplayDocInfo> pageDictionary = new ArrayList<>();
                ArrayList<TimedItem> pageChangeList = parsePageChanges(meta.getJSONArray("pageChange"), pageDictionary);

                // Only the dictionary is sorted by time, ascending; pageChangeList keeps file
                // order. For times 30, 10, 20 the dictionary becomes 10, 20, 30.
                Collections.sort(pageDictionary, new Comparator<ReplayDocInfo>() {

                    @Override
                    public int compare(ReplayDocInfo lhs, ReplayDocInfo rhs) {
                        Integer lhsTime = lhs.getTime();
                        Integer rhsTime = rhs.getTime();
                        return lhsTime.compareTo(rhsTime);
                    }

                });

                if (cancelled.get()) {
                    return;
                }

                Logger2.info(TAG, "start parser draw...");
                LinkedList<ReplayDrawData> drawList = parseDraws(meta.getJSONArray("draw"));
                if (cancelled.get()) {
                    return;
                }

                // For a page-change message, data is the page list, extra the sorted dictionary
                // and secondary the drawing list.
                ReplayMessage replayMessage = new ReplayMessage();
                replayMessage.setData(pageChangeList);
                replayMessage.setExtra(pageDictionary);
                replayMessage.setSecondary(drawList);
                replayMessage.setType(ReplayMessage.TYPE_PAGE_CHANGE);
                post(replayMessage);
            } catch (JSONException ignored) {
                postError("解析离线回放翻页画笔数据失败");
            }

            Logger2.info(TAG, "start resort data...");
        }

    }

    /**
     * Attaches each public answer to the question whose id equals the answer's encryptId; answers
     * whose encryptId matches no question are dropped.
     */
    private void applyAnswers(JSONArray answers, HashMap<String, ReplayQuestion> questionMap) throws JSONException {
        for (int i = 0; i < answers.length(); i++) {

            // getInt throws when isPrivate is missing, which aborts the caller's whole QA section;
            // a value of 1 hides the answer.
            if (answers.getJSONObject(i).getInt("isPrivate") == 1) {
                continue;
            }

            String encryptId = answers.getJSONObject(i).getString("encryptId");
            // For example, an answer with encryptId "q7" is added only if parseQuestions stored a
            // question under key "q7".
            if (questionMap.get(encryptId) != null) {
                questionMap.get(encryptId)
                        .addAnswer(answers.getJSONObject(i));
            }

        }
    }

    /**
     * The TreeSet uses a fresh ReplayChatMsg as comparator, so messages come out in its order and
     * any two it ranks equal collapse into one.
     */
    private TreeSet<ReplayChatMsg> parseChatLog(JSONArray chatLog) throws JSONException {
        TreeSet<ReplayChatMsg> chatMsgArrayList = new TreeSet<>(new ReplayChatMsg());
        for (int i = 0; i < chatLog.length(); i++) {
            chatMsgArrayList.add(new ReplayChatMsg(chatLog.getJSONObject(i)));
        }
        return chatMsgArrayList;
    }

    /**
     * Builds the error message directly with the same startTime stamp that post would apply.
     */
    private void postError(String message) {
        ReplayMessage msg = new ReplayMessage();
        msg.setType(ReplayMessage.TYPE_ERROR);
        msg.setTime(startTime);
        msg.setMessage(message);
        EventBus.getDefault()
                .post(msg);
    }

    /**
     * Keeps drawing records in file order; one non-object element fails the whole list.
     */
    private LinkedList<ReplayDrawData> parseDraws(JSONArray drawArray) throws JSONException {
        LinkedList<ReplayDrawData> drawList = new LinkedList<>();

        for (int i = 0; i < drawArray.length(); i++) {
            JSONObject drawObject = drawArray.getJSONObject(i);
            ReplayDrawData replayDrawData = new ReplayDrawData(drawObject);
            drawList.add(replayDrawData);
        }

        return drawList;
    }

    /**
     * Prefers c.mp4 and falls back to a file named c; when neither exists it still posts, with an
     * empty path.
     */
    private void postVideoPath() {
        String path = "";

        File mp4 = new File(dirPath + "/c.mp4");
        if (mp4.exists()) {
            path = mp4.getAbsolutePath();
        } else {
            File video = new File(dirPath + "/c");
            if (video.exists()) {
                path = video.getAbsolutePath();
            }
        }

        ReplayMessage videoPath = new ReplayMessage();
        videoPath.setType(ReplayMessage.TYPE_VIDEO);
        videoPath.setData(path);
        videoPath.setTime(startTime);
        post(videoPath);
    }

    /**
     * Keys each question by its question id; a later question with the same id replaces the
     * earlier one.
     */
    private HashMap<String, ReplayQuestion> parseQuestions(JSONArray questionArray) throws JSONException {
        HashMap<String, ReplayQuestion> questionMap = new HashMap<>();
        for (int i = 0; i < questionArray.length(); i++) {

            ReplayQuestion question = new ReplayQuestion();
            question.loadQuestion(questionArray.getJSONObject(i));
            questionMap.put(question.getQuestion()
                    .getQuestionId(), question);

        }
        return questionMap;
    }

    /**
     * Handles the split-file layout. template.json and room.json are read on this thread and
     * posted first. The page, live-info, broadcast and QA loaders are handed to
     * ReplayCacheManager.execute, while chat is read inline. Missing template.json or room.json
     * throws out to run as an exception message.
     */
    private void loadJsonFiles() throws FileNotFoundException, JSONException {
        RoomConfig config;
        Reader isr = JsonReaderDemo.openFileReader(dirPath + "/template.json");
        JSONReader reader = new JSONReader(isr);
        reader.startObject();
        config = new RoomConfig();
        // Reads the object as alternating key and value reads; both are turned into strings with
        // String.valueOf, so a JSON null value reaches setByKey as the text "null".
        while (reader.hasNext()) {
            String name = String.valueOf(reader.readObject());
            String value = String.valueOf(reader.readObject());
            config.setByKey(name, value);
        }
        reader.endObject();
        reader.close();

        LiveRoomInfo liveRoomInfo;
        isr = JsonReaderDemo.openFileReader(dirPath + "/room.json");
        reader = new JSONReader(isr);
        reader.startObject();
        liveRoomInfo = new LiveRoomInfo();
        while (reader.hasNext()) {
            String name = String.valueOf(reader.readObject());
            // Room values are passed to updateField as the raw objects fastjson returns, not
            // converted to strings as the template values are.
            Object value = reader.readObject();

            liveRoomInfo.updateField(name, value);
        }
        reader.endObject();
        reader.close();

        ReplayMessage templateMessage = new ReplayMessage();
        templateMessage.setType(ReplayMessage.TYPE_TEMPLATE);
        templateMessage.setData(config);
        templateMessage.setExtra(liveRoomInfo);
        post(templateMessage);

        // The same "1" flag rule as the meta.json route decides whether pages and drawings load.
        if ("1".equals(config.getPdfView())) {
            ReplayCacheManager.getInstance()
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Reader isr = JsonReaderDemo.openFileReader(dirPath + "/pageChange.json");
                                JSONReader reader = new JSONReader(isr);
                                reader.startArray();

                                ArrayList<ReplayDocInfo> pageDictionary = new ArrayList<>();
                                ArrayList<TimedItem> pageChangeList = new ArrayList<>();
                                while (reader.hasNext()) {
                                    Object change = reader.readObject();
                                    // Each element read by fastjson is turned back into text and
                                    // reparsed with org.json, because the ReplayDocument and
                                    // ReplayDocInfo constructors take an org.json JSONObject.
                                    JSONObject js = new JSONObject(String.valueOf(change));
                                    pageChangeList.add(new ReplayDocument(js, false));
                                    pageDictionary.add(new ReplayDocInfo(js));
                                }
                                reader.endArray();
                                reader.close();

                                Collections.sort(pageDictionary, new Comparator<ReplayDocInfo>() {

                                    @Override
                                    public int compare(ReplayDocInfo lhs, ReplayDocInfo rhs) {
                                        Integer lhsTime = lhs.getTime();
                                        Integer rhsTime = rhs.getTime();
                                        return lhsTime.compareTo(rhsTime);
                                    }

                                });

                                ReplayMessage replayMessage = new ReplayMessage();
                                replayMessage.setData(pageChangeList);
                                replayMessage.setExtra(pageDictionary);
                                // The first post sends pages with an empty drawing list, so pages
                                // are available before draw.json is read.
                                replayMessage.setSecondary(new ArrayList());
                                replayMessage.setType(ReplayMessage.TYPE_PAGE_CHANGE);
                                post(replayMessage);

                                isr = JsonReaderDemo.openFileReader(dirPath + "/draw.json");
                                reader = new JSONReader(isr);
                                reader.startArray();

                                LinkedList<ReplayDrawData> drawList = new LinkedList<>();
                                while (reader.hasNext()) {
                                    Object draw = reader.readObject();
                                    drawList.add(new ReplayDrawData(new JSONObject(String.valueOf(draw))));
                                }
                                reader.endArray();
                                reader.close();

                                // The same message object is filled again with the loaded drawings
                                // and reposted under TYPE_PAGE_CHANGE_ASYNC.
                                replayMessage.setData(pageChangeList);
                                replayMessage.setExtra(pageDictionary);
                                replayMessage.setSecondary(drawList);
                                replayMessage.setType(ReplayMessage.TYPE_PAGE_CHANGE_ASYNC);
                                post(replayMessage);
                            } catch (FileNotFoundException | JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }


        // Live info is loaded with setProperty per key, and unlike the meta.json route it is sent
        // without defaults for missing times.
        ReplayCacheManager.getInstance()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Reader isr = JsonReaderDemo.openFileReader(dirPath + "/liveinfo.json");
                            JSONReader reader = new JSONReader(isr);
                            reader.startObject();
                            ReplayTimeRange timeRange = new ReplayTimeRange();
                            while (reader.hasNext()) {
                                String name = String.valueOf(reader.readObject());
                                Object value = reader.readObject();
                                timeRange.setProperty(name, value);
                            }
                            reader.endObject();
                            reader.close();

                            ReplayMessage timeRangeMessage = new ReplayMessage();
                            timeRangeMessage.setType(ReplayMessage.TYPE_LIVE_INFO);
                            timeRangeMessage.setData(timeRange);
                            post(timeRangeMessage);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Any failure while loading broadcasts is printed, not posted.
        ReplayCacheManager.getInstance()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Reader isr = JsonReaderDemo.openFileReader(dirPath + "/broadcast.json");
                            JSONReader reader = new JSONReader(isr);
                            reader.startArray();
                            ArrayList<ReplayPublishMsg> dataList = new ArrayList<>();
                            while (reader.hasNext()) {
                                Object content = reader.readObject();
                                dataList.add(new ReplayPublishMsg(new JSONObject(String.valueOf(content))));
                            }
                            reader.endArray();
                            reader.close();

                            ReplayMessage replayMessage = new ReplayMessage();
                            replayMessage.setType(ReplayMessage.TYPE_BROADCAST);
                            replayMessage.setData(dataList);
                            post(replayMessage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Chat is read on the task thread itself, so this method does not return until
        // chatLog.json is fully parsed.
        if ("1".equals(config.getChatView())) {
            try {
                isr = JsonReaderDemo.openFileReader(dirPath + "/chatLog.json");
                reader = new JSONReader(isr);
                reader.startArray();
                TreeSet<ReplayChatMsg> chatMsgArrayList = new TreeSet<>(new ReplayChatMsg());
                while (reader.hasNext()) {
                    Object chatMsg = reader.readObject();
                    chatMsgArrayList.add(new ReplayChatMsg(new JSONObject(String.valueOf(chatMsg))));
                }
                reader.endArray();
                reader.close();

                ReplayMessage replayMessage = new ReplayMessage();
                replayMessage.setType(ReplayMessage.TYPE_CHAT);
                replayMessage.setData(chatMsgArrayList);
                post(replayMessage);
            } catch (JSONException ignored) {
                postError("解析离线回放chatLog失败");
                // Returning here means a chat parse failure also skips scheduling the QA loader
                // below.
                return;
            }
        }

        // Questions are loaded first so that answers from answer.json can be matched to them by
        // encryptId, as in applyAnswers.
        if ("1".equals(config.getQaView())) {
            ReplayCacheManager.getInstance()
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                Reader isr = JsonReaderDemo.openFileReader(dirPath + "/question.json");
                                JSONReader reader = new JSONReader(isr);
                                reader.startArray();

                                HashMap<String, ReplayQuestion> questionMap = new HashMap<>();

                                while (reader.hasNext()) {
                                    Object questionObj = reader.readObject();
                                    JSONObject js = new JSONObject(String.valueOf(questionObj));
                                    ReplayQuestion question = new ReplayQuestion();
                                    question.loadQuestion(js);
                                    questionMap.put(question.getQuestion()
                                            .getQuestionId(), question);
                                }
                                reader.endArray();
                                reader.close();

                                isr = JsonReaderDemo.openFileReader(dirPath + "/answer.json");
                                reader = new JSONReader(isr);
                                reader.startArray();

                                while (reader.hasNext()) {
                                    Object answerObj = reader.readObject();
                                    JSONObject js = new JSONObject(String.valueOf(answerObj));
                                    if (js.getInt("isPrivate") == 1) {
                                        continue;
                                    }
                                    String encryptId = js.getString("encryptId");
                                    if (questionMap.get(encryptId) != null) {
                                        questionMap.get(encryptId)
                                                .addAnswer(js);
                                    }
                                }

                                reader.endArray();
                                reader.close();

                                TreeSet<ReplayQuestion> qaList = new TreeSet<>(new ReplayQuestion());
                                qaList.addAll(questionMap.values());

                                ReplayMessage replayMessage = new ReplayMessage();
                                replayMessage.setType(ReplayMessage.TYPE_QA);
                                replayMessage.setData(qaList);
                                post(replayMessage);
                            } catch (JSONException | FileNotFoundException e) {
                                postError("解析离线回放QA失败");
                            }
                        }
                    });
        }
    }

    /**
     * Reads meta.json as UTF-8 into one string. On any read failure it logs, posts an error and
     * still returns what was read so far, often an empty string; only a failure while closing
     * escapes as IOException.
     */
    private String readMetaFile() throws IOException {
        StringBuilder builder = new StringBuilder();

        FileInputStream fs = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            File localFile = new File(dirPath + "/meta.json");
            fs = new FileInputStream(localFile);
            isr = new InputStreamReader(fs, "UTF-8");
            // The buffer holds 5 * 1024 * 1024 = 5,242,880 characters.
            br = new BufferedReader(isr, 5 * 1024 * 1024);
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line breaks and none are added back, so the lines are joined
                // with nothing between them.
                builder.append(line);
            }
        } catch (Exception e) {
            Logger2.error(TAG, "readLocalMetas2:" + e.toString());
            postError("文档解析失败");
        } finally {
            if (fs != null) {
                fs.close();
            }
            if (isr != null) {
                isr.close();
            }
            if (br != null) {
                br.close();
            }
        }

        return builder.toString();
    }

    /**
     * Only sets the flag; work already running continues until the next check, and the background
     * loaders started by loadJsonFiles do not check it.
     */
    public void cancel() {
        cancelled.set(true);
    }

    /**
     * Returns the stamp put on every message from this task.
     */
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void run() {
        // The video path is posted before the first cancel check, so it is sent even for a task
        // cancelled before it started.
        postVideoPath();

        try {
            if (cancelled.get()) {
                return;
            }

            File templateJson = new File(dirPath + "/template.json");
            // The presence of template.json alone selects the split-file route; otherwise
            // meta.json is expected.
            boolean b = templateJson.getAbsoluteFile().exists();

            if (b) {
                loadJsonFiles();
            } else {
                if (cancelled.get()) {
                    return;
                }

                String replayMetas = null;
                try {
                    // An IOException here posts an error and leaves replayMetas null, which
                    // parseReplayInfos then reports as a failed read.
                    replayMetas = readMetaFile();
                } catch (IOException e) {
                    Logger2.error(TAG, "readLocalMetas2:" + e.toString());
                    postError("文档解析失败");
                }
                if (cancelled.get()) {
                    return;
                }
                parseReplayInfos(replayMetas);
            }
        } catch (Exception e) {
            // Anything not caught inside either route is reported as an exception message carrying
            // the exception's localized text.
            ReplayMessage exception = new ReplayMessage();
            exception.setType(ReplayMessage.TYPE_EXCEPTION);
            exception.setMessage(e.getLocalizedMessage());
            post(exception);
        }

    }

}
