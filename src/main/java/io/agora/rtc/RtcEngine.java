/*
 * Exposes a real-time audio and video engine as one process-wide object, plus static helpers for
 * versions, error text and renderer views. The synchronized create and destroy methods share one
 * static RtcEngineImpl: create builds it on the first call and reinitializes that same object on
 * later calls, and destroy tears it down and clears it so the next create starts fresh. The static
 * helpers that reach native-prefixed methods first check that the native library is loaded. The
 * many abstract instance operations are implemented by RtcEngineImpl, the concrete subclass that
 * create returns.
 */
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import io.agora.rtc.audio.AudioFrameObserver;
import io.agora.rtc.audio.AudioPlugin;
import io.agora.rtc.internal.MediaPlayerHandler;
import io.agora.rtc.internal.RtcEngineImpl;
import io.agora.rtc.internal.VersionInfo;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.LocalVideoConfig;
import io.agora.rtc.video.RemoteVideoConfig;
import io.agora.rtc.video.ViEAndroidGLES20;
import io.agora.rtc.video.VideoEffectProcessor;
import io.agora.rtc.VideoEncoderConfig;
import io.agora.rtc.video.VideoFrameObserver;
import io.agora.rtc.video.VideoProfile;
import io.agora.rtc.video.VideoRendererView;

/**
 * The engine object is a singleton held in a static field, so every instance method here acts on
 * shared process-wide state and not on separate engines. Instance methods must be called only
 * between a successful create and the matching destroy.
 */
public abstract class RtcEngine {

    /**
     * The static instance of engine
     */
    private static RtcEngineImpl engineInstance;

    /**
     * Creates an RtcEngine instance, or re-initializes the existing one.
     *
     * @param context Android {@link android.content.Context}
     * @param appId   The App ID
     * @param handler The {@link RtcEventHandler}
     * @return The instance of the engine, or null if the context is null or the native library is unavailable
     * @throws Exception if create fails
     */
    public static synchronized RtcEngine create(Context context, String appId, RtcEventHandler handler) throws Exception {
        // A null context yields null instead of an exception, and nothing else is checked or
        // changed. A caller that gets null cannot tell this case apart from the missing-library
        // case on the next line.
        if (null == context) return null;
        // Returning here leaves the static instance as it was. Create therefore never constructs
        // an RtcEngineImpl unless the library check passes.
        if (!RtcEngineImpl.isLibraryLoaded()) return null;

        // Both create and destroy are static synchronized, so they lock the same class monitor.
        // That makes this check-then-assign atomic with respect to destroy, and two threads cannot
        // each build an instance.
        if (null == engineInstance) {
            // The first call constructs the engine with the given context, app ID and handler.
            // That object then lives until destroy.
            engineInstance = new RtcEngineImpl(context, appId, handler);
        } else {
            // Later calls reuse the existing object and pass it the new arguments. For example,
            // create(ctx, "A", h1) followed by create(ctx, "B", h2) returns the same reference
            // both times, now reinitialized with "B" and h2. Code still holding the first
            // reference is affected too.
            engineInstance.reinitialize(context, appId, handler);
        }
        // The RtcEngineImpl is returned through its RtcEngine supertype, so callers see only the
        // abstract API declared below.
        return engineInstance;
    }

    /**
     * Destroys the RtcEngine instance and releases its resources.
     */
    public static synchronized void destroy() {
        // Calling destroy before any create, or twice in a row, does nothing.
        if (null == engineInstance) {
            return;
        }

        // The engine releases its resources while the reference is still held. Only after that is
        // the field cleared.
        engineInstance.doDestroy();
        // Clearing the field makes the next create take the construction branch instead of
        // reinitializing an object that has already been destroyed. It also means setEventHandler
        // on a stale reference would dereference null.
        engineInstance = null;
        // This only asks the runtime to collect garbage, such as the dropped engine. It gives no
        // guarantee that collection happens now.
        System.gc();
    }

