package com.garbenor.commonsdk.view.status;

import android.view.View;

/**
 * Called when the button of the empty layout is clicked.
 */
public interface OnEmptyClickListener {
    void onEmptyClick(View view);
}
