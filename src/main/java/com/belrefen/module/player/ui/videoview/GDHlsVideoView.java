/*
 * Extends GDVideoView with an in-process HLS server for IJK playback, a user-agent tag per player
 * engine, a scale-mode mapping for the Aliyun player and a reworked seek. initPlayer starts the
 * server with hlsInterceptor when the data source is an http or https .m3u8 URL and the player is
 * GDIjkPlayer, and release stops it. The interceptor streams requested .ts segments from a remote
 * address built by openHlsSegment and answers anything else with a 404. seekTo and startPrepare
 * share ignoreSeekReset: a seek to 0 on IJK clears it, and the next startPrepare takes its own
 * prepare path and sets it back.
 */
package com.belrefen.module.player.ui.videoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.IPlayer;
import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.gdplayer.player.GDAliyunPlayer;
import com.belrefen.gdplayer.player.GDBasePlayer;
import com.belrefen.gdplayer.player.GDExoPlayer;
import com.belrefen.gdplayer.player.GDIjkPlayer;
import com.belrefen.gdplayer.player.GDVideoView;
import com.belrefen.module.player.utils.PlayerInfo;

import app.hls.server.FallbackHandler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fi.iki.elonen.NanoHTTPD;

public class GDHlsVideoView extends GDVideoView<GDBasePlayer> {
    /**
     * 跳过重置
     */
    private boolean ignoreSeekReset = true;

    public GDHlsVideoView(@NonNull Context context) {
        super(context);
    }

