// Stand-in for the Aliyun player SDK's IPlayer (com.aliyun.player), no registry serves it: the
// app-facing player interface with the listeners GDAliyunPlayer and the tracker use.
package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.Map;

public interface IPlayer {

    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    interface OnPreparedListener { void onPrepared(); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    /** States: 0 idle, 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped, 6 completion, 7 error. */
    interface OnStateChangedListener { void onStateChanged(int newState); }

    interface OnInfoListener { void onInfo(InfoBean infoBean); }

    interface OnRenderingStartListener { void onRenderingStart(); }

    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    interface OnStatisticsListener { void onStatistics(Map<String, String> statistics); }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnTrackChangedListener(OnTrackChangedListener listener);

    void setDataSource(UrlSource source);

    void setDataSource(VidAuth source);

    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void setLoop(boolean loop);

    void setSpeed(float speed);

    float getSpeed();

    void setVolume(float volume);

    void prepare();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long position);

    long getDuration();

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setScaleMode(ScaleMode scaleMode);
}
