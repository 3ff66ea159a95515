/*
 * Adapts an IjkMediaPlayer to the GDBasePlayer contract. initPlayer() creates the native player,
 * applies fixed options and wires inner listeners that forward prepared, error, info, size and
 * completion events to mPlayerEventListener. prepareAsync(), start(), pause(), stop() and seekTo()
 * turn an IllegalStateException from the player into onError() instead of throwing. Alongside
 * playback it keeps a total of time spent actually playing: start() opens a span, and pause(),
 * stop(), release() and completion close it into accumulatedPlayTime. Looping is done here, not by
 * the native player, by seeking back and restarting when the stream completes.
 */
package com.belrefen.gdplayer.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.commonutil.mainutil.ThreadUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.bean.DataSource;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * IjkPlayer core. Every public call is a no-op until initPlayer() has created the native player.
 */
public class GDIjkPlayer extends GDBasePlayer {

	/**
	 * Null until initPlayer() runs; while it is null, the getters return 0 or false.
	 */
	private IjkMediaPlayer mediaPlayer;
	/**
	 * Used only by setDataSource(String, Map), which needs it for the context-based overload.
	 */
	private Context context;

	/**
	 * Last percentage reported by bufferingListener. It stays 0 until the first update and is not
	 * cleared by reset().
	 */
	private int bufferPercent;

	/**
	 * Read only by completionListener; the native player itself is never set to loop.
	 */
	private boolean looping;

	/**
	 * 实际播放的累计时间（不包括暂停）
	 */
	private long accumulatedPlayTime;
	/**
	 * Wall-clock start of the open play span in milliseconds, or 0 when no span is open.
	 */
	private long playStartTime;

	private static final String TAG = "GDIjkPlayer";

	private GDIjkPlayer() {
	}

	public GDIjkPlayer(Context context) {
		this.context = context;
	}

	/**
	 * Creates the player and applies the setOptions() options before any source is set, then attaches every
	 * listener.
	 */
	@Override
	public void initPlayer() {
		Logger.tag("GDBasePlayer").debug("Player core is IjkPlayer");
		mediaPlayer = new IjkMediaPlayer();
		int logLevel = VideoViewManager.getConfig().mIsEnableLog ? 4 : 8;

		tv.danmaku.ijk.media.player.IjkMediaPlayer.native_setLogLevel(logLevel);

		setOptions();

		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(preparedListener);
		mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
		mediaPlayer.setOnCompletionListener(completionListener);
		mediaPlayer.setOnErrorListener(errorListener);
		mediaPlayer.setOnInfoListener(infoListener);
		mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
		mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
		mediaPlayer.setOnNativeInvokeListener(new tv.danmaku.ijk.media.player.IjkMediaPlayer.OnNativeInvokeListener() {
			@Override
			public boolean onNativeInvoke(int i, Bundle bundle) {
				return true;
			}
		});
	}

	/**
	 * Closes the open span into the total: start() at 10000 ms and pause() at 25000 ms add 15000.
	 * Zeroing playStartTime makes a second close add nothing, for example stop() after pause() or
	 * release() after stop(). If the clock reads no later than the start, nothing is added and the
	 * span stays open.
	 */
	private void accumulatePlayTime() {
		long current = System.currentTimeMillis();
		if (playStartTime > 0 && current > playStartTime) {
			accumulatedPlayTime += current - playStartTime;
			playStartTime = 0;
		}
	}

	@Override
	public void setSpeed(float speed) {
		if (mediaPlayer == null) return;
		mediaPlayer.setSpeed(speed);
	}

