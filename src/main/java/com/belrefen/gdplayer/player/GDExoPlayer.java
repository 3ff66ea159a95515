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
import com.google.android.exoplayer2.g2.f_2;
import com.google.android.exoplayer2.g2.n_2;
import com.google.android.exoplayer2.h1;
import com.google.android.exoplayer2.j1;
import com.google.android.exoplayer2.k1;
import com.google.android.exoplayer2.n0;
import com.google.android.exoplayer2.s1;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.b0;
import com.google.android.exoplayer2.source.f0;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.j0;
import com.google.android.exoplayer2.source.m0;
import com.google.android.exoplayer2.source.m_2;
import com.google.android.exoplayer2.source.t0;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.i_2;
import com.google.android.exoplayer2.trackselection.o_2;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.v;
import com.google.android.exoplayer2.v0;
import com.google.android.exoplayer2.v1;
import com.google.android.exoplayer2.video.s;
import com.google.android.exoplayer2.video.t;
import com.google.android.exoplayer2.w0;

import java.io.IOException;
import java.util.Map;

/**
 * Exo播放器
 *
 */
public class GDExoPlayer extends GDBasePlayer implements j1.e_2, t {
    private Context context;
    private m_2 mediaSource;
    private s1 renderersFactory;
    private o_2 trackSelector;
    private v0 loadControl;
    private SimpleExoPlayer player;
    private n_2 analyticsListener;
    private String userAgent;
    private v httpDataSourceFactory;
    private h1 playbackParameters;
    /**
     * preparing is true from o() until the first ready state. buffering is true from a buffering
     * state to the next ready state, outside preparation.
     */
    private boolean preparing;
    private boolean buffering;
    private long startTime;
    private long playedTime;

    public GDExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void C() {
        if (player == null) {
            return;
        }
        player.T(true);
    }

    @Override
    public void u(AssetFileDescriptor fd) {
    }

    @Override
    public void v(String url, Map<String, String> header) {
        if (player == null) {
            return;
        }
        //设置视频地址
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // Only a url ending in ".m3u8" gets the HLS source here. One with a query string such as
        // "x.m3u8?k=1" does not.
        w0 mediaItem = w0.c(url);
        if (url.endsWith(".m3u8")) {
            mediaSource = new HlsMediaSource.Factory(buildDataSourceFactory()).c(mediaItem);
        } else {
            mediaSource = new t0.b(new v()).c(mediaItem);
        }
    }

    @Override
    public void w(SurfaceHolder holder) {
        if (player != null) {
            player.R(holder);
        }
    }

    @Override
    public void y(boolean isLooping) {
        if (player != null) {
            // 2: repeat all, 0: repeat off
            player.k(isLooping ? 2 : 0);
        }
    }

    @Override
    public void H(float speed) {
        // Speed is stored even without a player. o() applies it again before preparing, and p()
        // clears it so h() falls back to 1.
        playbackParameters = new h1(speed);
        if (player != null) {
            player.f(playbackParameters);
        }
    }

    @Override
    public void I(Surface surface) {
        if (player != null) {
            player.q(surface);
        }
    }

