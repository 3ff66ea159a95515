/*
 * Carries one replay event from LocalTask to EventBus subscribers. type selects what the message
 * means; data, extra and secondary hold payloads whose types depend on it, such as RoomConfig and
 * LiveRoomInfo for a template. time carries the sending task's start time, and message carries
 * error or exception text.
 */
package com.bokecc.sdk.mobile.live.replay.local;

public class ReplayMessage {

    /**
     * Values for type; each kind of replay data gets its own value.
     */
    public static final int TYPE_EXCEPTION = 0x01;
    public static final int TYPE_ERROR = 0x02;
    public static final int TYPE_VIDEO = 0x03;
    public static final int TYPE_TEMPLATE = 0x04;
    public static final int TYPE_LIVE_INFO = 0x05;
    public static final int TYPE_BROADCAST = 0x06;
    public static final int TYPE_CHAT = 0x07;
    public static final int TYPE_QA = 0x08;
    public static final int TYPE_PAGE_CHANGE = 0x09;
    /**
     * Marks the second page-change post, the one that carries the drawing list.
     */
    public static final int TYPE_PAGE_CHANGE_ASYNC = 0x0A;

    private int type;
    /**
     * Set to the posting task's start time.
     */
    private long time;
    private Object data;
    private Object extra;
    private Object secondary;
    private String message;

    public Object getData() {
        return data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getSecondary() {
        return secondary;
    }

    public void setSecondary(Object secondary) {
        this.secondary = secondary;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
