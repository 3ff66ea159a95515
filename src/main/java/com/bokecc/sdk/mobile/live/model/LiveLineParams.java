/*
 * Selects one live line by number together with a quality level, both of which default to 0.
 */
package com.bokecc.sdk.mobile.live.model;

public class LiveLineParams {

    /**
     * 直播线路
     */
    private int lineNum = 0;

    /**
     * 直播画质
     */
    private int quality = 0;

    public int getLineNum() {
        return lineNum;
    }

    public int getQuality() {
        return quality;
    }

    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "LiveLineParams{" +
                "lineNum=" + lineNum +
                ", quality=" + quality +
                '}';
    }

    public LiveLineParams(){};

    /**
     * Sets only the line, so new LiveLineParams(2) gives lineNum 2 and quality 0.
     */
    public LiveLineParams(int lineNum){
        this.lineNum = lineNum;
    }
}
