// Stand-in for DKPlayer's MediaPlayerControl (com.dueeeke.videoplayer), no registry serves it:
// what a controller may ask of a video view (or of the app's audio player).
package com.dueeeke.videoplayer.controller;

import android.graphics.Bitmap;

public interface MediaPlayerControl {
    void start();

    void pause();

    void release();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();

    void enterFullScreen();

    void exitFullScreen();

    boolean isFullScreen();

    void startTinyScreen();

    void stopTinyScreen();

    boolean isTinyScreen();

    void setMute(boolean isMute);

    boolean isMuted();

    void setScreenScaleType(int screenScaleType);

    void setSpeed(float speed);

    float getSpeed();

    long getTcpSpeed();

    void replay(boolean resetPosition);

    void setMirrorRotation(boolean enable);

    Bitmap doScreenShot();

    int[] getVideoSize();

    void setRotation(float rotation);

    void setPlayState(int playState);
}
