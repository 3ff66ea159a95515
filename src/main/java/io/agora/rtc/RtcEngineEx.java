package io.agora.rtc;

import android.opengl.EGLContext;

/**
 * Extends {@link RtcEngine} with texture pushing and shared EGL context methods.
 */
public abstract class RtcEngineEx extends RtcEngine {

    /**
     * The texture-push and shared-context methods below come in pairs: EGL14 (android.opengl) and
     * EGL10 (javax.microedition.khronos.egl). Pass the context type of the GL API that created it.
     */
    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int setPreferFrameRateOverImageQuality(boolean defaultFps);

    public abstract String getStringParameter(String key);

    public abstract String getChannelReport(String channelName, int value1, int value2, int value3);

    public abstract int enableLocalPreview(boolean preview);

    public abstract int createMediaPlayer();

    public abstract int adjustPlaybackSignalVolume(int volume);

    public abstract int setExtraInfo(String key, boolean value);

    /**
     * Pushes a texture together with its EGL14 context.
     */
    public abstract int pushGLTextureFrame(int texture, EGLContext ctx, int stride, int height, long ts);

    /**
     * Pushes a texture together with its EGL10 context.
     */
    public abstract int pushTextureFrame(int texture, javax.microedition.khronos.egl.EGLContext ctx, int stride, int height, long ts);

    /**
     * Set shared EGL14 context.
     *
     * @param ctx EGLContext.
     */
    public abstract int setSharedEglContext(EGLContext ctx);

    /**
     * Set shared EGL10 context.
     *
     * @param ctx EGLContext.
     */
    public abstract int setSharedGLContext(javax.microedition.khronos.egl.EGLContext ctx);

}
