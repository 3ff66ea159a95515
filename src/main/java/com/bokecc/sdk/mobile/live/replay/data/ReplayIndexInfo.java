/*
 * Holds a start, end and current index as plain ints, all starting at 0; the setters store any
 * value without checking order or range.
 */
package com.bokecc.sdk.mobile.live.replay.data;

/**
 * 记录起始索引、结束索引和当前索引
 * 
 */
@SuppressWarnings("all")
public class ReplayIndexInfo {
	private int startIndex = 0;
	private int endIndex = 0;
	private int currentIndex = 0;

	public ReplayIndexInfo() {

	}

	public int getEndIndex() {
		return endIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}
}
