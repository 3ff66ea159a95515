/*
 * Holds the chooseImage request options; when nothing sets them, the fields stay 0, 0.0 and null.
 */
package com.garbenor.commonsdk.feature.web.model;

import java.util.List;

/**
 * chooseImage: how many images, the thumbnail scale and the sources (album, camera, ...).
 */
public class MetricsBean {
    private int count;
    private float ratio;
    /**
     * tags holds the source names and is null, not an empty list, when never set.
     */
    private List<String> tags;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
