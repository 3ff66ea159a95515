/*
 * Draws each day cell of a month calendar: a filled circle marks the selected day, centred day
 * text is raised by a small spacing, and scheme text sits to the upper right of the circle. Today
 * and the two days before it get one-character labels, measured against a date read at
 * construction. onPrepare sets the radius and scheme text size that the draw callbacks use.
 */
package com.belrefen.gkapp.widgets.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.belrefen.common.util.TimeUtilHolder;
import com.belrefen.gdwidget.calendarview.BaseView;
import com.belrefen.gdwidget.calendarview.Calendar;
import com.belrefen.gdwidget.calendarview.MonthView;

public class CustomMonthView extends MonthView {

    private final float textBaseline;
    private final Paint labelPaint = new Paint();
    /**
     * Holds the date from construction time, not draw time, so the relative labels keep that
     * reference for the life of the view.
     */
    private final Calendar relativeDayHelper = new Calendar();
    private int radius;
    private final int spacing;
    private final float topPadding;

    public CustomMonthView(Context context) {
        super(context);

        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setFakeBoldText(true);

        topPadding = BaseView.dpToPx(getContext(), 7);
        spacing = BaseView.dpToPx(getContext(), 3);

        // today's year, month and day, the reference for the relative day labels
        int[] today = TimeUtilHolder.getTimeUtil().getCurrentDate();
        relativeDayHelper.setYear(today[0]);
        relativeDayHelper.setMonth(today[1]);
        relativeDayHelper.setDay(today[2]);

        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        // Scheme text baseline below the cell top: topPadding minus descent, plus half the font's
        // full height, plus 1 dp; e.g. 21 − 5 + 30/2 + 3 = 34 px.
        textBaseline = topPadding - metrics.descent + (metrics.bottom - metrics.top) / 2 + BaseView.dpToPx(getContext(), 1);

    }

    @Override
    protected void onPrepare() {
        // A third of the smaller cell side, e.g. 90×120 px cells give radius 30.
        radius = Math.min(itemWidth, itemHeight) / 3;
        schemeTextPaint.setTextSize(BaseView.dpToPx(getContext(), 8));
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Moves x to the circle's right edge: with x=0, itemWidth 90, radius 30 and spacing 9, the
        // text starts at 45 + 30 + 9 = 84.
        x = x + itemWidth / 2 + radius;
        canvas.drawText(calendar.getScheme(), x + spacing, y + spacing + textBaseline, schemeTextPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + itemWidth / 2;
        // Raised by spacing to stay centred on the day text, which is raised by the same amount.
        int cy = y - spacing + itemHeight / 2;
        canvas.drawCircle(cx, cy, radius, selectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = dayTextBaseLine + y - spacing;
        final int cx = x + itemWidth / 2;
        final String day;

        // today, yesterday and the day before get a one-character label instead of the day number
        if (calendar.isCurrentDay()) {
            day = "今";
        } else {
            // Only values 1 and 2 get labels; any other value falls back to the day number.
            int relativeDay = relativeDayHelper.daysSince(calendar);
            if (relativeDay == 1) {
                day = "昨";
            } else if (relativeDay == 2) {
                day = "前";
            } else {
                day = String.valueOf(calendar.getDay());
            }
        }

        if (isSelected) {
            canvas.drawText(day, cx, baselineY, selectedTextPaint);
        } else {
            // Unselected paint order: today first, then any day whose time is later than now, then
            // every other day.
            canvas.drawText(day, cx, baselineY, calendar.isCurrentDay() ? currentDayTextPaint :
                    calendar.getTimeInMillis() > System.currentTimeMillis() ? futureDayTextPaint : dayTextPaint);
        }
    }
}
