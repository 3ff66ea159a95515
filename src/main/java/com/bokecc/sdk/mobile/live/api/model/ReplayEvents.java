/*
 * Parses a replay's event index JSON: a required "prefix" string, up to five optional arrays of
 * timed file entries (chat, qa, broadcast, page, animation) and an optional "draw" config naming a
 * module and a global. Each present array is read into TimedEvent items by parseEvent, and a
 * JSONException inside one array is logged and contained so the other sections still load. A
 * missing key leaves its list or config null, while a missing prefix, a malformed draw section or
 * unparsable text given to parseString throws to the caller.
 */
package com.bokecc.sdk.mobile.live.api.model;

import com.bokecc.sdk.mobile.live.log.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayEvents {
    private static final String TAG = "c";
    private String prefix;
    private List<TimedEvent> questions;
    private List<TimedEvent> chats;
    private List<TimedEvent> pages;
    private List<TimedEvent> broadcasts;
    private List<TimedEvent> animations;
    private DrawConfig drawConfig;

    /**
     * One array entry: the "start" and "end" ints and the "filename" string as read by parseEvent.
     */
    public static class TimedEvent{
        public int startTime;
        public int endTime;
        public String fileName;
    }

    /**
     * Names read from the "draw" section; either stays null when its key is absent.
     */
    public static class DrawConfig{
        public String moduleName;
        public String globalName;
    }

    // Entries parsed before a failure are kept; the list stays null if the array itself is missing.
    public static ReplayEvents parse(JSONObject json) throws JSONException{
        ReplayEvents events = new ReplayEvents();
        // getString throws if "prefix" is missing, so the whole parse fails before any array is
        // read.
        events.setPrefix(json.getString("prefix"));
        if(json.has("chat")) {
            // Example: "chat": "x" makes getJSONArray throw, and setChats(null) still runs; if the
            // third entry lacks "end", the list keeps the first two entries.
            List<TimedEvent> chats = null;
            try {
                JSONArray chatsList = json.getJSONArray("chat");
                chats = new ArrayList<>();
                // Entries keep array order; nothing here sorts them by start time.
                for (int i = 0; i < chatsList.length(); i++) {
                    JSONObject chatEvent = chatsList.getJSONObject(i);
                    chats.add(parseEvent(chatEvent));
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "chats get failed:" + e.toString());
            }
            events.setChats(chats);
        }
        // The four blocks below repeat the chat pattern for "qa", "broadcast", "page" and
        // "animation".
        if(json.has("qa")) {
            List<TimedEvent> questions = null;
            try {
                JSONArray questionList = json.getJSONArray("qa");
                questions = new ArrayList<>();
                for (int i = 0; i < questionList.length(); i++) {
                    JSONObject chatEvent = questionList.getJSONObject(i);
                    questions.add(parseEvent(chatEvent));
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "questions get failed:" + e.toString());
            }
            events.setQuestions(questions);
        }
        if(json.has("broadcast")) {
            List<TimedEvent> broadcasts = null;
            try {
                JSONArray questionList = json.getJSONArray("broadcast");
                broadcasts = new ArrayList<>();
                for (int i = 0; i < questionList.length(); i++) {
                    JSONObject chatEvent = questionList.getJSONObject(i);
                    broadcasts.add(parseEvent(chatEvent));
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "broadcasts get failed:" + e.toString());
            }
            events.setBroadcasts(broadcasts);
        }
        if(json.has("page")) {
            List<TimedEvent> pages = null;
            try {
                JSONArray questionList = json.getJSONArray("page");
                pages = new ArrayList<>();
                for (int i = 0; i < questionList.length(); i++) {
                    JSONObject chatEvent = questionList.getJSONObject(i);
                    pages.add(parseEvent(chatEvent));
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "broadcasts get failed:" + e.toString());
            }
            events.setPages(pages);
        }
        if(json.has("animation")) {
            List<TimedEvent> animations = null;
            try {
                JSONArray questionList = json.getJSONArray("animation");
                animations = new ArrayList<>();
                for (int i = 0; i < questionList.length(); i++) {
                    JSONObject chatEvent = questionList.getJSONObject(i);
                    animations.add(parseEvent(chatEvent));
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "animations get failed:" + e.toString());
            }
            events.setAnimations(animations);
        }
        // Unlike the arrays, this section has no try: a getJSONObject or getString failure
        // propagates out of parse.
        if(json.has("draw")) {
            JSONObject drawConfig = json.getJSONObject("draw");
            DrawConfig config= new DrawConfig();
            if(drawConfig.has("module"))
                config.moduleName = drawConfig.getString("module");
            if(drawConfig.has("global"))
                config.globalName = drawConfig.getString("global");
            events.setDrawConfig(config);
        }
        return events;
    }

    /**
     * All three keys are required; a missing or non-numeric value throws JSONException to the
     * caller, which the array loops in parse catch.
     */
    public static TimedEvent parseEvent(JSONObject event) throws JSONException{
        TimedEvent timedEvent = new TimedEvent();
        timedEvent.startTime = event.getInt("start");
        timedEvent.endTime = event.getInt("end");
        timedEvent.fileName = event.getString("filename");

        return timedEvent;
    }

    /**
     * Throws JSONException when the text is not a JSON object, before any field is read.
     */
    public static ReplayEvents parseString(String eventsJson) throws JSONException{
        JSONObject json = new JSONObject(eventsJson);
        return parse(json);
    }

    public List<TimedEvent> getAnimations() {
        return animations;
    }

    public List<TimedEvent> getBroadcasts() {
        return broadcasts;
    }

    /**
     * Setters store the given list as is, which lets parse install null for a section that failed.
     */
    public void setBroadcasts(List<TimedEvent> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public List<TimedEvent> getChats() {
        return chats;
    }

    public void setChats(List<TimedEvent> chats) {
        this.chats = chats;
    }

    public DrawConfig getDrawConfig() {
        return drawConfig;
    }

    public void setPages(List<TimedEvent> pages) {
        this.pages = pages;
    }

    public List<TimedEvent> getPages() {
        return pages;
    }

    public void setQuestions(List<TimedEvent> questions) {
        this.questions = questions;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public List<TimedEvent> getQuestions() {
        return questions;
    }

    public void setAnimations(List<TimedEvent> animations) {
        this.animations = animations;
    }

    public void setDrawConfig(DrawConfig drawConfig) {
        this.drawConfig = drawConfig;
    }
}