    public GDHlsVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GDHlsVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 本地 HLS 服务的回调：.ts 切片改从线上资源读取，其余返回 404
     */
    private FallbackHandler hlsInterceptor = new FallbackHandler() {
        // Only paths ending in .ts are streamed, as a chunked OK response. If opening the remote
        // segment fails, the exception is logged and answered with the same 404 as an unknown
        // path.
        @Override
        public NanoHTTPD.Response respond(String path, String uri) {
            try {
                if (path.endsWith(".ts")) {
                    // 重定向
                    return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, uri, openHlsSegment(path));
                }
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/html", "文件不存在：" + path);
            } catch (Exception e) {
                Logger.errorWithThrowable(e, "m3u8 retry exception ");
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/html", "文件不存在：" + path);
            }
        }
    };

    private boolean isHlsUrl(DataSource dataSource) {
        if (null != dataSource) {
            String url = dataSource.getUrl();
            if (StringUtils.isEmpty(url)) {
                return false;
            }
            return (url.startsWith("http://")
                    || url.startsWith("https://"))
                    && url.endsWith(".m3u8");
        } else {
            return false;
        }
    }

    /**
     * 开启重定向
     *
     * @throws Exception
     */
    private InputStream openHlsSegment(String uri) throws Exception {
        String defaultUrl = "https://video-cdn.example/pub/";
        // Keeps what follows the first "m3u8" plus one more character and inserts HD after its
        // first slash. For "/live.m3u8/a/1.ts", indexOf gives 6, substring(11) is "a/1.ts", and
        // this becomes "a/HD/1.ts" appended to the fixed base. A path without "m3u8" gives indexOf
        // -1, so the cut starts at index 4.
        String url = defaultUrl + uri.substring(uri.indexOf("m3u8") + 5)
                .replaceFirst("/", "/HD/");
        Logger.warnObject("重定向到线上资源，重定向过后的资源地址为：" + url);
        // Only the connection's input stream is returned; the chunked response then reads the
        // segment from it while sending.
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
        return urlConnection.getInputStream();
    }

    /**
     * Does nothing unless the current player is a GDAliyunPlayer whose inner player exists, so
     * calls made with other engines have no effect.
     */
    private void setAliPlayerScaleMode(int scaleType) {
        if (mMediaPlayer instanceof GDAliyunPlayer) {
            GDAliyunPlayer gdPlayer = (GDAliyunPlayer) mMediaPlayer;
            if (gdPlayer.getPlayer() != null) {
                IPlayer player = gdPlayer.getPlayer();
                // Scale type 3 maps to SCALE_TO_FILL, 5 to SCALE_ASPECT_FILL, and any other value
                // to SCALE_ASPECT_FIT.
                if (scaleType == 3) {
                    player.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                } else if (scaleType == 5) {
                    player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                } else {
                    player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                }
            }
        }
    }

    @Override
    protected void initPlayer() {
        super.initPlayer();
        // When no player exists after super.initPlayer, neither the HLS server nor the user agent
        // is set.
        if (mMediaPlayer == null) {
            return;
        }
        if (isHlsUrl(dataSource) && mMediaPlayer instanceof GDIjkPlayer) {
            app.hls.server.GdHlsServer.startWithFallback(hlsInterceptor);
        }
        // Exo gets its user-agent tag here, while IJK and Aliyun get theirs in setOptions.
        if (mMediaPlayer instanceof GDExoPlayer) {
            String tag = PlayerInfo.formatQuad("Player", "2.3.0", "EXO", "2.12.0");
            mMediaPlayer.setUserAgent(tag);
        }
    }

    @Override
    protected void setOptions() {
        super.setOptions();
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer instanceof GDIjkPlayer) {
            String tag = PlayerInfo.formatQuad("Player", "2.3.0", "IJK", "0.8.8");
            mMediaPlayer.setUserAgent(tag);
        } else if (mMediaPlayer instanceof GDAliyunPlayer) {
            GDAliyunPlayer player = (GDAliyunPlayer) mMediaPlayer;
            String tag = PlayerInfo.formatQuad("Player", "2.3.0", "Ali", player.getVersion());
            mMediaPlayer.setUserAgent(tag);
        }
        // Runs for every engine after the user agent is set; setAliPlayerScaleMode skips players
        // that are not Aliyun.
        setAliPlayerScaleMode(mCurrentScreenScaleType);
    }

    /**
     * ignoreSeekReset 为 false 时，本次不走父类流程，自行重新准备播放器
     *
     * @param isFullScreen
     */
    @Override
    protected void startPrepare(boolean isFullScreen) {
        // Entered once after seekTo(0) on IJK. The flag is restored first, so later prepares go
        // back to super.startPrepare.
        if (!ignoreSeekReset) {
            ignoreSeekReset = true;
            // In full screen the player is reset and setOptions runs again before preparing;
            // otherwise the existing player is prepared as it is.
            if (isFullScreen) {
                mMediaPlayer.reset();
                setOptions();
            }
            if (prepareDataSource()) {
                mMediaPlayer.prepareAsync();
                // The play state is set only when prepareDataSource succeeds: 11 in full screen,
                // 12 in tiny screen, 10 otherwise.
                setPlayerState(isFullScreen() ? 11 : isTinyScreen() ? 12 : 10);
            }
        } else {
            super.startPrepare(isFullScreen);
        }
    }


    @Override
    public void release() {
        super.release();
        // Runs on every release, whether or not initPlayer started the server.
        app.hls.server.GdHlsServer.stopServer();
    }

    @Override
    public void seekTo(long time) {
        Logger.tag(TAG).log("pos = " + time);
        if (mMediaPlayer != null) {
            // Other engines, and a missing player, pass the requested time to super.seekTo
            // unchanged.
            if (mMediaPlayer instanceof GDIjkPlayer) {
                // Seeking to 0 does not seek. The player restarts through replay(true), and the speed
                // read before that call is set again after it.
                if (time == 0) {
                    // 跳过这次的播放器重置，保持倍速重新开始
                    ignoreSeekReset = false;
                    float speed = getSpeed();
                    replay(true);
                    setSpeed(speed);
                    return;
                } else if (time >= getDuration() - 5000) {
                    // 拖到结尾前 5 秒内时，停在结尾前 5 秒
                    time = getDuration() - 5000;
                } else {
                    // 其余位置回退 5 秒
                    time -= 5000;
                    // Example: a seek to 3000 ms gives -2000 and is clamped to 0, while a seek to
                    // 60000 ms in a 120000 ms video lands at 55000.
                    if (time < 0) {
                        time = 0;
                    }
                }
            }
        }
        super.seekTo(time);
    }

    @Override
    public void setScreenScaleType(int screenScaleType) {
        // The Aliyun mode is applied before the superclass handles the new type.
        setAliPlayerScaleMode(screenScaleType);
        super.setScreenScaleType(screenScaleType);
    }

}
