package com.garbenor.commonsdk.view.status;

import android.view.View;

/**
 * Called when the retry button of the error layout is clicked.
 */
public interface OnErrorRetryClickListener {
    void onErrorRetryClick(View view);
}
