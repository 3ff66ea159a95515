// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves:
// written from the calls in this tree.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the index chosen in each of the three option wheels (0 for a wheel not shown). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
