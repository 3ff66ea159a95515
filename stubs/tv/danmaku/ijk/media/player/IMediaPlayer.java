// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), no registry serves it:
// the player interface and the listener shapes that GDIjkPlayer and the live-room IjkPlayer use.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_AUDIO_RENDERING_START = 10002;

    int getVideoWidth();

    int getVideoHeight();

    interface OnPreparedListener { void onPrepared(IMediaPlayer mp); }

    interface OnCompletionListener { void onCompletion(IMediaPlayer mp); }

    interface OnBufferingUpdateListener { void onBufferingUpdate(IMediaPlayer mp, int percent); }

    interface OnSeekCompleteListener { void onSeekComplete(IMediaPlayer mp); }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnErrorListener { boolean onError(IMediaPlayer mp, int what, int extra); }

    interface OnInfoListener { boolean onInfo(IMediaPlayer mp, int what, int extra); }
}
