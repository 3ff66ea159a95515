/*
 * Draws a horizontal scroll indicator: a mark view sliding along a bottom track, both inflated
 * from one layout. XML attributes and setters style the two views and set their sizes, and
 * createScrollListener() returns a RecyclerView listener that moves the mark in step with
 * horizontal scrolling. The mark's offset runs from zero up to its parent's width minus the mark
 * width.
 */
package com.belrefen.gdwidget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.commonlib.commonutil.mainutil.ScreenUtils;
import com.belrefen.gdwidget.R;

public class ScrollMarkView extends FrameLayout {
    private View markView;
    private View bottomView;
    private int recyclerOffset;
    public ScrollMarkView(Context context) {
        this(context, null, 0);
    }

    public ScrollMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are inflated before attributes are applied, since the attributes write into their
        // layout params.
        initViews(context);
        applyStyledAttributes(context,attrs);
    }

    private void applyStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollMarkView);
        if (ta.getDrawable(R.styleable.ScrollMarkView_smv_bottom_bg) != null) {
            setBottomBackground(ta.getDrawable(R.styleable.ScrollMarkView_smv_bottom_bg));
        }
        if (ta.getDrawable(R.styleable.ScrollMarkView_smv_mark_bg) != null) {
            setMarkBackground(ta.getDrawable(R.styleable.ScrollMarkView_smv_mark_bg));
        }
        // A dimension of 0 is read as not set, so the layout's own sizes stay; a non-zero height
        // goes to both track and mark.
        int height = (int) ta.getDimension(R.styleable.ScrollMarkView_smv_height, 0);
        if (height != 0) {
            ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
            ViewGroup.LayoutParams layoutMark = markView.getLayoutParams();
            layoutParams.height = height;
            layoutMark.height = height;
        }
        int bottomWidth = (int) ta.getDimension(R.styleable.ScrollMarkView_smv_bottom_width, 0);
        if (bottomWidth != 0) {
            ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
            layoutParams.width = bottomWidth;
        }
        int markViewWidth = (int) ta.getDimension(R.styleable.ScrollMarkView_smv_mark_width, 0);
        if (markViewWidth != 0) {
            ViewGroup.LayoutParams layoutMark = markView.getLayoutParams();
            layoutMark.width = markViewWidth;
        }
        ta.recycle();
    }

    private void initViews(Context context) {
        // Inflating against this view without attaching gives the child FrameLayout layout params,
        // which addView then uses.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_scroll_mark, this, false);
        markView = view.findViewById(R.id.v_mark);
        bottomView = view.findViewById(R.id.v_bottom);
        addView(view);
    }

    public  RecyclerView.OnScrollListener createScrollListener(){
        return new RecyclerView.OnScrollListener() {
            // Kept per listener and summed from dx, so the position is relative to where scrolling
            // stood when the listener was added, and one listener instance should serve only one
            // RecyclerView.
            float totalScrollX = 0;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // moves the mark in proportion to the horizontal scroll progress
                float canScroll = recyclerView.computeHorizontalScrollRange() - ScreenUtils.getScreenSize().x;
                totalScrollX += dx;
                // Example: a range of 3000 px on a 1080 px screen gives canScroll 1920; after
                // scrolling 960 px percent is 0.5, and with a 200 px parent and 40 px mark the
                // mark moves 80 px.
                float percent = totalScrollX/canScroll;
                int widthOffset = ((ViewGroup)(markView.getParent())).getWidth()-markView.getWidth();
                markView.setTranslationX(widthOffset*percent);
            }
        };
    }

    public void setBottomBackground(Drawable drawable) {
        bottomView.setBackground(drawable);
    }

    public void setBottomViewWidth(int width) {
        // Zero is ignored; the width is written into the existing layout params, so it shows on
        // the next layout pass.
        if (width != 0) {
            ViewGroup.LayoutParams layoutMark = bottomView.getLayoutParams();
            layoutMark.width = width;
        }
    }

    public void setMarkBackground(Drawable drawable) {
        markView.setBackground(drawable);
    }

    public void setMarkViewWidth(int width) {
        if (width != 0) {
            ViewGroup.LayoutParams layoutMark = markView.getLayoutParams();
            layoutMark.width = width;
        }
    }

    public void setRecyclerviewOffset (int offset){
        recyclerOffset = offset;
    }

    /**
     * Overloads View.setTranslationX(float): an int argument moves only the mark, while a float
     * argument still moves the whole view.
     */
    public void setTranslationX(int offset) {
        markView.setTranslationX(offset);
    }
}
