/*
 * setMonth fills the inherited items list, and onDraw reads it back as a grid: cell i sits in
 * column i % 7 and row i / 7, and getRowCount derives the height from the same list. For each
 * non-empty cell the hooks run in a fixed order: selection first, then scheme, then text, so the
 * text ends up on top.
 */
package com.belrefen.gdwidget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The days of one month in rows of seven, Sunday first. Subclasses draw each day through the
 * three hooks.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match setMonth's 1-12 range.
        setMonth(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
    }

    /**
     * Shows the given month (1-12); leading cells before its first day stay empty.
     */
    public void setMonth(int year, int month) {
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Clearing removes the current time and other leftover fields, so the set below lands on
        // exactly the first of the month.
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so lead is 0 to 6; a month starting on a
        // Wednesday (4) gets 3 null cells.
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        for (int i = 0; i < lead; i++) {
            items.add(null);
        }
        // Gives 28 to 31 for the month in question, including leap-year February.
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            c.set(java.util.Calendar.DAY_OF_MONTH, d);
            items.add(Calendar.of(c));
        }
        // The row count can change between 4 and 6, so a new layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected int getRowCount() {
        // Rounds up to whole weeks: 3 leading cells plus 31 days make 34 items, and (34 + 6) / 7 =
        // 5 rows; an empty list gives 0.
        return (items.size() + 6) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            if (day == null) {
                continue;
            }
            // Index 10, for example, is drawn at column 3, row 1.
            int x = (i % 7) * itemWidth;
            int y = (i / 7) * itemHeight;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = day.equals(selected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                // onDrawSelected runs for the selected day even when it has no scheme, but its
                // result can only suppress a scheme, never add one.
                drawScheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /**
     * Returns whether the scheme should still be drawn over the selection.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
