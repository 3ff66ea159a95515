/*
 * Holds a live room's settings parsed from JSON and lets single settings be replaced later by
 * their key name. The JSON constructor requires id, name, desc and playPass and throws
 * JSONException without them; every other key is optional, falling back to an explicit value, the
 * field's initializer or its Java default. updateField then overwrites one field at a time from a
 * key/value pair, converting the value through its string form, so the same key names drive both
 * the initial parse and later updates.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomInfo {

    private String id;
    private String name;
    private String desc;
    private int dvr;
    private int delayTime;
    private String encryptId;
    private int multiQuality;
    private String playPass;
    /**
     * Starts at 1 so the no-argument constructor also yields mode 1; the JSON constructor restates
     * 1 when the key is absent.
     */
    private int documentDisplayMode = 1;
    private int isBan;
    /**
     * No initializer: a LiveRoomInfo built with the no-argument constructor reports 0 here, while
     * the JSON constructor falls back to 1.
     */
    private int showUserCount;
    /**
     * 倒计时
     */
    private int liveCountdown;

    /**
     * 弹幕
     */
    private int barrage;
    /**
     * 直播开始时间
     */
    private String liveStartTime;
    /**
     * 跑马灯
     */
    private int openMarquee;
    /**
     * 直播倒计时
     */
    private int openLiveCountdown;
    /**
     * 私聊开关，默认 "1"
     */
    private String privateChat = "1";

    private BaseRecordInfo baseRecordInfo;

    /**
     * Leaves every field at its initializer or Java default: documentDisplayMode 1, privateChat
     * "1", the other strings null (liveStartTime included) and the other numbers 0.
     */
    public LiveRoomInfo() {

    }

    public LiveRoomInfo(JSONObject data) throws JSONException {
        this.id = data.getString("id");
        this.name = data.getString("name");
        this.desc = data.getString("desc");
        this.playPass = data.getString("playPass");
        // dvr and delayTime stay 0 when absent, the same value the explicit else branches below
        // assign to multiQuality and isBan.
        if (data.has("dvr")) {
            this.dvr = data.getInt("dvr");
        }
        if (data.has("delayTime")) {
            this.delayTime = data.getInt("delayTime");
        }

        if (data.has("multiQuality")) {
            this.multiQuality = data.getInt("multiQuality");
        } else {
            this.multiQuality = 0;
        }

        if (data.has("documentDisplayMode")) {
            this.documentDisplayMode = data.getInt("documentDisplayMode");
        } else {
            this.documentDisplayMode = 1;
        }

        if (data.has("isBan")) {
            this.isBan = data.getInt("isBan");
        } else {
            this.isBan = 0;
        }

        if (data.has("showUserCount")) {
            this.showUserCount = data.getInt("showUserCount");
        } else {
            this.showUserCount = 1;
        }

        if (data.has("liveCountdown")) {
            this.liveCountdown = data.getInt("liveCountdown");
        } else {
            this.liveCountdown = 0;
        }

        if (data.has("barrage")) {
            this.barrage = data.getInt("barrage");
        }
        if (data.has("openMarquee")) {
            this.openMarquee = data.getInt("openMarquee");
        }
        if (data.has("openLiveCountdown")) {
            this.openLiveCountdown = data.getInt("openLiveCountdown");
        }
        if (data.has("liveStartTime")) {
            this.liveStartTime = data.getString("liveStartTime");
        } else {
            // An absent start time becomes an empty string rather than null, unlike encryptId,
            // which stays null when missing.
            this.liveStartTime = "";
        }

        // A present "baseRecordInfo" must be a JSON object; its fields are parsed by
        // BaseRecordInfo.
        if (data.has("baseRecordInfo")) {
            BaseRecordInfo baseRecordInfo = new BaseRecordInfo(data.getJSONObject("baseRecordInfo"));
            setBaseRecordInfo(baseRecordInfo);
        }
        if (data.has("encryptId")) {
            this.encryptId = data.getString("encryptId");
        }
        if (data.has("privateChat")) {
            this.privateChat = data.getString("privateChat");
        }
    }

    public void setLiveCountdown(int liveCountdown) {
        this.liveCountdown = liveCountdown;
    }

    public void setOpenMarquee(int openMarquee) {
        this.openMarquee = openMarquee;
    }

    public void setOpenLiveCountdown(int openLiveCountdown) {
        this.openLiveCountdown = openLiveCountdown;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayPass(String pass) {
        this.playPass = pass;
    }

    public int getBarrage() {
        return barrage;
    }

    public BaseRecordInfo getBaseRecordInfo() {
        return baseRecordInfo;
    }

    public void setBaseRecordInfo(BaseRecordInfo baseRecordInfo) {
        this.baseRecordInfo = baseRecordInfo;
    }

    public void setBarrage(int barrage) {
        this.barrage = barrage;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsBan() {
        return isBan;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public int getDocumentDisplayMode() {
        return documentDisplayMode;
    }

    public int getDvr() {
        return dvr;
    }

    public String getEncryptId() {
        return encryptId;
    }

    public int getLiveCountdown() {
        return liveCountdown;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getId() {
        return id;
    }

    public int getMultiQuality() {
        return multiQuality;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDvr(int dvr) {
        this.dvr = dvr;
    }

    public int getOpenLiveCountdown() {
        return openLiveCountdown;
    }

    public int getOpenMarquee() {
        return openMarquee;
    }

    public String getPrivateChat() {
        return privateChat;
    }

    public void setPrivateChat(String privateChat) {
        this.privateChat = privateChat;
    }

    public int getShowUserCount() {
        return showUserCount;
    }

    /**
     * Replaces one field named by its JSON key; a null field throws NullPointerException from the
     * string switch, and keys with no case, including "encryptId" and "privateChat", are ignored.
     * Numeric fields go through Integer.valueOf(String.valueOf(value)), so 5 and "5" both give 5,
     * while 5.0, "abc" or null throw NumberFormatException. String fields take String.valueOf, so
     * a null value stores the text "null".
     */
    public void updateField(String field, Object value) throws JSONException {
        switch (field){
            case "id":
                id = String.valueOf(value);
                break;
            case "name":
                name = String.valueOf(value);
                break;
            case "desc":
                desc = String.valueOf(value);
                break;
            case "playPass":
                playPass = String.valueOf(value);
                break;
            case "dvr":
                dvr = Integer.valueOf(String.valueOf(value));
                break;
            case "delayTime":
                delayTime = Integer.valueOf(String.valueOf(value));
                break;
            case "multiQuality":
                multiQuality = Integer.valueOf(String.valueOf(value));
                break;
            case "documentDisplayMode":
                documentDisplayMode = Integer.valueOf(String.valueOf(value));
                break;
            case "isBan":
                isBan = Integer.valueOf(String.valueOf(value));
                break;
            case "showUserCount":
                showUserCount = Integer.valueOf(String.valueOf(value));
                break;
            case "liveCountdown":
                liveCountdown = Integer.valueOf(String.valueOf(value));
                break;
            case "barrage":
                barrage = Integer.valueOf(String.valueOf(value));
                break;
            case "openMarquee":
                openMarquee = Integer.valueOf(String.valueOf(value));
                break;
            case "openLiveCountdown":
                openLiveCountdown = Integer.valueOf(String.valueOf(value));
                break;
            case "liveStartTime":
                liveStartTime = String.valueOf(value);
                break;
            case "baseRecordInfo":
                // The value's string form is parsed again as JSON, so a JSONObject and its
                // serialized text both work; malformed text throws JSONException, which is why the
                // method declares it.
                BaseRecordInfo baseRecordInfo = new BaseRecordInfo(new JSONObject(String.valueOf(value)));
                setBaseRecordInfo(baseRecordInfo);
                break;
        }


    }
}
