// Stand-in for DKPlayer's OrientationHelper (com.dueeeke.videoplayer), no registry serves it:
// reports the device orientation to one listener while enabled.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationHelper extends OrientationEventListener {
    public interface OnOrientationChangeListener {
        void onOrientationChanged(int orientation);
    }

    private OnOrientationChangeListener listener;

    public OrientationHelper(Context context) {
        super(context);
    }

    public void setOnOrientationChangeListener(OnOrientationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (listener != null) listener.onOrientationChanged(orientation);
    }
}
