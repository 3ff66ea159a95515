// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves:
// written from the calls in this tree.
package com.bigkoo.pickerview.listener;

/** Told when a picker closes, chosen or not; o is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
