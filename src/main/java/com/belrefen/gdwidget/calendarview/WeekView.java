/*
 * setWeek refills the inherited items list with seven consecutive days, and onDraw places day i at
 * x = i * itemWidth on the single row that getRowCount reports. For each day the hooks run in this
 * order: selection, then scheme, then text. The hooks take no y value because there is only one
 * row.
 */
package com.belrefen.gdwidget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The seven days of one week, Sunday first, in one row. Subclasses draw each day through the
 * three hooks.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
        setWeek(java.util.Calendar.getInstance());
    }

    /**
     * Shows the week that holds the given day.
     */
    public void setWeek(java.util.Calendar day) {
        items.clear();
        // Calendar.add changes the object it is called on, so the work is done on a clone and the
        // caller's day is left unchanged.
        java.util.Calendar c = (java.util.Calendar) day.clone();
        // SUNDAY (1) minus the day of the week gives 0 to -6; for a Thursday (5) this steps back 4
        // days, and add carries over month and year boundaries.
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            items.add(Calendar.of(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        // Only a redraw is needed, because the row count stays 1.
        invalidate();
    }

    @Override
    protected int getRowCount() {
        return 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = i * itemWidth;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = day.equals(selected);
            boolean drawScheme = true;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, day, x, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, isSelected);
        }
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
