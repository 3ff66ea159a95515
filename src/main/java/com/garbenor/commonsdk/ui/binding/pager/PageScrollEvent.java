/*
 * Snapshot of one ViewPager scroll callback plus the last scroll state reported, as built by
 * PageBindingAdapter.
 */
package com.garbenor.commonsdk.ui.binding.pager;

/**
 * @description ViewPager的滚动事件
 */
public class PageScrollEvent {
  public float positionOffset;
  /**
   * Stored as float, although the adapter passes an int page index.
   */
  public float position;
  public int positionOffsetPixels;
  public int scrollState;

  public PageScrollEvent(float position, float positionOffset, int positionOffsetPixels, int scrollState) {
    this.positionOffset = positionOffset;
    this.position = position;
    this.positionOffsetPixels = positionOffsetPixels;
    this.scrollState = scrollState;
  }
}
