/*
 * Extends the library VideoView so its player is a GDBasePlayer, and implements the PlayerControl
 * calls on top of it. A DataSource given to setDataSource() takes precedence over the base class
 * source when the player prepares, and offline mode makes the source count as local. Window flags
 * go on the hosting Activity: keep-screen-on from every constructor, and FLAG_SECURE on each
 * player init and around screenshots unless screen recording is enabled. A saved position within
 * 10 seconds of the end restarts from zero, and play-time queries are delegated to the
 * GDBasePlayer.
 */
package com.belrefen.gdplayer.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.player.VideoView;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.controller.GDBaseVideoController;
import com.belrefen.gdplayer.controller.GDGestureVideoController;
import com.belrefen.gdplayer.controller.PlayerControl;
import com.belrefen.gdplayer.controller.SpeedController;
import com.belrefen.gdplayer.bean.DataSource;

public class GDVideoView<T extends GDBasePlayer> extends VideoView<T> implements PlayerControl {

	/**
	 * Returned by isEnableBackgroundPlay(); setEnableBackgroundPlay() also sets
	 * backgroundPlayChanged when it changes this.
	 */
	protected boolean backgroundPlayEnabled;
	/** 后台播放设置是否被修改过 */
	protected boolean backgroundPlayChanged;
	protected boolean offlineVideo;
	/**
	 * Off by default, so initPlayer() adds FLAG_SECURE unless this is enabled first. A change takes effect
	 * at the next initPlayer().
	 */
	private boolean screenRecordEnabled;
	/**
	 * Used instead of the base class source in prepareDataSource() until setDataSource() replaces
	 * it.
	 */
	protected DataSource dataSource;

	public static final String TAG = GDVideoView.class.getSimpleName();

	public GDVideoView(@NonNull Context context) {
		super(context);
		// Each constructor adds FLAG_KEEP_SCREEN_ON to the window from getActivity() when that
		// activity is alive. This class never clears that window flag.
		applyKeepScreenOn();
	}

