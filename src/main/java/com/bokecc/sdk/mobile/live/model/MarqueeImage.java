/*
 * Holds the image part of a marquee: its URL plus a width and height, read from the "image_url",
 * "width" and "height" keys.
 */
package com.bokecc.sdk.mobile.live.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群组跑马灯图片
 */

public class MarqueeImage implements Serializable {
    private String imageUrl;
    private int width;
    private int height;

    /**
     * Each key is optional. A missing URL becomes "" and a missing width or height becomes 0, so a
     * zero value is the only sign that no size was given. A present value of the wrong type throws
     * JSONException, which Marquee passes on to its own caller.
     */
    public MarqueeImage(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("image_url")) {
            this.imageUrl = jsonObject.getString("image_url");
        } else {
            this.imageUrl = "";
        }

        if (jsonObject.has("width")) {
            this.width = jsonObject.getInt("width");
        } else {
            this.width = 0;
        }
        if (jsonObject.has("height")) {
            this.height = jsonObject.getInt("height");
        } else {
            this.height = 0;
        }
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "MarqueeImage{" +
                "image_url='" + imageUrl + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
