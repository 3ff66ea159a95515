/*
 * Holds a line number and a quality, both 0 by default; the one-argument constructor sets only
 * lineNum, leaving quality at 0, and toString labels its output ReplayLineParams.
 */
package com.bokecc.sdk.mobile.live.replay.param;

@SuppressWarnings("all")
public class LineParams {
    private int lineNum = 0;
    private int quality = 0;

    public LineParams() {

    }

    public LineParams(int lineNum) {
        this.lineNum = lineNum;
    }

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
        return "ReplayLineParams{" +
                "lineNum=" + lineNum +
                ", quality=" + quality +
                '}';
    }
}
