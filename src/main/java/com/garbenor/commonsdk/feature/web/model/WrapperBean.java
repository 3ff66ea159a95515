/*
 * Holds one state string and writes itself as JSON through fastjson.
 */
package com.garbenor.commonsdk.feature.web.model;

/**
 * pageResume / pagePause: the state handed to the page.
 */
public class WrapperBean {
    private String state;

    public WrapperBean() {
    }

    public WrapperBean(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * fastjson reads getState, giving {"state":"..."}; by default a null state is left out, giving
     * {}.
     */
    public String toJson() {
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