	@Override
	public void setOptions() {
		if (mediaPlayer == null) return;
		//清除dns缓存
		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
		//解码
		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
		//丢帧
		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5);

		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100);

		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);

		//重连
		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5);

		//跳过环路过滤
		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);

		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
		//音调同步变速
		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
	}

	/**
	 * A call in the wrong player state throws IllegalStateException. That exception goes to mPlayerEventListener.onError()
	 * instead of propagating.
	 */
	@Override
	public void prepareAsync() {
		try {
			if (mediaPlayer == null) return;
			mediaPlayer.prepareAsync();
		} catch (IllegalStateException e) {
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onError();
			}
		}
	}

	@Override
	public void start() {
		try {
			if (mediaPlayer == null) return;
			mediaPlayer.start();

			// The span opens only after the native start() returns without throwing. Calling
			// start() again without pause() moves the start time forward, and the earlier part of
			// that span is not counted.
			playStartTime = System.currentTimeMillis();
		} catch (IllegalStateException e) {
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onError();
			}
		}
	}

	@Override
	public void pause() {
		try {
			if (mediaPlayer == null) return;
			mediaPlayer.pause();
			// The span is closed only after the native pause succeeds. If pause() throws, the span
			// stays open.
			accumulatePlayTime();
		} catch (IllegalStateException e) {
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onError();
			}
		}
	}

	@Override
	public void stop() {
		try {
			if (mediaPlayer == null) return;
			mediaPlayer.stop();
			accumulatePlayTime();
		} catch (IllegalStateException e) {
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onError();
			}
		}
	}

	@Override
	public void release() {
		// Books any open span first, so getPlayTime() after release() includes the last stretch of
		// playback.
		accumulatePlayTime();
		if (mediaPlayer == null) return;
		// These six listeners are detached on the calling thread before the asynchronous release,
		// so their callbacks stop reaching mPlayerEventListener.
		mediaPlayer.setOnErrorListener(null);
		mediaPlayer.setOnCompletionListener(null);
		mediaPlayer.setOnInfoListener(null);
		mediaPlayer.setOnBufferingUpdateListener(null);
		mediaPlayer.setOnPreparedListener(null);
		mediaPlayer.setOnVideoSizeChangedListener(null);

		// 在后台线程释放播放器
		ThreadUtils.getExecutor().submit(new Runnable() {
			@Override
			public void run() {
				try {
					Logger.tag(TAG).debug("ThreadName = " + Thread.currentThread().getName());
					mediaPlayer.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * After reset() the player no longer has the setOptions() options, so they are applied again for the
	 * next source.
	 */
	@Override
	public void reset() {
		if (mediaPlayer == null) return;
		mediaPlayer.reset();
		// Only the size listener is attached again here; the other listeners are left as they are.
		mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
		setOptions();
	}

	@Override
	public void seekTo(long time) {
		try {
			if (mediaPlayer == null) return;
			mediaPlayer.seekTo(time);
		} catch (IllegalStateException e) {
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onError();
			}
		}
	}

	@Override
	public long getCurrentPosition() {
		if (mediaPlayer == null) return 0;
		return mediaPlayer.getCurrentPosition();
	}

	@Override
	public long getTcpSpeed() {
		if (mediaPlayer == null) return 0;
		return mediaPlayer.getTcpSpeed();
	}

	@Override
	public long getDuration() {
		if (mediaPlayer == null) return 0;
		return mediaPlayer.getDuration();
	}

	@Override
	public float getSpeed() {
		if (mediaPlayer == null) return 0;
		return mediaPlayer.getSpeed(0f);
	}

	@Override
	public boolean isPlaying() {
		if (mediaPlayer == null) return false;
		return mediaPlayer.isPlaying();
	}

	@Override
	public void setSurface(Surface surface) {
		if (mediaPlayer == null) return;
		mediaPlayer.setSurface(surface);
	}

	@Override
	public void setDisplay(SurfaceHolder holder) {
		if (mediaPlayer == null) return;
		mediaPlayer.setDisplay(holder);
	}

	@Override
	public void setVolume(float v1, float v2) {
		if (mediaPlayer == null) return;
		mediaPlayer.setVolume(v1, v2);
	}

	@Override
	public void setLooping(boolean isLooping) {
		looping = isLooping;
	}

	@Override
	public int getBufferedPercentage() {
		return bufferPercent;
	}

	@Override
	public void setDataSource(AssetFileDescriptor fd) {

	}

	/**
	 * android.resource URIs are skipped without error. Any other failure, including a bad path,
	 * goes to mPlayerEventListener.onError().
	 */
	@Override
	public void setDataSource(String path, Map<String, String> headers) {
		try {
			if (mediaPlayer == null) return;
			Uri uri = Uri.parse(path);
			if ("android.resource".equals(uri.getScheme())) {
				return;
			}
			// Headers are passed only through this overload; setVideoSource() passes the bare URL
			// without headers.
			mediaPlayer.setDataSource(context, uri, headers);
		} catch (Exception e) {
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onError();
			}
		}
	}

	/**
	 * 实际播放的累计时间（不包括暂停）
	 */
	@Override
	public long getPlayTime() {
		// A span that is still open is not counted until pause(), stop(), release() or completion
		// closes it.
		return accumulatedPlayTime;
	}

	@Override
	public long getPlayTimeAndReset() {
		// The read and the zeroing happen without any locking. An open span is left out and is
		// counted only after it closes.
		long time = accumulatedPlayTime;
		accumulatedPlayTime = 0;
		return time;
	}

	@Override
	public void setVideoSource(DataSource dataSource) {
		try {
			if (mediaPlayer == null) return;
			// A null source, an empty URL and an android.resource URI all return quietly, without
			// the onError() that a failing setDataSource triggers.
			if (dataSource == null) return;
			String path = dataSource.getUrl();
			if (StringUtils.isEmpty(path)) return;

			if ("android.resource".equals(Uri.parse(path).getScheme())) {
				return;
			} else {
				mediaPlayer.setDataSource(path);
			}
		} catch (Exception e) {
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onError();
			}
		}
	}

	@Override
	public void setUserAgent(String userAgent) {
		if (StringUtils.isBlank(userAgent)) return;
		if (mediaPlayer == null) return;
		// Set as a format option on the current player. setOptions() does not include it, so
		// reset() does not apply it again.
		mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", userAgent);
	}

	private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(IMediaPlayer iMediaPlayer) {
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onPrepared();
			}
		}
	};

	private IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
		@Override
		public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
			bufferPercent = percent;
		}
	};

	/**
	 * Books the span before deciding. Looping seeks to 1000 ms and restarts, which opens a new
	 * span and skips the end check. Example: duration 600000 and position 592000 give 602000 >=
	 * 600000, so mPlayerEventListener.onCompletion() runs. Position 500000 goes to mPlayerEventListener.onError(), as does any position when the duration
	 * is 0.
	 */
	private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(IMediaPlayer iMediaPlayer) {
			accumulatePlayTime();
			if (looping) {
				seekTo(1000);
				start();
			} else {
				// 距结尾10秒内结束视为播放完成，否则按出错处理
				if (getCurrentPosition() + 10 * 1000 >= getDuration() && getDuration() > 0) {
					if (mPlayerEventListener != null) {
						mPlayerEventListener.onCompletion();
					}
				} else {
					if (mPlayerEventListener != null) {
						mPlayerEventListener.onError();
					}
				}
			}
		}
	};

	private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
		@Override
		public boolean onError(IMediaPlayer iMediaPlayer, int framework_err, int impl_err) {
			Logger.tag(TAG).error("onError framework_err=" + framework_err + ";impl_err=" + impl_err);
			if (mPlayerEventListener != null) {
				mPlayerEventListener.onError();
			}
			// Returning true reports the error to the player as handled.
			return true;
		}
	};

	private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
		@Override
		public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
			Logger.tag(TAG).debug("onInfo what=" + what + ";extra=" + extra);

			if (mPlayerEventListener != null) {
				mPlayerEventListener.onInfo(what, extra);
			}
			return true;
		}
	};

	private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
		@Override
		public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum,
									   int sarDen) {
			// The size is read back from the player instead of taken from the callback arguments,
			// and the sar values are ignored. A zero width or height is not forwarded.
			int videoWidth = iMediaPlayer.getVideoWidth();
			int videoHeight = iMediaPlayer.getVideoHeight();
			if (videoWidth != 0 && videoHeight != 0) {
				if (mPlayerEventListener != null) {
					mPlayerEventListener.onVideoSizeChanged(videoWidth, videoHeight);
				}
			}
		}
	};

	private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
		@Override
		public void onSeekComplete(IMediaPlayer iMediaPlayer) {
			// Seek completion is only logged; nothing is forwarded to mPlayerEventListener.
			Logger.tag(TAG).debug("onSeekComplete");
		}
	};

}
