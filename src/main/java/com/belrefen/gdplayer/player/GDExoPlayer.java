/*
 * Adapts ExoPlayer's SimpleExoPlayer to the GDBasePlayer contract. initPlayer() builds the player
 * from injected or default factories and registers this object as its player and video listener.
 * The data-source methods only build a media source, which prepareAsync() later attaches and
 * prepares. Playback-state changes are turned into mPlayerEventListener calls, and the preparing
 * and buffering flags decide whether a ready state means prepared, end of buffering, or nothing.
 * Speed is kept in playbackParameters across preparations, and played time accumulates between
 * start() and the next pause, stop, end or release.
 */
package com.belrefen.gdplayer.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.gdplayer.logger.GDEventLogger;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.MediaItem;

import java.io.IOException;
import java.util.Map;

/**
 * Exo播放器
 *
 */
public class GDExoPlayer extends GDBasePlayer implements Player.EventListener, VideoListener {
    /**
     * Used to build the renderers, track selector, media source factory and data source factory.
     */
    private Context context;
    /**
     * Built by setDataSource() or setVideoSource() and held until prepareAsync(); each new call
     * replaces it.
     */
    private BaseMediaSource mediaSource;
    /**
     * This and the next two fields stay null unless injected before initPlayer(), which fills in
     * defaults for any still null.
     */
    private RenderersFactory renderersFactory;
    private TrackSelector trackSelector;
    private LoadControl loadControl;
    private SimpleExoPlayer player;
    /**
     * Set only when the track selector is a MappingTrackSelector; release() removes it when set.
     */
    private EventLogger analyticsListener;
    /**
     * Read only when the HTTP factory is first built, so a user agent set after the first media
     * source has no effect.
     */
    private String userAgent;
    /**
     * Built once and shared by every later media source. Headers written into its default
     * properties therefore stay for later sources until replaced.
     */
    private DefaultHttpDataSourceFactory httpDataSourceFactory;
    /**
     * Null makes getSpeed() report 1.
     */
    private PlaybackParameters playbackParameters;
    /**
     * preparing is true from prepareAsync() until the first ready state. buffering is true from a buffering
     * state to the next ready state, outside preparation.
     */
    private boolean preparing;
    private boolean buffering;
    /**
     * Wall-clock millis of the latest start(); 0 when no interval is open.
     */
    private long startTime;
    /**
     * Sum in millis of closed play intervals, drained by getPlayTimeAndReset().
     */
    private long playedTime;

    public GDExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setOptions() {
        if (player == null) {
            return;
        }
        // Play-when-ready makes playback begin once preparation reaches ready, without a start()
        // call.
        player.setPlayWhenReady(true);
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
    }

