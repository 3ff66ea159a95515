package com.belrefen.android.module.gdliveroom.live.widget.functiondialog.slotmachine.tiger;

/** A wheel's scrolling started or finished. */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
