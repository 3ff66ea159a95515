/*
 * ControllerListener with every callback left empty, which keeps the current VideoInfo and, once
 * attached, the GDControlWrapper, so subclasses override only the callbacks they need and check
 * hasController before using the wrapper.
 */
package com.belrefen.module.player.e.controller;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.belrefen.gdplayer.controller.GDControlWrapper;
import com.belrefen.module.player.model.VideoInfo;

public class DefaultControllerListener implements ControllerListener{
    /**
     * Set by setVideoInfo and cleared by onDestroy; subclasses read it directly and must allow for
     * null.
     */
    protected VideoInfo videoInfo;

    @Override
    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    protected boolean hasController() {
        return controller != null;
    }
    protected GDControlWrapper controller;
    @Override
    public void attach(@NonNull ControlWrapper iVideoController) {
        // Only a GDControlWrapper is kept; any other ControlWrapper leaves controller as it was,
        // so hasController stays false if nothing suitable was attached before.
        if (iVideoController instanceof GDControlWrapper) {
            controller = (GDControlWrapper) iVideoController;
        }

    }

    @Override
    public void onDestroy() {
        // Drops both references, so hasController returns false until attach is called again.
        controller = null;
        videoInfo = null;
    }

    @Override
    public View getView() {
        // Supplies no view of its own; a subclass that draws UI must override this.
        return null;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

}