    @Override
    public void setDataSource(String url, Map<String, String> header) {
        if (player == null) {
            return;
        }
        //设置视频地址
        if (StringUtils.isEmpty(url)) {
            return;
        }

        MediaItem mediaItem = MediaItem.fromUri(url);
        // Building this also creates the shared HTTP factory on first use, which the header step
        // below depends on being non-null.
        com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory = buildDataSourceFactory();
        if (header != null) {
            // clearAndSet replaces all earlier headers; a null map leaves earlier headers in
            // place.
            httpDataSourceFactory.getDefaultRequestProperties().clearAndSet(header);
        }
        // Only the literal suffix selects HLS, so a url with a query string after ".m3u8" goes to
        // the progressive source.
        if (url.endsWith(".m3u8")) {
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (player != null) {
            player.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (player != null) {
            // 2: repeat all, 0: repeat off
            player.setRepeatMode(isLooping ? 2 : 0);
        }
    }

    @Override
    public void setSpeed(float speed) {
        // Speed is stored even without a player. prepareAsync() applies it again before preparing, and release()
        // clears it so getSpeed() falls back to 1.
        playbackParameters = new PlaybackParameters(speed);
        if (player != null) {
            player.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null) {
            // The two channel volumes are averaged; for example, 0.2 and 0.6 give 0.4.
            player.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }
        // No playing flag is kept here; isPlaying() asks the player directly.
        player.play();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        player.stop();
        // Closes the interval opened by start().
        updatePlayedTime();
    }

    @Override
    public long getTcpSpeed() {
        return 0L;
    }

    @Override
    public long getDuration() {
        if (player == null) {
            return 0L;
        }
        return player.getDuration();
    }

    @Override
    public float getSpeed() {
        return playbackParameters == null ? 1 : playbackParameters.speed;
    }

    /**
     * Factories passed in through the setters are kept, so those setters only take effect when
     * called before initPlayer(). Otherwise defaults are built.
     */
    @Override
    public void initPlayer() {
        //创建渲染器
        if (renderersFactory == null) {
            renderersFactory = new DefaultRenderersFactory(context);
        }
        //创建轨道选择器
        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector(context);
        }
        //创建loadControl
        if (loadControl == null) {
            loadControl = new com.google.android.exoplayer2.DefaultLoadControl();
        }
        // The builder needs a media source factory, while the sources used later are built by this
        // class and set directly.
        DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(context);
        //创建播放器
        player = new SimpleExoPlayer.Builder(context, renderersFactory, trackSelector,
                defaultMediaSourceFactory, loadControl, DefaultBandwidthMeter.getSingletonInstance(context),
                new com.google.android.exoplayer2.analytics.AnalyticsCollector(Clock.DEFAULT))
                .build();
        // Must follow the build, since setOptions() returns early while player is null.
        setOptions();
        // The event logger is attached only when the selector is a MappingTrackSelector. A selector
        // of another type runs without it.
        if (trackSelector instanceof MappingTrackSelector) {
            analyticsListener = new GDEventLogger((MappingTrackSelector) trackSelector, "GDExoPlayer");
            player.addAnalyticsListener(analyticsListener);
        }
        // Registers this object so onPlaybackStateChanged, onPlayerError and onVideoSizeChanged
        // receive events.
        player.addListener(this);
        player.addVideoListener(this);
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        int state = player.getPlaybackState();
        // 3: ready, 2: buffering
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && player.getPlayWhenReady();
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        // Closes the open interval so paused time is not counted.
        updatePlayedTime();
    }

    /**
     * Does nothing until setDataSource() or setVideoSource() has built a media source. Setting preparing here
     * makes the first ready state report as prepared rather than as the end of buffering.
     */
    @Override
    public void prepareAsync() {
        if (player == null) {
            return;
        }
        if (mediaSource == null) {
            return;
        }
        if (playbackParameters != null) {
            player.setPlaybackParameters(playbackParameters);
        }
        preparing = true;
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one. Each call adds another registration.
        mediaSource.addEventListener(new Handler(), mediaSourceListener);
        // The source must be set before prepare(); playback then starts at ready because
        // setOptions() enabled play-when-ready.
        player.setMediaSource(mediaSource);
        player.prepare();
    }

    /**
     * Listeners are removed before release, and the player is nulled so every later call is a
     * no-op until initPlayer() runs again.
     */
    @Override
    public void release() {
        updatePlayedTime();
        if (player != null) {
            if (analyticsListener != null) {
                player.removeAnalyticsListener(analyticsListener);
            }
            player.removeListener(this);
            player.removeVideoListener(this);
            player.release();
            player = null;
        }
        preparing = false;
        buffering = false;
        // Cleared so a speed from the previous session is not reapplied after a new initPlayer().
        playbackParameters = null;
    }

    /**
     * The surface and holder are cleared with the same calls setSurface() and setDisplay() use, and both flags are
     * reset so the next prepareAsync() starts a fresh preparation.
     */
    @Override
    public void reset() {
        if (player != null) {
            // The true argument asks the player to reset as well as stop, so a new source and
            // prepareAsync() are needed to play again.
            player.stop(true);
            player.setVideoSurface(null);
            player.setVideoSurfaceHolder(null);
            preparing = false;
            buffering = false;
        }
    }

    @Override
    public void seekTo(long time) {
        if (player == null) {
            return;
        }
        player.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public int getBufferedPercentage() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    private com.google.android.exoplayer2.upstream.DataSource.Factory buildDataSourceFactory() {
        // Wraps the shared HTTP factory in a default factory that also handles non-HTTP uris.
        return new DefaultDataSourceFactory(context, buildHttpDataSourceFactory());
    }

    private com.google.android.exoplayer2.upstream.DataSource.Factory buildHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            // 连接与读取超时 8000 毫秒
            httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true);
        }
        // userAgent is null here if setUserAgent() was not called first; the last constructor
        // argument permits redirects between http and https.
        return httpDataSourceFactory;
    }

    /**
     * Registered in prepareAsync(); every callback is empty, so media load events are not
     * forwarded.
     */
    private MediaSourceEventListener mediaSourceListener = new MediaSourceEventListener() {

        @Override
        public void onDownstreamFormatChanged(int period, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

        }

        @Override
        public void onLoadCompleted(int period, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        }

        @Override
        public void onUpstreamDiscarded(int period, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

        }

        @Override
        public void onLoadError(int period, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

        }


        @Override
        public void onLoadStarted(int period, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        }

        @Override
        public void onLoadCanceled(int period, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        }
    };


    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onPlayerError(final ExoPlaybackException error) {
        // Error details are not passed on; only onError() is called.
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onError();
        }
    }


    @Override
    public void onSurfaceSizeChanged(int width, int height) {

        // This and the following overrides that only call the interface defaults keep the default
        // behaviour unchanged.
        VideoListener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onRepeatModeChanged(int state) {

        Player.EventListener.super.onRepeatModeChanged(state);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // 4: ended
        if (playbackState == Player.STATE_ENDED) {
            // An end closes the play interval before listeners are told, even during preparation.
            updatePlayedTime();
        }
        if (mPlayerEventListener == null) {
            return;
        }
        // While preparing, only the first ready state is reported, as mPlayerEventListener.onPrepared() and then code 3.
        // Buffering or ended states during preparation are not forwarded.
        if (preparing) {
            // 3: ready
            if (playbackState == Player.STATE_READY) {
                preparing = false;
                mPlayerEventListener.onPrepared();
                mPlayerEventListener.onInfo(3, 0);
            }
            return;
        }
        switch (playbackState) {
            // ended
            case Player.STATE_ENDED:
                // Completion leaves the buffering flag as it was.
                mPlayerEventListener.onCompletion();
                break;
            // buffering
            case Player.STATE_BUFFERING:
                // Sends the buffered percent at the moment buffering starts. A stall therefore
                // sends 701 now and 702 once at the next ready state.
                mPlayerEventListener.onInfo(701, getBufferedPercentage());
                buffering = true;
                break;
            // ready
            case Player.STATE_READY:
                // A ready state with no buffering before it sends nothing.
                if (buffering) {
                    mPlayerEventListener.onInfo(702, getBufferedPercentage());
                    buffering = false;
                }
                break;
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, playbackState);
    }

    @Override
    public void onLoadingChanged(boolean isPlaying) {
        Player.EventListener.super.onLoadingChanged(isPlaying);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean isLoading) {
        Player.EventListener.super.onShuffleModeEnabledChanged(isLoading);
    }

    public void onExperimentalOffloadSchedulingEnabledChanged(boolean isLoading) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onIsPlayingChanged(boolean isLoading) {
        Player.EventListener.super.onIsPlayingChanged(isLoading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onPositionDiscontinuity(int repeatMode) {
        Player.EventListener.super.onPositionDiscontinuity(repeatMode);
    }

    @Override
    public void onIsLoadingChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onIsLoadingChanged(shuffleModeEnabled);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    /**
     * 更新播放器已播放时间，用以上报
     */
    private void updatePlayedTime() {
        long now = System.currentTimeMillis();
        // For example, start at 5000 and pause at 9000 adds 4000; a second pause finds startTime 0
        // and adds nothing.
        if (startTime > 0 && now > startTime) {
            playedTime += now - startTime;
            startTime = 0;
        }
    }

    @Override
    public long getPlayTime() {
        // An interval still open since start() is not included.
        return playedTime;
    }

    @Override
    public long getPlayTimeAndReset() {
        // 获取上报时间后重置
        long playedTimeRet = playedTime;
        playedTime = 0;
        return playedTimeRet;
    }

    @Override
    public void setVideoSource(DataSource data) {

        // No request headers are set here, so any headers set earlier stay on the shared HTTP
        // factory and apply to this source.
        if (player == null) {
            return;
        }
        if (data == null) {
            return;
        }

        String url = data.getUrl();

        if (StringUtils.isEmpty(url)) {
            return;
        }

        //设置播放源
        MediaItem mediaItem = MediaItem.fromUri(url);
        // isHls() forces the HLS source for urls without the ".m3u8" suffix. This only builds the
        // source; loading starts in prepareAsync().
        if (url.endsWith(".m3u8") || data.isHls()) {
            mediaSource = new HlsMediaSource.Factory(buildDataSourceFactory()).createMediaSource(mediaItem);
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(buildDataSourceFactory()).createMediaSource(mediaItem);
        }

    }

    @Override
    public void setUserAgent(String userAgent) {
        // Stored only; it is used when the HTTP factory is first built.
        this.userAgent = userAgent;
    }

    /**
     * These setters must be called before initPlayer() to be used; after it the built player keeps the
     * earlier objects.
     */
    public void setLoadControl(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    /**
     * Like setLoadControl(), this takes effect only before initPlayer().
     */
    public void setRenderersFactory(RenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    /**
     * Only a MappingTrackSelector gets the event logger attached in initPlayer().
     */
    public void setTrackSelector(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (mPlayerEventListener == null) {
            return;
        }
        // Width and height are passed on as given; the pixel ratio is not forwarded.
        mPlayerEventListener.onVideoSizeChanged(width, height);
        if (unappliedRotationDegrees > 0) {
            // A positive rotation is also sent as info code 10001 with the degrees, for example
            // 90; zero sends nothing.
            mPlayerEventListener.onInfo(10001, unappliedRotationDegrees);
        }
    }

}