    /**
     * The error description.
     *
     * @param err RtcEngine error codes.
     * @return The description of the error, or an empty string if the native library is unavailable.
     */
    public static String getErrorDescription(int err) {
        // The library check guards the native-prefixed lookup. When the library is not loaded, the
        // code never reaches the native call and returns the fallback value instead.
        return !RtcEngineImpl.isLibraryLoaded() ? "" : RtcEngineImpl.nativeGetErrorDescription(err);
    }

    /**
     * Get the SDK engine version.
     *
     * @deprecated
     * @return The engine version string.
     */
    @Deprecated
    public static String getChatEngineVersion() {
        // This uses the same guard as getErrorDescription, for the deprecated engine version
        // query.
        return !RtcEngineImpl.isLibraryLoaded() ? "" : RtcEngineImpl.nativeGetChatEngineVersion();
    }

    /**
     * Get the SDK version code.
     *
     * @deprecated
     * @return The engine version code.
     */
    @Deprecated
    public static int getVersionCode() {
        // Unlike the other version getters, this one has no library check. It reads VersionInfo
        // directly, so it answers even when the native library is not loaded.
        return VersionInfo.getVersionCode();
    }

    /**
     * Get the SDK version string.
     *
     * @return The engine version string.
     */
    public static String getSdkVersion() {
        // This is guarded the same way as the other native-backed getters, so it is usable before
        // create and without the library.
        return !RtcEngineImpl.isLibraryLoaded() ? "" : RtcEngineImpl.nativeGetSdkVersion();
    }

    /**
     * Create a {@link SurfaceView} that you can use for view rendering.
     * A GL view is used when supported, a plain {@link SurfaceView} otherwise.
     *
     * @param context The context of the {@link android.app.Activity}
     * @return The view rendering the video.
     */
    public static SurfaceView createRendererView(Context context) {
        // The call is logged before either view type is chosen, so it is recorded on both
        // branches.
        RtcEngineImpl.logApiCall("CreateRendererView");

        // The variable is typed as SurfaceView because both branches assign a SurfaceView or a
        // subclass of it. Callers can add the result to a layout without knowing which kind they
        // got.
        SurfaceView v;
        // The GL-backed view is chosen only when its own support check accepts the given context.
        // Otherwise a plain SurfaceView is used.
        if (ViEAndroidGLES20.isSupported(context)) {
            v = new ViEAndroidGLES20(context);
        } else {
            // This is the fallback when the GL check fails. It is still a SurfaceView, so the
            // return type and caller code do not change.
            v = new SurfaceView(context);
        }
        // The view is made visible before it is returned, so the caller does not have to set
        // visibility before attaching it.
        v.setVisibility(View.VISIBLE);
        return v;
    }

    /**
     * Set the RtcEngine event handler.
     *
     * @param handler The handler
     */
    public void setEventHandler(RtcEventHandler handler) {
        // This forwards to the static shared instance, not to the receiver. It works only while an
        // engine exists, and replaces the handler that create or reinitialize installed.
        engineInstance.setEventHandler(handler);
    }

    /**
     * From here on every operation is abstract. Create only ever hands out an RtcEngineImpl, so
     * that class supplies the behaviour for each one.
     */
    @Deprecated
    public abstract int setVideoLayout(VideoLayout layout);

    public abstract int pushExternalFrame(byte[] data, long timestamp);

    public abstract int setClientRole(int clientRole);

    public abstract boolean registerVideoFrameObserver(VideoFrameObserver observer);

    public abstract int setRemoteUserPriority(int uid, int userPriority);

    public abstract int muteAllStreams(boolean muteAllStreams, boolean muteVideoStreams);

    public abstract int joinChannelWithInfo(String channelName, int uid, String info);

    public abstract int setRemoteVideoRenderer(int uid, IVideoSink videoRenderer);

    public abstract int setStreamConfig(StreamConfig config);

    public abstract int setAudioProfileAndScenario(int audioProfile, int audioScenario);

    public abstract int disableAudio();