	public GDVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		applyKeepScreenOn();
	}

	public GDVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyKeepScreenOn();
	}


	/**
	 * Offline videos return true without consulting super.isLocalDataSource().
	 */
	@Override
	protected boolean isLocalDataSource() {
		if (offlineVideo) return true;

		return super.isLocalDataSource();
	}

	/**
	 * A set DataSource bypasses super.prepareDataSource() and returns true even when no player exists yet.
	 */
	@Override
	protected boolean prepareDataSource() {
		Logger.tag(TAG).debug("prepareDataSource");
		if (this.dataSource != null) {
			if (mMediaPlayer != null) {
				((GDBasePlayer) mMediaPlayer).setVideoSource(this.dataSource);
			}
			return true;
		}
		return super.prepareDataSource();
	}

	@Override
	protected void initPlayer() {
		super.initPlayer();

		if (screenRecordEnabled) {
			clearSecureFlag();
		} else {
			// 有标志位时，截屏会有拦截
			addSecureFlag();
		}
	}

	protected void addSecureFlag() {
		// Nothing happens when the context is dead or is not an Activity. clearSecureFlag() below
		// makes the same checks but has no screen-record guard.
		if (screenRecordEnabled) return;
		Context context = getContext();
		if (ActivityUtils.isContextAlive(context)) {
			if (context instanceof Activity) {
				((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
			}
		}
	}

	protected void clearSecureFlag() {
		Context context = getContext();
		if (ActivityUtils.isContextAlive(context)) {
			if (context instanceof Activity) {
				((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
			}
		}
	}

	private void applyKeepScreenOn() {
		Activity activity = getActivity();
		if (!ActivityUtils.isActivityAlive(activity)) return;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public long getPlayDuration() {
		if (mMediaPlayer != null) {
			return ((GDBasePlayer)mMediaPlayer).getPlayTime();
		}
		return 0;
	}

	@Override
	public long getPlayDurationAndReset() {
		if (mMediaPlayer != null) {
			return ((GDBasePlayer)mMediaPlayer).getPlayTimeAndReset();
		}
		return 0;
	}

	public boolean isPlayCompleted() {
		// State 5 is the value onCompletion() sets below.
		return mCurrentPlayState == 5;
	}

	public boolean isInPlaybackState() {
		// Requires a player and a state other than -1, 0, 1 and 8. getCurrentPosition() and
		// getDuration() return 0 whenever this is false.
		return mMediaPlayer != null && mCurrentPlayState != -1 && mCurrentPlayState != 0 && mCurrentPlayState != 1 && mCurrentPlayState != 8;
	}

	public boolean isPausedState() {
		return isPlayable() && !((GDBasePlayer)mMediaPlayer).isPlaying();
	}

	/**
	 * Caches the position in mCurrentPosition, which onPrepared() later compares against the duration.
	 */
	@Override
	public long getCurrentPosition() {
		if (isInPlaybackState()) {
			mCurrentPosition = ((GDBasePlayer)mMediaPlayer).getCurrentPosition();
			return mCurrentPosition;
		}
		return 0;
	}

	/**
	 * Example: duration 300000 and mCurrentPosition 292000 give 302000 >= 300000, so it becomes 0.
	 * An unknown duration of 0 keeps it as it is.
	 */
	@Override
	public void onPrepared() {
		// 上次位置距结尾10秒内时从头播放
		if (mCurrentPosition + 10 * 1000 >= ((GDBasePlayer)mMediaPlayer).getDuration() && ((GDBasePlayer)mMediaPlayer).getDuration() > 0) {
			mCurrentPosition = 0;
		}
		super.onPrepared();

		startInPlaybackState();
	}

	@Override
	public void onCompletion() {
		// super.onCompletion() is not called. Instead this turns keep-screen-on off on the
		// container and saves the last cached mCurrentPosition rather than a fresh read. It then
		// sets state 5.
		mPlayerContainer.setKeepScreenOn(false);

		if (mProgressManager != null)
			mProgressManager.saveProgress(mUrl, mCurrentPosition);

		setPlayState(5);
	}

	@Override
	public T getMediaPlayer() {
		return mMediaPlayer;
	}

	/**
	 * FLAG_SECURE is lifted only for the capture and added again right after unless screen recording is enabled.
	 */
	@Override
	public Bitmap getVideoScreenshot() {
		if (mRenderView == null) {
			return null;
		}

		clearSecureFlag();
		Bitmap bitmap = mRenderView.doScreenShot();
		addSecureFlag();
		return bitmap;
	}

	@Override
	public long getDuration() {
		if (isInPlaybackState()) {
			return ((GDBasePlayer)mMediaPlayer).getDuration();
		}
		return 0;
	}

	@Override
	public boolean isReady() {
		return isPlayable();
	}

	@Override
	public boolean isOfflineVideo() {
		return offlineVideo;
	}

	@Override
	public boolean isEnableBackgroundPlay() {
		return backgroundPlayEnabled;
	}

	@Override
	public void resumePlay() {
		resume();
	}

	@Override
	public void seekTo(long time) {
		super.seekTo(time);
		// Every seek is followed by resume(), including a seek made while paused.
		resume();
	}

	@Override
	public void setSpeed(float speed) {
		super.setSpeed(speed);
		// Only the two GD controller types are told about speed changes, and both are cast to
		// SpeedController; other controllers are left alone.
		if (mVideoController != null && (mVideoController instanceof GDBaseVideoController || mVideoController instanceof GDGestureVideoController)) {
			((SpeedController) mVideoController).onVideoSpeedChanged(speed);
		}
	}

	@Override
	public void setPlayState(int playState) {
		super.setPlayState(playState);
	}

	public void setEnableBackgroundPlay(boolean enable) {
		// backgroundPlayChanged is set only on a real change of value and is never cleared in this
		// class.
		if (this.backgroundPlayEnabled != enable) {
			backgroundPlayChanged = true;
			this.backgroundPlayEnabled = enable;
		}
	}

	public void setEnableScreenRecord(boolean enable) {
		screenRecordEnabled = enable;
	}

	public void setPlayOfflineVideo(boolean isOfflineVideo) {
		this.offlineVideo = isOfflineVideo;
	}
}
