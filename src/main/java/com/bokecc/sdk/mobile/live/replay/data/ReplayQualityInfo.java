/*
 * Pairs a numeric quality level with a description and looks one up in a list.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.List;

@SuppressWarnings("all")
public class ReplayQualityInfo {
    private int quality;
    private String desc;

    public ReplayQualityInfo() {

    }

    public ReplayQualityInfo(int quality) {
        this.quality = quality;
    }

    /**
     * Scans the whole list without stopping, so the last match wins: for qualities 1, 2, 2 a
     * search for 2 returns the third entry. No match or an empty list returns null.
     */
    public static ReplayQualityInfo findByQuality(List<ReplayQualityInfo> qualityList, int quality) {
        ReplayQualityInfo replayQualityInfo = null;
        for (ReplayQualityInfo info : qualityList) {
            if (info.getQuality() == quality) {
                replayQualityInfo = info;
            }
        }
        return replayQualityInfo;
    }

    public String getDesc() {
        return desc;
    }

    public int getQuality() {
        return quality;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "ReplayQualityinfo{" +
                "quality=" + quality +
                ", desc=" + desc +
                '}';
    }
}
