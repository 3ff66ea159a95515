/*
 * Base class for player event callbacks. Every method has an empty default so a subclass overrides
 * only what it needs, except onError, which each subclass must implement.
 */
package com.bokecc.sdk.mobile.live.player;

import com.bokecc.sdk.mobile.live.error.LiveException;

public abstract class PlayerListener{

    public void onPrepared(){}

    public void onCompletion(){}

    public void onInfo(int what, int extra){}

    public void onVideoSizeChanged(int width, int height){}

    public void onSeekComplete(){}

    public void onPlayStateChange(BasePlayer.PlayState state){};

    public abstract void onError(int code,LiveException liveException);

    public void onBufferUpdate(int percent){}

    public void onBufferSpeed(float speed){}
}
