// Stand-in for DKPlayer's ControlWrapper (com.dueeeke.videoplayer), no registry serves it: hands
// control components one object that reaches both the player and its controller.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;

/**
 * Gives control components one object: playback calls go straight to the media player, and
 * showing, locking, progress, fade-out and cutout calls go to the controller.
 */
public class ControlWrapper {
    private final MediaPlayerControl mPlayerControl;
    private final BaseVideoController mController;

    public ControlWrapper(MediaPlayerControl playerControl, BaseVideoController controller) {
        mPlayerControl = playerControl;
        mController = controller;
    }

    public void start() { mPlayerControl.start(); }

    public void pause() { mPlayerControl.pause(); }

    public void release() { mPlayerControl.release(); }

    public long getDuration() { return mPlayerControl.getDuration(); }

    public long getCurrentPosition() { return mPlayerControl.getCurrentPosition(); }

    public void seekTo(long pos) { mPlayerControl.seekTo(pos); }

    public boolean isPlaying() { return mPlayerControl.isPlaying(); }

    public int getBufferedPercentage() { return mPlayerControl.getBufferedPercentage(); }

    public boolean isFullScreen() { return mPlayerControl.isFullScreen(); }

    public void exitFullScreen() { mPlayerControl.exitFullScreen(); }

    public void setSpeed(float speed) { mPlayerControl.setSpeed(speed); }

    public float getSpeed() { return mPlayerControl.getSpeed(); }

    public long getTcpSpeed() { return mPlayerControl.getTcpSpeed(); }

    public void replay(boolean resetPosition) { mPlayerControl.replay(resetPosition); }

    public Bitmap doScreenShot() { return mPlayerControl.doScreenShot(); }

    public void setPlayState(int playState) { mPlayerControl.setPlayState(playState); }

    public void togglePlay() {
        if (isPlaying()) pause();
        else start();
    }

    /** Turns the activity to landscape and the view to full screen, or both back. */
    public void toggleFullScreen(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mPlayerControl.exitFullScreen();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mPlayerControl.enterFullScreen();
        }
    }

    public void show() { mController.show(); }

    public boolean isShowing() { return mController.isShowing(); }

    public boolean isLocked() { return mController.isLocked(); }

    public void toggleLockState() { mController.setLocked(!mController.isLocked()); }

    public void startProgress() { mController.startProgress(); }

    public void stopProgress() { mController.stopProgress(); }

    public void startFadeOut() { mController.startFadeOut(); }

    public void stopFadeOut() { mController.stopFadeOut(); }

    public boolean hasCutout() { return mController.hasCutout(); }

    public int getCutoutHeight() { return mController.getCutoutHeight(); }
}
