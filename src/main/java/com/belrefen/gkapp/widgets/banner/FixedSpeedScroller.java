package com.belrefen.gkapp.widgets.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller whose scrolls always take the set duration (250 ms unless changed), whatever duration
 * the pager asks for.
 */
public class FixedSpeedScroller extends Scroller {

    private int fixedDuration = 250;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        fixedDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, fixedDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, fixedDuration);
    }
}
