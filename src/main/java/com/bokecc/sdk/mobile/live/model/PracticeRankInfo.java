/*
 * Collects viewer rankings for a practice question. The constructor appends entries from the
 * "ranking" array and then from the "rank" array into one list, so ranking entries come first when
 * both are present. A null JSON leaves the id null and the list empty.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeRankInfo {

    private String id;

    /**
     * Created eagerly, so getRankList never returns null and addRank works whether or not any JSON
     * was parsed.
     */
    private List<ViewerRankInfo> rankList = new ArrayList<>();

    public void addRank(ViewerRankInfo rank){
        rankList.add(rank);
    }

    public PracticeRankInfo(JSONObject json) throws JSONException {
        if(json == null){
            return;
        }

        id = json.optString("id");
        JSONArray rankings = json.optJSONArray("ranking");

        if(rankings != null){
            for (int i = 0 ; i < rankings.length();i ++){
                JSONObject object = rankings.getJSONObject(i);
                // The opt readers fill a missing viewerId or viewerName with "" and a missing
                // costTime with 0, so an element is never skipped for missing fields.
                ViewerRankInfo rankInfo = new ViewerRankInfo(object.optString("viewerId"),object.optString("viewerName"),object.optInt("costTime"));
                addRank(rankInfo);
            }
        }

        JSONArray rank = json.optJSONArray("rank");
        if(rank != null){
            for (int i = 0 ; i < rank.length();i ++){
                JSONObject object = rank.getJSONObject(i);
                ViewerRankInfo rankInfo = new ViewerRankInfo(object.optString("viewerId"),object.optString("viewerName"),object.optInt("costTime"));
                addRank(rankInfo);
            }
        }



    }

    public String getId() {
        return id;
    }

    public List<ViewerRankInfo> getRankList() {
        return rankList;
    }

    @Override
    public String toString() {
        return "PracticeRankInfo{" +
                "id='" + id + '\'' +
                ", rankList=" + rankList +
                '}';
    }
}
