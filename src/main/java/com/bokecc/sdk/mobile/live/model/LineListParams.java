/*
 * Carries a list of live line numbers, stored by reference without copying, so later changes to
 * the caller's list show through here; toString prints the list under the LiveLineParams label.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.List;

public class LineListParams {

    /**
     * 直播线路列表
     */
    private List<Integer> lines;

    public List<Integer> getLines() {
        return lines;
    }

    public void setLines(List<Integer> lines) {
        this.lines = lines;
    }

    @Override
    public String toString() {
        return "LiveLineParams{" +
                "lines=" + lines +
                '}';
    }

    public LineListParams(){};

    public LineListParams(List<Integer> lineList){
        this.lines = lineList;
    }
}
