/*
 * Behaves as a plain FrameLayout, except that after each layout pass it looks up views by two
 * fixed numeric ids from the root of the window and sets any it finds to GONE.
 */
package com.garbenor.commonsdk.feature.web.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GdVideoLayout extends FrameLayout {

    public GdVideoLayout(@NonNull Context context) {
        super(context);
    }

    public GdVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GdVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // hide the views with ids 35 and 82 in the root view after every layout
        View rootView = getRootView();
        // Because the search starts at the root, it can hide views anywhere in the window, not
        // only children of this layout. An id that is not found is skipped.
        View gone = rootView.findViewById(35);
        if (gone != null) {
            gone.setVisibility(GONE);
        }
        View toGone = rootView.findViewById(82);
        if (toGone != null) {
            toGone.setVisibility(GONE);
        }
    }
}
