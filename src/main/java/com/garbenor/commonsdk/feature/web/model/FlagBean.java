package com.garbenor.commonsdk.feature.web.model;

/**
 * seekNativeAPI's answer: {"flag":true} when the app has every handler asked for.
 */
public class FlagBean {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
