// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves:
// written from the calls in this tree.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the date chosen in the time picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
