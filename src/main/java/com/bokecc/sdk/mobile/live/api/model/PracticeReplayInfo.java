/*
 * Turns the practiceInfo array of a replay reply into a list of ReplayDataHolder objects, one per
 * entry. Each holder carries the statistics as its state, the ranking as its config and the
 * exercise as its record. A reply without practiceInfo leaves the list empty.
 */
package com.bokecc.sdk.mobile.live.api.model;

import com.bokecc.sdk.mobile.live.model.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.model.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDataHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeReplayInfo {
    private List<ReplayDataHolder> holders = new ArrayList<ReplayDataHolder>();

    public PracticeReplayInfo (JSONObject obj) throws JSONException {
        if (obj.has("practiceInfo")) {
            // getJSONArray throws if practiceInfo exists but is not an array, and the exception
            // leaves the constructor.
            JSONArray array = obj.getJSONArray("practiceInfo");
            for (int i=0; i<array.length(); i++) {
                ReplayDataHolder holder = new ReplayDataHolder();
                JSONObject data = array.getJSONObject(i);
                // 统计数据解析
                JSONObject statistic = data.optJSONObject("statistic");
                // optJSONObject gives null for a missing or non-object section, and that null is
                // passed to the info constructors as is.
                PracticeStatisInfo statisInfo = new PracticeStatisInfo(statistic);
                holder.setState(statisInfo);

                // 排行数据解析
                JSONObject rank = data.optJSONObject("rank");
                PracticeRankInfo rankInfo = new PracticeRankInfo(rank);
                holder.setConfig(rankInfo);

                // 习题数据解析
                JSONObject base = data.optJSONObject("base");
                ReplayDataHolder.ReplayRecordInfo recordInfo = new ReplayDataHolder.ReplayRecordInfo(base);
                holder.setRecord(recordInfo);

                holders.add(holder);
            }
        }
    }

    public List<ReplayDataHolder> getHolders() {
        return holders;
    }

    public void setHolders(List<ReplayDataHolder> holders) {
        this.holders = holders;
    }
}
