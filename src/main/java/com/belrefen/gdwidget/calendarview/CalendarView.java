package com.belrefen.gdwidget.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Holder of the month view on the calendar page; the page adds its month view into it.
 */
public class CalendarView extends FrameLayout {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told of the day the user taps. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar);
    }

    private MonthView monthView;
    private Map<String, String> schemes;
    private int year;
    private int month;

    /** Shows this month view (the page's own drawing of a month) in place of any other. */
    public void setMonthView(MonthView view) {
        removeAllViews();
        monthView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the month (1 to 12) of the year, with the marks set for its days. */
    public void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        if (monthView != null) {
            monthView.setMonth(year, month);
            applySchemes();
        }
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    /** Marks days ("yyyy-MM-dd") with a short text; days not named lose their mark. */
    public void setSchemeDate(Map<String, String> schemes) {
        this.schemes = schemes;
        applySchemes();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        if (monthView != null) {
            monthView.setOnClickListener(listener == null ? null : v -> listener.onCalendarSelect(monthView.getSelected()));
        }
    }

    private void applySchemes() {
        if (monthView == null) {
            return;
        }
        for (Calendar day : monthView.items) {
            if (day != null) {
                String key = String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
                day.setScheme(schemes == null ? null : schemes.get(key));
            }
        }
        monthView.invalidate();
    }
}
