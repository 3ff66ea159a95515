/*
 * Holds one replay line as a string, set only through setLine and null until then.
 */
package com.bokecc.sdk.mobile.live.model;

public class ReplayLineInfo {

    private String line;

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    @Override
    public String toString() {
        return "ReplayLineInfo{" + "line=" + line + '}';
    }
}
