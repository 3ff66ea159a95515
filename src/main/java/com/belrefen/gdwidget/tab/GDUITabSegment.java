package com.belrefen.gdwidget.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * The app's tab bar, a {@link QMUITabSegment} under the widget library's name.
 */
public class GDUITabSegment extends QMUITabSegment {

    public GDUITabSegment(Context context) {
        super(context);
    }

    public GDUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GDUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