    public abstract int setVideoTranscoding(TranscodingConfig transcoding, int result);

    public abstract int setRemoteAudioPosition(int uid, double pan, double gain);

    public abstract int disableVideo();

    public abstract int setEncryptionMode(String encryptionMode);

    @Deprecated
    public abstract int setVideoDefaultProfile(VideoProfile videoDefaultProfile);

    public abstract int enableAudio();

    public abstract int setEncryptionSecret(String encryptionSecret);

    public abstract int setVideoEncoderProfile(VideoEncoderConfig videoEncoderProfile);

    public abstract int enableVideo();

    public abstract int setLogFile(String logFile);

    @Deprecated
    public abstract int setVideoCompositingSize(int width, int height, int res1, int res2);

    @Deprecated
    public abstract int enableVideoDebugger(boolean enabled);

    @Deprecated
    public abstract int getLastErrorCode();

    @Deprecated
    public abstract int setRemoteSubscribe(int uid, boolean lowPriority);

    public abstract int setVideoDimensions(int width, int height);

    public abstract int getAudioMixingCurrentPosition();

    @Deprecated
    public abstract int setEnableOnlyPlayback(boolean enabled);

    public abstract int enableInEarMonitoring(boolean enabled);

    public abstract int sendStreamMessage(int streamId, byte[] streamMessage);

    public abstract int setVideoSource(IVideoSource videoSource);

    @Deprecated
    public abstract boolean setEnableSpeakerphone(boolean enabled);

    public abstract int setVideoStreamType(int streamType);

    public abstract int setLocalRenderer(VideoRendererView videoRendererView);

    public abstract int setCameraTorch(boolean enabled);

    public abstract int setRemoteVideoStreamMode(int videoStreamMode, int mode);

    public abstract int setRemoteRenderer(VideoRendererView videoRendererView);

    public abstract int getAudioMixingDuration();

    public abstract int setVideoEffectProcessor(boolean enabled, VideoEffectProcessor videoEffectProcessor);

    public abstract int startAudioMixing(String filePath, boolean looping, boolean replace, int cycle);

    public abstract int enableAudioVad(boolean enabled);

    public abstract int muteRemoteVideo(boolean muted);

    public abstract int joinChannel(String channelName, int uid);

    public abstract int enableRemoteAudio(boolean enabled);

    public abstract int setLocalVideoConfig(LocalVideoConfig config);

    @Deprecated
    public abstract int getCurrentTimeMillis();

    public abstract int setEnableEchoTest(boolean enabled);

    public abstract int setRecordingGain(float leftGain, float rightGain);

    public abstract int setAudioProfile(int profile);

    public abstract int getAudioMixingVolume();

    public abstract int setPlaybackGain(float leftGain, float rightGain);

    /**
     * The media player handler type comes from the internal package, so this public signature
     * depends on that internal class.
     */
    public abstract int setMediaPlayerHandler(MediaPlayerHandler mediaPlayerHandler);

    public abstract int setLocalAudioStreamEnabled(boolean enabled);

    public abstract int setEnableVideoPreview(boolean enabled);

    public abstract int startPreview();

    public abstract AudioEffectManager getAudioEffectManager();

    public abstract int setAudioMixingPan(float pan);

    public abstract int stopPreview();

    public abstract int getCameraCount();

    public abstract int setAudioScenario(int audioScenario);

    public abstract int startScreenCapture();

    public abstract int getConnectionState();

    public abstract int setAudioSampleRate(int sampleRate);

    public abstract int stopScreenCapture();

    public abstract int getCurrentCamera();

    public abstract int muteLocalVideo(boolean muted);

    public abstract int stopAudioMixing();

    public abstract int getMaxVideoBitrate();

    public abstract int muteLocalAudio(boolean muted);

    public abstract int switchCamera();

    public abstract String getCallId();

    public abstract int enableAudioPreprocess(boolean enabled);

    public abstract int resumeAudioMixing();

    public abstract float getVolume();

