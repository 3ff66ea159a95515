/*
 * Contract for a banner page indicator: it supplies its view and RelativeLayout params, takes the
 * page count and start position, then follows page scroll and selection callbacks.
 */
package com.belrefen.gkapp.widgets.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Px;

public interface Indicator {
    RelativeLayout.LayoutParams getParams();

    View getView();

    void initIndicatorCount(int count, int currentPosition);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

    void onPageSelected(int position);
}
