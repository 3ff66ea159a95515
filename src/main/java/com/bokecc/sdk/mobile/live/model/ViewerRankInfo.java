/*
 * Holds one viewer's entry in a ranking: a viewer id, a viewer name and an integer cost time, set
 * through the constructor or the setters.
 */
package com.bokecc.sdk.mobile.live.model;

public class ViewerRankInfo {
    private String viewerId;
    private String viewerName;
    /**
     * No unit or range is applied here; the value is stored and printed exactly as given.
     */
    private int costTime;

    public ViewerRankInfo(String viewerId,String viewerName,int costTime) {
        this.viewerId = viewerId;
        this.viewerName = viewerName;
        this.costTime = costTime;
    }

    public int getCostTime() {
        return costTime;
    }

    public String getViewerId() {
        return viewerId;
    }

    public String getViewerName() {
        return viewerName;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }

    /**
     * Quotes the id and name but not the number, for example viewerId='a', viewerName='b',
     * costTime=12.
     */
    @Override
    public String toString() {
        return "ViewerRankInfo{" +
                "viewerId='" + viewerId + '\'' +
                ", viewerName='" + viewerName + '\'' +
                ", costTime=" + costTime +
                '}';
    }
}
