package com.garbenor.commonsdk.feature.web.model;

/**
 * An image to share: its address or data.
 */
public class ShareImageParams {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
