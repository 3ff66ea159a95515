/*
 * Parses a lottery draw result into five parts: the templates for collecting a prize, whether the
 * current user won, that user's prize entry, the prize itself, and the list of all winners.
 * Everything is read once in the constructor and then exposed only through getters.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 中奖后返回数据
public class LotteryResult {

    // 收集奖品所需要的模板
    private List<TipInfo> collectTemplates;

    // 本人是否中奖
    private boolean winner;

    // 中奖信息
    private PrizeUserInfo ownUserInfo;

    // 奖品信息
    private PrizeInfo prize;

    // 所有中奖用户信息列表
    private List<WinnerUserInfo> userInfos;

    /**
     * Every key is optional. A missing array leaves its list null rather than empty, a missing
     * flag leaves winner false, and a missing object stays null. A value of the wrong type throws
     * JSONException here, while PrizeUserInfo, PrizeInfo and WinnerUserInfo catch their own.
     */
    public LotteryResult(JSONObject jsonObject) throws JSONException {

        if (jsonObject.has("collectTemplate")) {
            JSONArray jsonArray = jsonObject.getJSONArray("collectTemplate");
            collectTemplates = new ArrayList<TipInfo>();
            // The list keeps the JSON array's order, so index i in the list matches element i in
            // the array.
            for (int i = 0; i < jsonArray.length(); i++) {
                collectTemplates.add(new TipInfo(jsonArray
                        .getJSONObject(i)));

            }
        }

        if (jsonObject.has("isWinner")) {
            winner = jsonObject.getBoolean("isWinner");
        }

        if (jsonObject.has("ownUserInfo")) {
            ownUserInfo = new PrizeUserInfo(jsonObject.getJSONObject("ownUserInfo"));
        }

        if (jsonObject.has("prize")) {
            prize = new PrizeInfo(jsonObject.getJSONObject("prize"));
        }
        if (jsonObject.has("userInfos")) {
            JSONArray jsonArray = jsonObject.getJSONArray("userInfos");
            userInfos = new ArrayList<WinnerUserInfo>();
            for (int i = 0; i < jsonArray.length(); i++) {
                userInfos.add(new WinnerUserInfo(jsonArray
                        .getJSONObject(i)));
            }
        }

    }

    public List<TipInfo> getCollectTemplates() {
        return collectTemplates;
    }

    public PrizeUserInfo getOwnUserInfo() {
        return ownUserInfo;
    }

    public PrizeInfo getPrize() {
        return prize;
    }

    public List<WinnerUserInfo> getUserInfos() {
        return userInfos;
    }

    public boolean isWinner() {
        return winner;
    }

}
