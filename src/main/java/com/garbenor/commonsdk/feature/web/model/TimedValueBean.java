/*
 * Pairs a file path with its size. It is built with the two-argument constructor or filled through
 * the setters.
 */
package com.garbenor.commonsdk.feature.web.model;

/**
 * One chosen file: its path and size in bytes.
 */
public class TimedValueBean {
    private String path;
    /**
     * A long, so sizes above 2,147,483,647 bytes still fit.
     */
    private long size;

    public TimedValueBean() {
    }

    public TimedValueBean(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
