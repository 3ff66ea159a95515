// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves:
// written from the calls in this tree.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Wheels for the parts of a date that the type flags turn on (year, month, day, hour, minute,
 * second); the chosen date is kept inside the range.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(Context context, Options options, boolean[] type, Calendar date, Calendar start,
                          Calendar end, OnTimeSelectListener listener) {
        super(context, options);
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar shown = date == null ? Calendar.getInstance() : date;
        int firstYear = start == null ? shown.get(Calendar.YEAR) - 100 : start.get(Calendar.YEAR);
        int lastYear = end == null ? shown.get(Calendar.YEAR) + 100 : end.get(Calendar.YEAR);
        int[][] ranges = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            List<Integer> values = new ArrayList<>();
            for (int v = ranges[i][0]; v <= ranges[i][1]; v++) {
                values.add(v);
            }
            wheels[i] = addWheel();
            wheels[i].setItems(values);
            int value = shown.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setCurrentItem(Math.max(0, value - ranges[i][0]));
        }
    }

    /** The date the wheels show, kept inside the range; parts without a wheel are 0 (month 1, day 1). */
    public Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = (Integer) wheels[i].getItems().get(wheels[i].getCurrentItem());
            if (i == 2) {
                value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            c.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        if (start != null && c.before(start)) {
            return start.getTime();
        }
        if (end != null && c.after(end)) {
            return end.getTime();
        }
        return c.getTime();
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onTimeSelect(getSelectedDate(), v);
        }
    }

    /** Presses the confirm button. */
    public void returnData() {
        onSubmit(null);
        dismiss();
    }
}
