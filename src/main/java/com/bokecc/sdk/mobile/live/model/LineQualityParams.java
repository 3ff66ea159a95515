/*
 * Pairs a list of live line numbers with a quality value that defaults to 0; the list is null
 * until setLines is called and is kept by reference.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.List;

public class LineQualityParams {

    /**
     * 直播线路
     */
    private List<Integer> lines;

    /**
     * 直播画质
     */
    private int quality = 0;

    public List<Integer> getLines() {
        return lines;
    }

    public int getQuality() {
        return quality;
    }

    public void setLines(List<Integer> lines) {
        this.lines = lines;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "LiveLineParams{" +
                "lines=" + lines +
                ", quality=" + quality +
                '}';
    }
}
