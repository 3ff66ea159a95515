package com.belrefen.gdwidget.image.selector.listener;

/** Told when the picker's original-size switch is turned on or off. */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
