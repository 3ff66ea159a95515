package com.garbenor.commonsdk.feature.web.model;

import android.content.pm.ActivityInfo;

import com.garbenor.commonsdk.view.BundleWrapper;

import java.io.Serializable;

/**
 * How a web page opens: its title (or the page's own), whether the title bar shows, the screen
 * orientation, the kind of document ("duc": a file to download and read), the opening animation
 * ("push") and how many web pages to close before it opens. Read from a page's extras under the
 * same names, or sent by the page with pushWindow.
 */
public class WebViewOptions implements Serializable {
    private String defaultTitle;
    private boolean hideTitle;
    private boolean readTitle = true;
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private String mediaType;
    private String animationType;
    private int closeIndex;

    public WebViewOptions loadFromArguments(BundleWrapper bundle) {
        defaultTitle = bundle.getStringOr("defaultTitle", defaultTitle);
        hideTitle = bundle.getBooleanOr("hideTitle", hideTitle);
        readTitle = bundle.getBooleanOr("readTitle", readTitle);
        screenOrientation = bundle.getIntOr("screenOrientation", screenOrientation);
        mediaType = bundle.getStringOr("mediaType", mediaType);
        animationType = bundle.getStringOr("animationType", animationType);
        closeIndex = bundle.getIntOr("closeIndex", closeIndex);
        return this;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public boolean isHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    public boolean isReadTitle() {
        return readTitle;
    }

    public void setReadTitle(boolean readTitle) {
        this.readTitle = readTitle;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getAnimationType() {
        return animationType;
    }

    public void setAnimationType(String animationType) {
        this.animationType = animationType;
    }

    public int getCloseIndex() {
        return closeIndex;
    }

    public void setCloseIndex(int closeIndex) {
        this.closeIndex = closeIndex;
    }
}
