// Stand-in for the Aliyun player SDK's AliPlayer implementation (com.aliyun.player), no registry
// serves it: the tree's SaasPlayerImpl behind the AliPlayer interface, each IPlayer listener
// carried on the Player listener that reports the same event.
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.error.ErrorInfo;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

class SaasAliPlayer extends SaasPlayerImpl implements AliPlayer {

    SaasAliPlayer(Context context) {
        super(context, null);
    }

    private static com.aliyun.player.bean.ErrorInfo toBean(ErrorInfo info) {
        if (info == null) return null;
        com.aliyun.player.error.ErrorCode code = info.getErrorCode() == null
                ? com.aliyun.player.error.ErrorCode.ERROR_UNKNOWN : info.getErrorCode();
        return new com.aliyun.player.bean.ErrorInfo(new ErrorCode(code.getCode()), info.getMessage(), info.getDetail());
    }

    @Override
    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l == null ? null : (Player.OnPreparedListener) l::onPrepared);
    }

    @Override
    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        super.setOnCompletionListener(l == null ? null : (Player.OnCompletionListener) l::onCompletion);
    }

    @Override
    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        super.setOnDataListener(l == null ? null : (Player.OnDataListener) info -> l.onError(toBean(info)));
    }

    @Override
    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        super.setOnStateChangedListener(l == null ? null : (Player.OnStateChangedListener) l::onStateChanged);
    }

    /** Position updates arrive as CurrentPosition infos. */
    @Override
    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        // Only CurrentPosition infos come out, one for each progress tick of the base player
        // (every 500 ms while started), whereas the SDK's AliPlayer also reports other info codes,
        // such as the buffered position.
        super.setOnProgressListener(l == null ? null
                : (Player.OnProgressListener) (position, duration) -> l.onInfo(new InfoBean(InfoCode.CurrentPosition, position)));
    }

    @Override
    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
        super.setOnNotificationListener(l == null ? null : new Player.OnNotificationListener() {
            @Override
            public void onNotificationValue(int type, long value) {
                if (type == NativePlayerBase.NOTIFICATION_LOADING_BEGIN) l.onLoadingBegin();
                else if (type == NativePlayerBase.NOTIFICATION_LOADING_PROGRESS) l.onLoadingProgress((int) value, 0f);
                else if (type == NativePlayerBase.NOTIFICATION_LOADING_END) l.onLoadingEnd();
            }

            @Override
            public void onNotification(int type, String message) {
            }

            @Override
            public void onNotificationDetail(int type, long value, String message) {
            }
        });
    }

    /** The first start after a source is loaded is the first frame drawn. */
    @Override
    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
        super.setOnPlayStateListener(l == null ? null : new Player.OnPlayStateListener() {
            @Override
            public void onPlayResumed() {
            }

            @Override
            public void onPlayStarted() {
                l.onRenderingStart();
            }

            @Override
            public void onSpeedChanged(int code, float speed) {
            }
        });
    }

    @Override
    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener l) {
        super.setOnTrackListener(l == null ? null : new Player.OnTrackListener() {
            @Override
            public void onTrackInfo(TrackInfo trackInfo) {
            }

            @Override
            public void onTrackChanged(TrackInfo trackInfo, ErrorInfo errorInfo) {
                if (errorInfo == null) l.onChangedSuccess(trackInfo);
                else l.onChangedFail(trackInfo, toBean(errorInfo));
            }
        });
    }

    @Override
    public void setDataSource(UrlSource source) {
        loadUrlSource(source);
    }

    @Override
    public void setDataSource(VidAuth source) {
        loadVidAuth(source);
    }

    @Override
    public void setLoop(boolean loop) {
        setLooping(loop);
    }

    @Override
    public com.aliyun.player.nativeclass.PlayerConfig getConfig() {
        return (com.aliyun.player.nativeclass.PlayerConfig) super.getConfig();
    }

    @Override
    public void setConfig(com.aliyun.player.nativeclass.PlayerConfig config) {
        super.setConfig(config);
    }

    @Override
    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        setScaleMode(scaleMode.ordinal());
    }
}
