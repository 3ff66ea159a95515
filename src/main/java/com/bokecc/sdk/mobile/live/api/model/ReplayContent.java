/*
 * Mutable holder for replay data: lists of notices, chat messages, answers and question infos, a
 * PageInfo of settings, two index values and the raw JSON. The constructor starts every list
 * empty, settings as a fresh PageInfo and both indexes at zero, so these getters return non-null
 * values until a setter replaces them; rawJson alone starts null.
 */
package com.bokecc.sdk.mobile.live.api.model;

import com.bokecc.sdk.mobile.live.model.Answer;
import com.bokecc.sdk.mobile.live.model.ChatMessage;
import com.bokecc.sdk.mobile.live.model.NoticeInfo;
import com.bokecc.sdk.mobile.live.model.PageInfo;
import com.bokecc.sdk.mobile.live.model.QuestionInfo;

import java.util.ArrayList;
import java.util.List;

public class ReplayContent {
    private ArrayList<NoticeInfo> questions;
    private ArrayList<ChatMessage> drawings;
    private List<Answer> broadcasts;
    private List<QuestionInfo> members;
    private PageInfo settings;
    /**
     * pageIndex and drawIndex are plain ints stored and returned as given; nothing here bounds
     * them.
     */
    private int pageIndex;
    private int drawIndex;
    private org.json.JSONObject rawJson;
    public ReplayContent(){
        this.questions = new ArrayList<>();
        this.members = new ArrayList<>();
        this.broadcasts = new ArrayList<>();
        this.drawings = new ArrayList<>();
        this.settings = new PageInfo();
        this.pageIndex = 0;
        this.drawIndex = 0;
    }

    public List<Answer> getBroadcasts() {
        return broadcasts;
    }

    public void setDrawIndex(int drawIndex) {
        this.drawIndex = drawIndex;
    }

    public void setSettings(PageInfo settings) {
        this.settings = settings;
    }

    public void setDrawings(ArrayList<ChatMessage> drawings) {
        this.drawings = drawings;
    }

    public void setBroadcasts(List<Answer> broadcasts) {
        this.broadcasts = broadcasts;
    }

    /**
     * Stored as passed, so later changes to the same JSONObject show through getRawJson.
     */
    public void setRawJson(org.json.JSONObject rawJson) {
        this.rawJson = rawJson;
    }

    public int getDrawIndex() {
        return drawIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setQuestions(ArrayList<NoticeInfo> questions) {
        this.questions = questions;
    }

    public void setMembers(List<QuestionInfo> members) {
        this.members = members;
    }

    public ArrayList<ChatMessage> getDrawings() {
        return drawings;
    }

    public org.json.JSONObject getRawJson() {
        return rawJson;
    }

    public ArrayList<NoticeInfo> getQuestions() {
        return questions;
    }

    public PageInfo getSettings() {
        return settings;
    }

    public List<QuestionInfo> getMembers() {
        return members;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
