/*
 * Holds the current replay position: document info, line, page and step numbers, plus a counter
 * and a total count. Only counter is atomic, so getCounter and setCounter read and write it
 * without locking, while the other fields are plain assignments.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.concurrent.atomic.AtomicInteger;

/** 
 * 回放播放状态信息
 */
@SuppressWarnings("all")
public class ReplayPlayState {
	public ReplayDoc pageInfo;// 当前播放的文档信息
	private int lineNum = 0;// 播放线路
	private int pageNum = 0; // 当前播放PPT页号
	private int stepNum = 0;
	/**
	 * Public as the AtomicInteger itself, so callers can also update it directly besides
	 * setCounter.
	 */
	public AtomicInteger counter = new AtomicInteger(0);
	public int totalCount = 0;

	public ReplayPlayState() {

	}

	public int getPageNum() {
		return pageNum;
	}

	public ReplayDoc getPageInfo() {
		return pageInfo;
	}

	public int getLineNum() {
		return lineNum;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getStepNum() {
		return stepNum;
	}

	public int getCounter() {
		return counter.get();
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageInfo(ReplayDoc pageInfo) {
		this.pageInfo = pageInfo;
	}

	public void setLineNum(int lineNum) {
		this.lineNum = lineNum;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setStepNum(int stepNum) {
		this.stepNum = stepNum;
	}

	public void setCounter(int counter) {
		this.counter.set(counter);
	}
}