    @Override
    public void J(float leftVolume, float rightVolume) {
        if (player != null) {
            // The two channels are averaged, e.g. 1.0 and 0.5 give 0.75.
            player.d((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void L() {
        if (player == null) {
            return;
        }
        player.j();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void O() {
        if (player == null) {
            return;
        }
        player.stop();
    }

    @Override
    public long i() {
        return 0L;
    }

    @Override
    public long g() {
        if (player == null) {
            return 0L;
        }
        return player.getDuration();
    }

    @Override
    public float h() {
        return playbackParameters == null ? 1 : playbackParameters.a;
    }

    /**
     * Factories passed in through the setters are kept, so those setters only take effect when
     * called before j(). Otherwise defaults are built.
     */
    @Override
    public void j() {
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
            loadControl = new com.google.android.exoplayer2.l0();
        }
        DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(context);
        //创建播放器
        player = new SimpleExoPlayer.Builder(context, renderersFactory, trackSelector,
                defaultMediaSourceFactory, loadControl, DefaultBandwidthMeter.l(context),
                new com.google.android.exoplayer2.w1.b(f_2.a))
                .u();
        C();
        // The event logger is attached only when the selector is an i_2. A selector of another
        // type runs without it.
        if (trackSelector instanceof i_2) {
            analyticsListener = new GDEventLogger((i_2) trackSelector, "GDExoPlayer");
            player.n2(analyticsListener);
        }
        player.V0(this);
        player.e1(this);
    }

    @Override
    public boolean l() {
        if (player == null) {
            return false;
        }
        // State 2 also counts, so a pause to rebuffer during playback still reports playing.
        int state = player.g();
        // 3: ready, 2: buffering
        return (state == 3 || state == 2) && player.G0();
    }

    @Override
    public void n() {
        if (player == null) {
            return;
        }
        player.pause();
        updatePlayedTime();
    }

    /**
     * Does nothing until v() or setVideoSource() has built a media source. Setting preparing here
     * makes the first ready state report as prepared rather than as the end of buffering.
     */
    @Override
    public void o() {
        if (player == null) {
            return;
        }
        if (mediaSource == null) {
            return;
        }
        if (playbackParameters != null) {
            player.f(playbackParameters);
        }
        preparing = true;
        mediaSource.e(new Handler(), mediaSourceListener);
        player.B(mediaSource);
        player.e();
    }

    /**
     * Listeners are removed before release, and the player is nulled so every later call is a
     * no-op until j() runs again.
     */
    @Override
    public void p() {
        updatePlayedTime();
        if (player != null) {
            if (analyticsListener != null) {
                player.E2(analyticsListener);
            }
            player.N(this);
            player.r0(this);
            player.release();
            player = null;
        }
        preparing = false;
        buffering = false;
        playbackParameters = null;
    }

    /**
     * The surface and holder are cleared with the same calls I() and w() use, and both flags are
     * reset so the next o() starts a fresh preparation.
     */
    @Override
    public void r() {
        if (player != null) {
            player.I0(true);
            player.q(null);
            player.R(null);
            preparing = false;
            buffering = false;
        }
    }

    @Override
    public void s(long time) {
        if (player == null) {
            return;
        }
        player.seekTo(time);
    }

    @Override
    public long b() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public int a() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    private com.google.android.exoplayer2.upstream.o_2.a buildDataSourceFactory() {
        return new DefaultDataSourceFactory(context, buildHttpDataSourceFactory());
    }

    private com.google.android.exoplayer2.upstream.o_2.a buildHttpDataSourceFactory() {
        // The factory is built once and reused. A user agent set after the first HLS or
        // setVideoSource() load does not reach it.
        if (httpDataSourceFactory == null) {
            // 连接与读取超时 8000 毫秒
            httpDataSourceFactory = new v(userAgent, null, 8000, 8000, true);
        }
        return httpDataSourceFactory;
    }

    private m0 mediaSourceListener = new m0() {

        @Override
        public void i(int period, j0.a mediaPeriodId, f0 mediaLoadData) {

        }

        @Override
        public void l(int period, @Nullable j0.a mediaPeriodId, b0 loadEventInfo, f0 mediaLoadData) {

        }

        @Override
        public void F(int period, j0.a mediaPeriodId, f0 mediaLoadData) {

        }

        @Override
        public void W(int period, j0.a mediaPeriodId, b0 loadEventInfo, f0 mediaLoadData, IOException error, boolean wasCanceled) {

        }


        @Override
        public void S(int period, j0.a mediaPeriodId, b0 loadEventInfo, f0 mediaLoadData) {

        }

        @Override
        public void j(int period, j0.a mediaPeriodId, b0 loadEventInfo, f0 mediaLoadData) {

        }
    };


    @Override
    public void t() {

    }

    /**
     * Every error is forwarded as the same call, with no detail from the error.
     */
    @Override
    public void D(final n0 error) {
        if (a != null) {
            a.g();
        }
    }


    @Override
    public void A(int width, int height) {

        s.b(this, width, height);
    }

    @Override
    public void z(int state) {

        k1.m(this, state);
    }

    @Override
    public void K(boolean playWhenReady, int playbackState) {
        k1.k(this, playWhenReady, playbackState);
    }

    /**
     * The ended state closes the timing span before the null check, so played time is counted even
     * with no listener.
     */
    @Override
    public void m(int playbackState) {
        // 4: ended
        if (playbackState == 4) {
            updatePlayedTime();
        }
        if (a == null) {
            return;
        }
        // While preparing, only the first ready state is reported, as a.a() and then code 3.
        // Buffering or ended states during preparation are not forwarded.
        if (preparing) {
            // 3: ready
            if (playbackState == 3) {
                preparing = false;
                a.a();
                a.e(3, 0);
            }
            return;
        }
        switch (playbackState) {
            // ended
            case 4:
                a.b();
                break;
            // buffering
            case 2:
                // Code 701 is sent on every buffering state; 702 follows only on the ready state
                // after a 701.
                a.e(701, a());
                buffering = true;
                break;
            // ready
            case 3:
                if (buffering) {
                    a.e(702, a());
                    buffering = false;
                }
                break;
        }
    }

    @Override
    public void R(boolean playWhenReady, int playbackState) {
        k1.f(this, playWhenReady, playbackState);
    }

    @Override
    public void f(boolean isPlaying) {
        k1.d(this, isPlaying);
    }

    @Override
    public void e(int reason) {
        k1.i(this, reason);
    }

    @Override
    public void G() {
        k1.n(this);
    }

    @Override
    public void q(boolean isLoading) {
        k1.o(this, isLoading);
    }

    @Override
    public void U(boolean isLoading) {
        k1.a(this, isLoading);
    }

    @Override
    public void k(v1 timeline, int reason) {
        k1.p(this, timeline, reason);
    }

    @Override
    public void x(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.m_2 trackSelections) {
        k1.r(this, trackGroups, trackSelections);
    }

    @Override
    public void Z(boolean isLoading) {
        k1.c(this, isLoading);
    }

    @Override
    public void c(h1 playbackParameters) {
        k1.g(this, playbackParameters);
    }

    @Override
    public void M(v1 timeline, Object manifest, int reason) {
        k1.q(this, timeline, manifest, reason);
    }

    @Override
    public void B(int repeatMode) {
        k1.l(this, repeatMode);
    }

    @Override
    public void E(boolean shuffleModeEnabled) {
        k1.b(this, shuffleModeEnabled);
    }

    @Override
    public void N(w0 mediaItem, int reason) {
        k1.e(this, mediaItem, reason);
    }

    /**
     * 更新播放器已播放时间，用以上报
     */
    private void updatePlayedTime() {
        long now = System.currentTimeMillis();
        if (startTime > 0 && now > startTime) {
            playedTime += now - startTime;
            startTime = 0;
        }
    }

    @Override
    public long getPlayTime() {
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
        w0 mediaItem = w0.c(url);
        // isHls() forces the HLS source for urls without the ".m3u8" suffix. This only builds the
        // source; loading starts in o().
        if (url.endsWith(".m3u8") || data.isHls()) {
            mediaSource = new HlsMediaSource.Factory(buildDataSourceFactory()).c(mediaItem);
        } else {
            mediaSource = new t0.b(buildDataSourceFactory()).c(mediaItem);
        }

    }

    @Override
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * These setters must be called before j() to be used; after it the built player keeps the
     * earlier objects.
     */
    public void setLoadControl(v0 loadControl) {
        this.loadControl = loadControl;
    }

    public void setRenderersFactory(s1 renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    public void setTrackSelector(o_2 trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void d(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (a == null) {
            return;
        }
        a.c(width, height);
        // Only a positive rotation is forwarded, as code 10001 with the degrees; 0 sends nothing
        // beyond the size.
        if (unappliedRotationDegrees > 0) {
            a.e(10001, unappliedRotationDegrees);
        }
    }

}