    public abstract int enableCameraAutoFocus(boolean enabled);

    @Deprecated
    public abstract int getVideoStatus();

    public abstract int getNetworkType();

    public abstract int setRecordingFilePath(String filePath);

    public abstract int setCameraPath(String path);

    public abstract int setExternalAudioSource(boolean enabled, int sampleRate, int channels);

    public abstract long getCurrentTime();

    public abstract void setExternalVideoSource(boolean enabled, boolean hasTexture, boolean isGLContext);

    public abstract String getParameter(String key, String params);

    @Deprecated
    public abstract int setHighQualityAudio(boolean fullband, boolean stereo, boolean fullBitrate);

    public abstract int selectAudioTrack(int audioTrack);

    public abstract int registerAudioPlugin(AudioPlugin audioPlugin);

    public abstract boolean isNetworkAvailable();

    public abstract int setMaxAudioBitrate(int rate);

    public abstract boolean isCameraOn();

    public abstract int setDefaultAudioRoute(int audioRoute);

    public abstract boolean isSpeakerphoneEnabled();

    public abstract int setStreamFallback(int streamFallback);

    public abstract boolean isLocalVideoMuted();

    public abstract int setLocalVideoSink(IVideoSink videoSink);

    public abstract boolean isVideoEnabled();

    public abstract int setPlaybackVolume(int volume);

    public abstract boolean isLocalAudioMuted();

    public abstract int setVideoRotation(int videoRotation, int angle);

    public abstract boolean isRecording();

    public abstract int setAudioVolumeScale(double volumeScale);

    public abstract int addPublishStreamUrl(String publishStreamUrl, String progress, String extra, int result);

    public abstract int setRemoteStreamSize(int videoWidth, int videoHeight);

    public abstract int registerAudioObserver(String audioObserver, AudioFrameObserver observer);

    public abstract int leaveChannel();

    public abstract int setAudioMixingVolume(int volume);

    public abstract int enableRemoteVideo(String remoteVideo, boolean enabled);

    @Deprecated
    public abstract void enableRemoteAudioStats(boolean enabled);

    public abstract int setAudioProfilePath(String path);

    public abstract int setRemoteVideoConfig(RemoteVideoConfig config);

    @Deprecated
    public abstract void enableLocalAudioStats(boolean enabled);

    public abstract int setVideoFrameRate(int videoFrameRate);

    public abstract int setBitrate(int bitrate);

    public abstract int enableDualStream(boolean enabled);

    public abstract int setAudioPlaybackRate(int rate);

    public abstract int setVideoEncodingHint(int imageQuality);

    public abstract int setEnableSpeakerOutput(boolean enabled);

    public abstract int setAudioSessionParams(int inDataSource, int outDataSource);

    public abstract int setAudioSessionMode(int audioSessionMode);

    public abstract int setEnableAudioPlayback(boolean enabled);

    public abstract int setParameters(String parameters);

    public abstract int setProfileSize(int profileSize);

    public abstract int setCameraFlash(boolean enabled);

    public abstract int setVideoCropRegion(int left, int top, int right, int bottom);

    public abstract int setVideoStreamLifeCycle(int streamLifeCycle);

    public abstract int muteRemoteAudioStream(int uid, boolean muted);

    @Deprecated
    public abstract void enableVideoStats(boolean enabled);

    @Deprecated
    public abstract int getCallStatus();

    public abstract int muteRemoteVideoStream(int uid, boolean muted);

    public abstract int setAudioCodecParam(int codecA, int codecB, int codecC, int codecD);

    public abstract int getVideoFrameRate();

    @Deprecated
    public abstract int getAudioStatus();

    public abstract int setLogFilter(int filter);

    public abstract int setConfigParameter(String key, String params);

    public abstract int pauseAudioMixing();

    /**
     * This is the last abstract operation. Any new one added here must also be implemented by
     * RtcEngineImpl, or its construction in create will not compile.
     */
    public abstract int setCloudProxyWithType(int type, int status);

}
