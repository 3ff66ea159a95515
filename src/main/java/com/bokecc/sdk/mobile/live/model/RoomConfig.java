/*
 * Holds a live room's settings: type, name, description, three view switches and status. It is
 * built either all at once from a JSON object, or empty and then filled one field at a time
 * through setByKey or the setters. The three isOn methods turn the string switches into booleans.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间配置信息
 */
public class RoomConfig {

    // 配置类型
    private String type;

    // 直播间名称
    private String name;

    // 直播间简介
    private String desc;

    // 文档开关 "1"-开启
    private String pdfView;

    // 聊天开关 "1"-开启
    private String chatView;

    // 问答开关 "1"-开启
    private String qaView;

    // 直播状态
    private String status;

    /**
     * All seven keys are required. getString throws JSONException on the first missing one, so no
     * partly built object is returned.
     */
    public RoomConfig(JSONObject jsonObject) throws JSONException {
        this.type = jsonObject.getString("type");
        this.name = jsonObject.getString("name");
        this.desc = jsonObject.getString("desc");
        this.pdfView = jsonObject.getString("pdfView");
        this.chatView = jsonObject.getString("chatView");
        this.qaView = jsonObject.getString("qaView");
        this.status = jsonObject.getString("status");
    }


    /**
     * Leaves every field null, and each switch reads as off until a value is set.
     */
    public RoomConfig() {

    }

    public String getChatView() {
        return chatView;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getPdfView() {
        return pdfView;
    }

    public String getQaView() {
        return qaView;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * Only the exact string "1" counts as on. null, "0", "true" and " 1" all give false, and
     * putting the constant first avoids a NullPointerException when the field is null.
     */
    public boolean isChatViewOn() {
        return "1".equals(chatView);
    }

    public boolean isPdfViewOn() {
        return "1".equals(pdfView);
    }

    public boolean isQaViewOn() {
        return "1".equals(qaView);
    }

    /**
     * Keys match the JSON names used by the constructor. An unknown key changes nothing, and a
     * null key throws NullPointerException from the string switch. For example, setByKey("qaView",
     * "1") makes isQaViewOn return true.
     */
    public void setByKey(String key, String value) {
        switch (key) {
            case "type":
                this.type = value;
                break;
            case "name":
                this.name = value;
                break;
            case "desc":
                this.desc = value;
                break;
            case "pdfView":
                this.pdfView = value;
                break;
            case "chatView":
                this.chatView = value;
                break;
            case "qaView":
                this.qaView = value;
                break;
            case "status":
                this.status = value;
                break;
            default:
                break;

        }
    }

    public void setChatView(String chatView) {
        this.chatView = chatView;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPdfView(String pdfView) {
        this.pdfView = pdfView;
    }

    public void setQaView(String qaView) {
        this.qaView = qaView;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

}
