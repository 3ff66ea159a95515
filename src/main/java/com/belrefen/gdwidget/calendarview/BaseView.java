package com.belrefen.gdwidget.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the month and week views: the days shown, the cell size and the paints that the
 * drawing hooks of subclasses use.
 */
public abstract class BaseView extends View {

    protected final Paint dayTextPaint = new Paint();
    protected final Paint currentDayTextPaint = new Paint();
    protected final Paint futureDayTextPaint = new Paint();
    protected final Paint selectedTextPaint = new Paint();
    protected final Paint selectedPaint = new Paint();
    protected final Paint schemeTextPaint = new Paint();

    protected int itemWidth;
    protected int itemHeight;
    /**
     * Baseline of the day text inside a cell, from the cell's top.
     */
    protected float dayTextBaseLine;

    protected final List<Calendar> items = new ArrayList<>();
    protected Calendar selected = Calendar.of(java.util.Calendar.getInstance());

    public BaseView(Context context) {
        super(context);
        for (Paint p : new Paint[]{dayTextPaint, currentDayTextPaint, futureDayTextPaint, selectedTextPaint,
                selectedPaint, schemeTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(dpToPx(context, 14));
        }
        dayTextPaint.setColor(0xFF333333);
        currentDayTextPaint.setColor(0xFFFF5A5F);
        futureDayTextPaint.setColor(0xFFCCCCCC);
        selectedTextPaint.setColor(Color.WHITE);
        selectedPaint.setColor(0xFFFF5A5F);
        selectedPaint.setStyle(Paint.Style.FILL);
        schemeTextPaint.setColor(0xFFFF5A5F);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Called after the cell size is known, before drawing.
     */
    protected void onPrepare() {
    }

    protected abstract int getRowCount();

    public Calendar getSelected() {
        return selected;
    }

    public void setSelected(Calendar day) {
        selected = day;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = dpToPx(getContext(), 48) * getRowCount();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemWidth = w / 7;
        itemHeight = getRowCount() == 0 ? 0 : h / getRowCount();
        Paint.FontMetrics m = dayTextPaint.getFontMetrics();
        dayTextBaseLine = itemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        onPrepare();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0 && itemHeight > 0) {
            int index = (int) (event.getY() / itemHeight) * 7 + (int) (event.getX() / itemWidth);
            if (index >= 0 && index < items.size() && items.get(index) != null) {
                setSelected(items.get(index));
                performClick();
            }
            return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
