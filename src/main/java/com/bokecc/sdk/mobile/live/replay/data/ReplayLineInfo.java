/*
 * Holds one line name as a string, null until setLine is called, and toString prints it.
 */
package com.bokecc.sdk.mobile.live.replay.data;

@SuppressWarnings("all")
public class ReplayLineInfo {
    private String line;

    public ReplayLineInfo() {

    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    @Override
    public String toString() {
        return "ReplayLineInfo{" +
                "line=" + line +
                '}';
    }
}
