package com.garbenor.commonsdk.view.status;

import android.view.View;

/**
 * Called when the button of the error layout is clicked.
 */
public interface OnErrorClickListener {
    void onErrorClick(View view);
}
