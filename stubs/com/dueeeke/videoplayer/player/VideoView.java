// Stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer), no registry serves it: a view that
// builds a player core from its PlayerFactory, a render view from its RenderViewFactory, runs the
// play state machine (-1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused,
// 5 completed, 6 buffering, 7 buffered, 8 start aborted) and the screen state (10 normal,
// 11 full, 12 tiny), and tells its controller and listeners of each change.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike DKPlayer's VideoView, this stub requests no audio focus and never uses its
 * ProgressManager, so a position is neither saved on release nor restored on start; only
 * seekOnStart and replay(false) carry one over.
 */
public class VideoView<P extends AbstractPlayer> extends FrameLayout
        implements MediaPlayerControl, AbstractPlayer.PlayerEventListener {

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    protected P mMediaPlayer;
    protected PlayerFactory<P> mPlayerFactory;
    protected BaseVideoController mVideoController;
    protected FrameLayout mPlayerContainer;
    protected IRenderView mRenderView;
    protected RenderViewFactory mRenderViewFactory;
    protected int mCurrentScreenScaleType;
    protected int[] mVideoSize = {0, 0};
    protected boolean mIsMute;
    protected boolean mIsLooping;
    protected String mUrl;
    protected long mCurrentPosition;
    protected int mCurrentPlayState = 0;
    protected int mCurrentPlayerState = 10;
    protected boolean mIsFullScreen;
    protected boolean mIsTinyScreen;
    protected List<OnStateChangeListener> mOnStateChangeListeners;
    /** Where a subclass keeps the position a url was left at; none by default. */
    protected ProgressManager mProgressManager;
    /** Set once the view has been released, cleared when it starts again. */
    protected boolean mIsFinished;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to FrameLayout: looping, scale type, audio focus and background colour set
     * in XML are not read, unlike the library's VideoView, and the container is always black.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---- configuration ----

    public void setPlayerFactory(PlayerFactory<P> playerFactory) {
        mPlayerFactory = playerFactory;
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) mPlayerContainer.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The position the next start seeks to once prepared. */
    public void seekOnStart(int position) {
        mCurrentPosition = position;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (mOnStateChangeListeners == null) mOnStateChangeListeners = new ArrayList<>();
        mOnStateChangeListeners.add(listener);
    }

    public void clearOnStateChangeListeners() {
        if (mOnStateChangeListeners != null) mOnStateChangeListeners.clear();
    }

    // ---- play flow ----

    @Override
    public void start() {
        if (mCurrentPlayState == 0 || mCurrentPlayState == 8) {
            startPlay();
        } else if (isPlayable()) {
            startInPlaybackState();
        }
    }

    /** Builds the core and starts preparing; stops at state 8 while only mobile data may be used. */
    protected boolean startPlay() {
        mIsFinished = false;
        if (!isLocalDataSource() && !VideoViewManager.instance().playOnMobileNetwork()
                && PlayerUtils.getNetworkType(getContext()) == PlayerUtils.NETWORK_MOBILE) {
            setPlayState(8);
            return false;
        }
        initPlayer();
        addDisplay();
        startPrepare(false);
        return true;
    }

    protected void initPlayer() {
        mMediaPlayer = mPlayerFactory.createPlayer(getContext());
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.initPlayer();
        setOptions();
    }

    protected void setOptions() {
        mMediaPlayer.setLooping(mIsLooping);
        float volume = mIsMute ? 0f : 1f;
        mMediaPlayer.setVolume(volume, volume);
    }

    protected void addDisplay() {
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
        }
        mRenderView = mRenderViewFactory != null ? mRenderViewFactory.createRenderView(getContext())
                : new TextureRenderView(getContext());
        mRenderView.attachToPlayer(mMediaPlayer);
        mRenderView.setScaleType(mCurrentScreenScaleType);
        mPlayerContainer.addView(mRenderView.getView(), 0, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    protected void startPrepare(boolean reset) {
        if (reset) {
            mMediaPlayer.reset();
            setOptions();
        }
        if (prepareDataSource()) {
            mMediaPlayer.prepareAsync();
            setPlayState(1);
            setPlayerState(isFullScreen() ? 11 : isTinyScreen() ? 12 : 10);
        }
    }

    protected boolean prepareDataSource() {
        if (!TextUtils.isEmpty(mUrl)) {
            mMediaPlayer.setDataSource(mUrl, null);
            return true;
        }
        return false;
    }

    protected boolean isLocalDataSource() {
        if (TextUtils.isEmpty(mUrl)) return false;
        String scheme = Uri.parse(mUrl).getScheme();
        return scheme == null || "file".equals(scheme) || "android.resource".equals(scheme) || "content".equals(scheme);
    }

    protected void startInPlaybackState() {
        mMediaPlayer.start();
        setPlayState(3);
        mPlayerContainer.setKeepScreenOn(true);
    }

    /** In play states other than error, idle, preparing, aborted and completed. */
    protected boolean isPlayable() {
        return mMediaPlayer != null && mCurrentPlayState != -1 && mCurrentPlayState != 0
                && mCurrentPlayState != 1 && mCurrentPlayState != 8 && mCurrentPlayState != 5;
    }

    @Override
    public void pause() {
        if (isPlayable() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(4);
            mPlayerContainer.setKeepScreenOn(false);
        }
    }

    public void resume() {
        if (isPlayable() && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(3);
            mPlayerContainer.setKeepScreenOn(true);
        }
    }

    @Override
    public void release() {
        // The position is zeroed without being handed to mProgressManager, where the library's
        // release saves it first.
        if (mCurrentPlayState != 0) {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (mRenderView != null) {
                mPlayerContainer.removeView(mRenderView.getView());
                mRenderView.release();
                mRenderView = null;
            }
            mPlayerContainer.setKeepScreenOn(false);
            mCurrentPosition = 0;
            setPlayState(0);
        }
        mIsFinished = true;
    }

    /** Prepares the same source again, from the start when resetPosition is true. */
    @Override
    public void replay(boolean resetPosition) {
        if (mMediaPlayer == null) return;
        if (resetPosition) mCurrentPosition = 0;
        addDisplay();
        startPrepare(true);
        mPlayerContainer.setKeepScreenOn(true);
    }

    /** Rebuilds playback of the current source where it stands. */
    public void reloadPlayer() {
        replay(false);
    }

    @Override
    public void seekTo(long pos) {
        if (isPlayable()) mMediaPlayer.seekTo(pos);
    }

    @Override
    public long getDuration() {
        return isPlayable() ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        if (isPlayable()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
            return mCurrentPosition;
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return isPlayable() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    @Override
    public void setSpeed(float speed) {
        if (isPlayable()) mMediaPlayer.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return isPlayable() ? mMediaPlayer.getSpeed() : 1f;
    }

    @Override
    public long getTcpSpeed() {
        return mMediaPlayer != null ? mMediaPlayer.getTcpSpeed() : 0;
    }

    @Override
    public void setMute(boolean isMute) {
        mIsMute = isMute;
        if (mMediaPlayer != null) {
            float volume = isMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public boolean isMuted() {
        return mIsMute;
    }

    @Override
    public void setScreenScaleType(int screenScaleType) {
        mCurrentScreenScaleType = screenScaleType;
        if (mRenderView != null) mRenderView.setScaleType(screenScaleType);
    }

    @Override
    public void setMirrorRotation(boolean enable) {
        if (mRenderView != null) mRenderView.getView().setScaleX(enable ? -1 : 1);
    }

    @Override
    public void setRotation(float rotation) {
        if (mRenderView != null) mRenderView.setVideoRotation((int) rotation);
    }

    @Override
    public int[] getVideoSize() {
        return mVideoSize;
    }

    @Override
    public Bitmap doScreenShot() {
        return getScreenshot();
    }

    /** A frame of the render view, or null before one exists. */
    public Bitmap getScreenshot() {
        return mRenderView != null ? mRenderView.doScreenShot() : null;
    }

    // ---- screen states ----

    @Override
    public void enterFullScreen() {
        if (mIsFullScreen) return;
        ViewGroup decor = decorView();
        if (decor == null) return;
        mIsFullScreen = true;
        removeView(mPlayerContainer);
        decor.addView(mPlayerContainer);
        setPlayerState(11);
    }

    @Override
    public void exitFullScreen() {
        if (!mIsFullScreen) return;
        ViewGroup decor = decorView();
        if (decor == null) return;
        mIsFullScreen = false;
        decor.removeView(mPlayerContainer);
        addView(mPlayerContainer);
        setPlayerState(10);
    }

    @Override
    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    @Override
    public void startTinyScreen() {
        if (mIsTinyScreen) return;
        mIsTinyScreen = true;
        setPlayerState(12);
    }

    @Override
    public void stopTinyScreen() {
        if (!mIsTinyScreen) return;
        mIsTinyScreen = false;
        setPlayerState(10);
    }

    @Override
    public boolean isTinyScreen() {
        return mIsTinyScreen;
    }

    protected Activity getActivity() {
        return PlayerUtils.scanForActivity(getContext());
    }

    private ViewGroup decorView() {
        Activity activity = getActivity();
        return activity == null ? null : (ViewGroup) activity.getWindow().getDecorView();
    }

    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    // ---- states ----

    @Override
    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) mVideoController.setPlayState(playState);
        if (mOnStateChangeListeners != null) {
            for (OnStateChangeListener l : PlayerUtils.getSnapshot(mOnStateChangeListeners)) {
                l.onPlayStateChanged(playState);
            }
        }
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) mVideoController.setPlayerState(playerState);
        if (mOnStateChangeListeners != null) {
            for (OnStateChangeListener l : PlayerUtils.getSnapshot(mOnStateChangeListeners)) {
                l.onPlayerStateChanged(playerState);
            }
        }
    }

    // ---- player core events ----

    @Override
    public void onPrepared() {
        setPlayState(2);
        if (mCurrentPosition > 0) seekTo(mCurrentPosition);
    }

    @Override
    public void onCompletion() {
        mPlayerContainer.setKeepScreenOn(false);
        mCurrentPosition = 0;
        setPlayState(5);
    }

    @Override
    public void onError() {
        mPlayerContainer.setKeepScreenOn(false);
        setPlayState(-1);
    }

    /** 701/702 start and end buffering, 3 is the first frame, 10001 a rotation in degrees. */
    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case 701:
                setPlayState(6);
                break;
            case 702:
                setPlayState(7);
                break;
            case 3:
                setPlayState(3);
                break;
            case 10001:
                if (mRenderView != null) mRenderView.setVideoRotation(extra);
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
        mVideoSize[0] = videoWidth;
        mVideoSize[1] = videoHeight;
        if (mRenderView != null) {
            mRenderView.setScaleType(mCurrentScreenScaleType);
            mRenderView.setVideoSize(videoWidth, videoHeight);
        }
    }
}
