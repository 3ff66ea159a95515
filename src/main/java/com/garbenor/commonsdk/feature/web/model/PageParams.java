/*
 * Holds values filled one by one through the setters before they go to the page. Nothing here
 * checks or derives a value, so each getter returns exactly what its setter stored. Several field
 * names don't describe their contents, so go by the class comment when filling them.
 */
package com.garbenor.commonsdk.feature.web.model;

/**
 * getSystemInfo's answer: platform (url), bridge version (imageUrl), app version (title),
 * system version (subtitle), notifications on (enabled) and the screen size.
 */
public class PageParams {
    private String url;
    private String imageUrl;
    private String title;
    private String subtitle;
    /**
     * Defaults to false, so an unset value reads as notifications off.
     */
    private boolean enabled;
    /**
     * width and height default to 0 when left unset.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
