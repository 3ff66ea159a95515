/*
 * Mutable description of one playable video: path, id, title, stored position and the flags the
 * playback strategy reads, plus an int-keyed store of extra values. Most fields are public and
 * read directly; for example onVideoPrepared takes position as the start offset, and
 * playInitialVideo skips a video whose path is empty.
 */
package com.belrefen.module.player.model;

import android.util.SparseArray;

import androidx.annotation.DrawableRes;

public class VideoInfo {
    public String path;
    public String videoId;
    public String title;
    @DrawableRes
    private int iconRes;
    /**
     * Defaults to 2, which the strategy maps to the Aliyun engine; any other value lets the Exo or
     * Ijk choice apply, unless the video is locked.
     */
    public int playerType = 2;
    public Object tag;
    public String url;
    public long duration;
    /**
     * Read by onVideoPrepared as the start offset and narrowed to int there.
     */
    public long position;
    public boolean cached;
    /**
     * When non-zero, becomes the foreground notification id and takes precedence over the config's
     * rotationAngle.
     */
    private int progressFlag;
    public boolean completed;
    public boolean fullScreen;
    /**
     * A locked video gets the Aliyun engine whatever its playerType.
     */
    private boolean locked;
    private boolean free;
    private boolean freePreview;
    /**
     * Keys are ints; putting an existing key replaces its value, and getExtra returns null for an
     * absent key.
     */
    private final SparseArray<Object> extras = new SparseArray<>();
    /**
     * Defaults to true, unlike the other flags.
     */
    private boolean nextEnabled = true;

    public void removeExtra(int key) {
        extras.remove(key);
    }

    public void clearExtras() {
        extras.clear();
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Object getTag() {
        return tag;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getProgressFlag() {
        return progressFlag;
    }

    public Object getExtra(int key) {
        return extras.get(key);
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isNextEnabled() {
        return nextEnabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isFreePreview() {
        return freePreview;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setNextEnabled(boolean nextEnabled) {
        this.nextEnabled = nextEnabled;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setProgressFlag(int progressFlag) {
        this.progressFlag = progressFlag;
    }

    public void setFreePreview(boolean freePreview) {
        this.freePreview = freePreview;
    }

    public void putExtra(int key, Object value) {
        extras.put(key, value);
    }

    /**
     * Stores the tag only; every other field keeps its default, including playerType 2.
     */
    public VideoInfo(Object tag) {
        this.tag = tag;
    }

    public VideoInfo() {

    }
}
