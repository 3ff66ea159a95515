/*
 * Holds one whiteboard time segment as plain mutable fields with getters and setters, with no
 * check that startTime comes before endTime. ReplayDrawManager keeps these segments in its list,
 * reads endTime and dpTime to decide whether playback has been synchronized, and sets dpTime back
 * to zero for every segment in one pass.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

/**
 * 白板的时间段类，描述白板文件的时间段
 */
public class DrawTimeBean {

	private int startTime;// 开始时间
	private int endTime;// 结束时间
	private boolean isWrite;
	private String fileName;// 白板数据所在文件名
    private int id;
    /**
     * Compared with endTime in ReplayDrawManager.isSynced: a segment that ended before the
     * playback position counts as unsynced while dpTime is still below endTime.
     * ReplayDrawManager.zeroDrawTimes sets it back to 0.
     */
    private long dpTime;

    public long getDpTime() {
        return dpTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setDpTime(long dpTime) {
        this.dpTime = dpTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIsWrite(boolean isWrite) {
        this.isWrite = isWrite;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isWrite() {
        return isWrite;
    }

    @Override
    public String toString() {
        return "DrawTimeBean{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", isWrite=" + isWrite +
                ", fileName='" + fileName + '\'' +
                ", id=" + id +
                ", dpTime=" + dpTime +
                '}';
    }
}
