/*
 * Shows one adapter view at a time, the one for currentItem, inside a FrameLayout. setCurrentItem
 * brings an index into range (wrapping when cyclic, clamping otherwise) and redraws through
 * showItem, which lets the adapter reuse the view shown. Adapter data changes also redraw through
 * the observer. scroll moves setCurrentItem along a decelerating ValueAnimator and notifies the
 * scrolling listeners at its start and end; a new scroll or stopScrolling cancels the running one.
 */
package com.belrefen.android.module.gdliveroom.live.widget.functiondialog.slotmachine.tiger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.belrefen.android.module.gdliveroom.live.widget.functiondialog.slotmachine.tiger.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the adapter's items showing the current one. scroll turns it a number of items over a
 * time, slowing towards the end; a cyclic wheel wraps past the last item to the first, another
 * stops at its ends. The scrolling listeners hear when a turn starts and ends.
 */
public class WheelView extends FrameLayout {

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    private ValueAnimator scroller;
    private View itemView;
    /**
     * Listeners are only ever added; callers loop over a copy so a listener may add another while
     * it is being called.
     */
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    /**
     * Redraws the current item whenever the adapter reports a data change.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showItem();
        }
    };

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // Unregisters from the old adapter first, so its changes no longer redraw this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // currentItem is kept with a new adapter; showItem asks the new adapter for that same
        // index.
        showItem();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // With no adapter or no items the index is ignored and currentItem stays as it was.
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // The double modulo keeps negatives in range, since Java's % keeps the sign. With
            // count 10: 23 becomes 3, and -1 becomes ((-1 % 10) + 10) % 10 = 9.
            index = ((index % count) + count) % count;
        } else {
            // With count 10: 23 is clamped to 9, and -1 to 0.
            index = Math.max(0, Math.min(index, count - 1));
        }
        // The itemView check forces the first draw even when the index matches the initial 0.
        if (index != currentItem || itemView == null) {
            currentItem = index;
            showItem();
        }
    }

    /** Turns the wheel itemsToScroll items over time milliseconds. */
    public void scroll(int itemsToScroll, int time) {
        // Cancelling a running turn fires its end callback, so its listeners hear it finish before
        // this turn starts.
        stopScrolling();
        // Captured so each frame adds to the starting item, not to an item that is already moving.
        final int from = currentItem;
        scroller = ValueAnimator.ofFloat(0, itemsToScroll);
        scroller.setDuration(time);
        scroller.setInterpolator(new DecelerateInterpolator());
        // The animated value runs from 0 to itemsToScroll and is cut to an int, quickly at first
        // and slowly near the end. From item 3, scroll(25, ms) on a cyclic 10-item wheel passes 3,
        // 4, … and wraps to 8.
        scroller.addUpdateListener(animation -> setCurrentItem(from + (int) (float) (Float) animation.getAnimatedValue()));
        scroller.addListener(new AnimatorListenerAdapter() {
            // Per turn: a cancelled turn stays on the item its last frame reached.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Sets the exact end item, because the last frame's truncated value may fall
                    // short of itemsToScroll.
                    setCurrentItem(from + itemsToScroll);
                }
                // Cleared before the listeners run, so a listener may start a new turn from
                // onScrollingFinished.
                scroller = null;
                for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingFinished(WheelView.this);
                }
            }
        });
        // Listeners hear the start before the animator runs its first frame.
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
        scroller.start();
    }

    /** Stops a turn where it is. */
    public void stopScrolling() {
        if (scroller != null) {
            scroller.cancel();
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void showItem() {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            removeAllViews();
            itemView = null;
            return;
        }
        // Passing the current view lets the adapter reuse it; the child is swapped only when the
        // adapter returns a different view.
        View view = viewAdapter.getItem(currentItem, itemView, this);
        if (view != itemView) {
            removeAllViews();
            addView(view);
            itemView = view;
        }
    }
}
