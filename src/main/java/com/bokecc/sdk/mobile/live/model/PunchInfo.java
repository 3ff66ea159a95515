/*
 * A plain holder for a punch task: push URL, stream name, interval, punch id and whether it starts
 * or stops. All fields are set through setters without checks; the interval starts at 0 and the
 * type starts null.
 */
package com.bokecc.sdk.mobile.live.model;

public class PunchInfo {

    // 推流地址
    private String pushUrl;
    // StreamName
    private String streamName;
    // 打点间隔
    private int interval;
    // 打点 Id
    private String pushId;

    // 打点类型
    private PunchType punchType;

    public String getStreamName() {
        return streamName;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public int getInterval() {
        return interval;
    }

    public String getPushId() {
        return pushId;
    }

    public PunchType getPunchType() {
        return punchType;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPunchType(PunchType punchType) {
        this.punchType = punchType;
    }

    /**
     * Only these two types exist, and getPunchType returns null until setPunchType is called.
     */
    public enum PunchType{
        /**
         * 开始打点
         */
        START_PUNCH,
        /**
         * 停止打点
         */
        STOP_PUNCH
    }
}
