/*
 * key stays null until setKey is called, since nothing else sets it.
 */
package com.garbenor.commonsdk.feature.web.model;

/**
 * saveImageToPhotosAlbum: the image address (key).
 */
public class KeyBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
