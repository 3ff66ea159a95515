/*
 * Wraps a native player made by a subclass and forwards nearly every playback call to it, while
 * keeping its own field for each user callback. The constructor creates the native player, then an
 * optional PlayerTracker for analytics, then registers relay objects with the native player once.
 * Each relay holds the BasePlayer weakly and calls a dispatch method, which calls the current user
 * listener if one is set. User listeners can be swapped at any time without touching the native
 * side; progress is the exception and is registered only while a listener exists. Tracker
 * statistics have CDN info stripped before they reach the statistics listener.
 */
package com.aliyun.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.error.ErrorInfo;
import com.aliyun.player.error.EventType;
import com.aliyun.player.error.PlaybackInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.nativeclass.NativeSettings;
import com.aliyun.player.nativeclass.PlayerStats;
import com.aliyun.player.nativeclass.TrackInfo;

import player.tracker.PlayerTracker;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BasePlayer implements Player
{

    private static final String TAG = BasePlayer.class.getSimpleName();

	protected Context context = null;

	/**
	 * Kept as given. When it is null, dispatchInfoEvent sets the tracker user id from a demuxer
	 * trace URL instead.
	 */
	protected String analyticsKey = null;
	private NativePlayerBase nativePlayer = null;
	/**
	 * Stays null when analytics are disabled, so every use below is guarded by a null check.
	 */
	protected PlayerTracker analytics = null;

	/**
	 * Cached copy of the last media info the native player reported; filled only by
	 * dispatchMediaInfo.
	 */
	private MediaInfo mediaInfo = null;

	private OnPreparedListener preparedListener = null;
	/**
	 * Each user listener field is paired with a relay created once with the object. The native
	 * player holds the relay rather than the user listener, so replacing the user listener needs
	 * no native call.
	 */
	private OnPreparedListener preparedRelay = new PreparedRelay(this);

	private OnEventListener eventListener = null;
	private OnEventListener eventRelay = new EventRelay(this);

	private OnDataListener dataListener = null;
	private OnDataListener dataRelay = new DataRelay(this);

	private OnCompletionListener completionListener = null;
	private OnCompletionListener completionRelay = new CompletionRelay(this);

	private OnStopListener stopListener = null;
	private OnStopListener stopRelay = new StopRelay(this);

	private OnVideoSizeChangedListener videoSizeListener = null;
	private OnVideoSizeChangedListener videoSizeRelay = new VideoSizeRelay(this);

	private OnMediaInfoListener mediaInfoListener = null;
	private OnMediaInfoListener mediaInfoRelay = new MediaInfoRelay(this);

	private OnPlayStateListener playStateListener = null;
	private OnPlayStateListener playStateRelay = new PlayStateRelay(this);

	private OnLoadingListener loadingListener = null;
	private OnLoadingListener loadingRelay = new LoadingRelay(this);

	private OnNotificationListener notificationListener = null;
	private OnNotificationListener notificationRelay = new NotificationRelay(this);

	private OnAudioDataListener audioDataListener = null;
	private OnAudioDataListener audioDataRelay = new AudioDataRelay(this);

	private OnTrackListener trackListener = null;
	private OnTrackListener trackRelay = new TrackRelay(this);

	private OnSnapshotListener snapshotListener = null;
	private OnSnapshotListener snapshotRelay = new SnapshotRelay(this);

	private OnStateChangedListener stateListener = null;
	private OnStateChangedListener stateRelay = new StateRelay(this);

	private OnProgressListener progressListener = null;
	private OnProgressListener progressRelay = new ProgressRelay(this);

	/**
	 * Has no relay: it is called from the listener that initAnalytics installs on the tracker.
	 */
	private OnStatisticsListener statisticsListener = null;

	public BasePlayer(final Context context, String analyticsKey)
	{
        this.context = context;
        this.analyticsKey = analyticsKey;

		// Must come first, because the tracker callback and registerNativeListeners both need
		// nativePlayer. createNativePlayer runs inside this constructor, so a subclass override
		// executes before that subclass's own field initializers and constructor body.
		initNativePlayer(context, analyticsKey);
        
		// Until this finishes, the tracker callback sees analytics as null, so sendEvent reports
		// -1 and putValue drops its value.
		initAnalytics(context, analyticsKey);

		// Runs last, so callbacks can only arrive once the native player and the tracker are both
		// in place.
		registerNativeListeners();
	}

	/**
	 * Every relay is registered here except progressRelay, which setOnProgressListener attaches
	 * and detaches on demand.
	 */
	private void registerNativeListeners()
	{
		/*公有播放器信息监听*/
		nativePlayer.setOnDataListener(dataRelay);//播放器信息监听
        //准备成功的回调
		nativePlayer.setOnPreparedListener(preparedRelay);
		//播放事件的回调
        nativePlayer.setOnEventListener(eventRelay);
		//播放结束的回调
        nativePlayer.setOnCompletionListener(completionRelay);
		//主动停止播放接口的回调
        nativePlayer.setOnStopListener(stopRelay);
		nativePlayer.setOnPlayStateListener(playStateRelay);
		//缓冲事件的回调
	    nativePlayer.setOnLoadingListener(loadingRelay);
		nativePlayer.setOnStateChangedListener(stateRelay);
		nativePlayer.setOnNotificationListener(notificationRelay);
		nativePlayer.setOnVideoSizeChangedListener(videoSizeRelay);
		nativePlayer.setOnMediaInfoListener(mediaInfoRelay);
		nativePlayer.setOnTrackListener(trackRelay);
		nativePlayer.setOnAudioDataListener(audioDataRelay);
		nativePlayer.setOnSnapshotListener(snapshotRelay);
	}
	
	/**
	 * Resets twelve user callback fields so a released player stops calling into them. The relays
	 * stay registered and simply find null fields when the native side fires.
	 */
	private void clearListeners()
	{
		completionListener = null;
        dataListener = null;
		playStateListener = null;
		eventListener = null;
		preparedListener = null;
		stopListener = null;
		loadingListener = null;
		stateListener = null;

		notificationListener = null;
		trackListener = null;
		mediaInfoListener = null;
		videoSizeListener = null;
	}
	
	private void initAnalytics(Context context, String analyticsKey)
	{
		// Only the exact string DisableAnalytics turns analytics off; any other key, including
		// null, creates a tracker.
		if(!"DisableAnalytics".equals(analyticsKey))
		{
			analytics = new PlayerTracker(context.getApplicationContext(), analyticsKey);
			analytics.start();
			analytics.setSessionId(SessionIds.generate());
			analytics.setListener(new OnStatisticsListener() {
                @Override
                public void onStatistics(Map<String, String> statusDict) {
                    // Edits the map in place, so the tracker's own map also loses the stripped
                    // text.
                    stripCdnInfo(statusDict);

                    if (null != statisticsListener) {
                        statisticsListener.onStatistics(statusDict);
                    }
                }
            });
		}
		
	}
	
	protected abstract NativePlayerBase createNativePlayer(Context context, String analyticsKey);
	
	private void initNativePlayer(Context context, String analyticsKey)
	{
		nativePlayer = createNativePlayer(context, analyticsKey);//创建了一个对象
		// Bridges native tracking calls to the Java tracker, which may not exist yet or at all.
		nativePlayer.setTrackerCallback(new NativePlayerBase.TrackerCallback() {

            @Override
            public int sendEvent(int eventType, Map<String, String> map) {
                // The return value tells the native side whether the event was taken: 0 when it
                // was forwarded, -1 when there is no tracker.
                if (analytics != null) {
                    analytics.sendEvent(eventType, map);
                    return 0;
                } else {
                    return -1;
                }
            }

            @Override
            public void putValue(String key, String value) {
                if (analytics != null) {
                    analytics.putValue(key, value);
                }
            }
        });
	}
	
	@Override
	public void reset()
	{
	}

	@Override
	public void prepareAsync()
	{
		if(null != analytics)
		{
			// The heartbeat is set to 30000 only on the async prepare path; stop sets it back to
			// 0.
			analytics.setHeartbeatInterval(30000);
		}

		nativePlayer.prepareAsync();
	}

	@Override
	public void prepare()
	{
		nativePlayer.prepare();
	}


	@Override
	public void start()
	{
		startNative();
	}
	
	@Override
	public void stop()
	{
		if(null != analytics)
		{
			analytics.setHeartbeatInterval(0);
		}

        // stopNativeInternal is a protected hook that subclasses may override. The command below
        // is sent after it whatever the override does.
        stopNativeInternal();
		nativePlayer.sendCommand(5, 3);
	}
	
	protected void stopNativeInternal()
	{
        nativePlayer.stop();
	}
	
	@Override
	public void pause()
	{
        pauseNative();
	}
	
	@Override
	public void seekTo(long position)
	{
		// The single-argument overload always uses inaccurate seeking.
		seekTo(position, Player.SeekMode.Inaccurate);
	}

	@Override
	public void seekTo(long position, Player.SeekMode mode)
	{
		nativePlayer.seekTo(position, mode.getValue());
	}
	
	@Override
	public void release()
	{
		// The native player is released first, then the tracker is stopped, then the user
		// callbacks are dropped.
		nativePlayer.release();

		if(null != analytics)
		{
			analytics.stop();
		}

		clearListeners();
	}
	
	@Override
	public void reload()
	{
        nativePlayer.reload();
	}

	@Override
	public Player.PlayerOptions getOptions()
	{
		return nativePlayer.getOptions();
	}

	@Override
	public void setOptions(Player.PlayerOptions playerOptions)
	{
            nativePlayer.setOptions(playerOptions);
	}

	@Override
	public PlayerStats getStats()
	{
		return nativePlayer.getStats();
	}

	@Override
	public void setStats(PlayerStats playerStats)
	{
		nativePlayer.setStats(playerStats);
	}

	@Override
	public String getUrlInfo(String key)
	{
		return nativePlayer.getUrlInfo(key);
	}

	@Override
	public String getSourceInfo(String id, String format, String definition, int index)
	{
		return nativePlayer.getSourceInfo(id, format, definition, index);
	}

	@Override
	public String getStringParam(Player.ParamKey key)
	{
		return nativePlayer.getStringParam(key.getValue());
	}

	@Override
	public void setOption(String option)
	{
		nativePlayer.setOption(option);
	}

	@Override
	public void setAnalyticsKey(String key)
	{
		// The key is stored even when no tracker exists, which also stops dispatchInfoEvent from
		// replacing the user id with a URL.
		analyticsKey = key;

		if (null != analytics)
		{
			analytics.setUserId(key);
		}
	}

	@Override
	public void setStartBufferDuration(int millisecond)
	{
        nativePlayer.setStartBufferDuration(millisecond);
	}
	
	@Override
	public void setCacheSize(int size)
	{
        nativePlayer.setCacheSize(size);
	}
	
	@Override
	public void setFlag(int cmdID, boolean isOn)
	{
        nativePlayer.setFlag(cmdID, isOn);
	}
	
	@Override
	public void setOptionFlag(int cmdID, boolean isOn)
	{
        nativePlayer.setOptionFlag(cmdID, isOn);
	}
	
	@Override
	public void setLooping(boolean looping)
	{
        nativePlayer.setLooping(looping);
	}
	
	@Override
	public boolean isPrepared()
	{
		return nativePlayer.isPrepared();
	}
	
	@Override
	public boolean isPlaying()
	{
		return nativePlayer.isPlaying();
	}
	
	@Override
	public void setSpeed(float speed)
	{
        nativePlayer.setSpeed(speed);
	}
	
	@Override
	public void setVolume(float volume)
	{
        nativePlayer.setVolume(volume);
	}
	
	@Override
	public void setMute(boolean mute)
	{
        nativePlayer.setMute(mute);
	}
	
	@Override
	public void setAutoPlay(boolean isAutoPlay)
	{
        nativePlayer.setAutoPlay(isAutoPlay);
	}

	@Override
	public boolean isAutoPlay()
	{
		return nativePlayer.isAutoPlay();
	}
	
	@Override
	public int getCurrentTime()
	{
		// Narrows the native long position to int, so only values up to Integer.MAX_VALUE come
		// back unchanged.
		return (int)nativePlayer.getCurrentPosition();
	}
	
	@Override
	public long getDuration()
	{
		return nativePlayer.getDuration();
	}

	@Override
	public MediaInfo getMediaInfo()
	{
		// Returns null until the native player has delivered its first media info callback.
		return mediaInfo;
	}
	
	@Override
	public PlayerStatus getPlayerStatus()
	{
		return nativePlayer.getStatus();
	}
	
	@Override
	public void setDisplay(SurfaceHolder display)
	{
		// A null holder clears the output by passing a null surface to the native player.
		if(null == display)
		{
			setSurface(null);
		}
		else
		{
			setSurface(display.getSurface());
		}
	}
	
	@Override
	public void setSurface(Surface display)
	{
        nativePlayer.setSurface(display);
	}

	@Override
	public Object getParam(PlayerParam paramID)
	{
		return nativePlayer.getParam(paramID);
	}
	
	@Override
	public void setStatus(PlayerStatus status)
	{
        nativePlayer.setStatus(status);
	}
	
	@Override
	public void setConfig(PlayerConfig config)
	{
        nativePlayer.setConfig(config);
	}

	@Override
	public PlayerConfig getConfig()
	{
		return nativePlayer.getConfig();
	}
	
	@Override
	public void setScaleMode(int scaleMode)
	{
        nativePlayer.setScaleMode(scaleMode);
	}

	@Override
	@Deprecated
	public TrackInfo getTrackInfo(int index)
	{
		return nativePlayer.getTrackInfo(index);
	}

	@Override
	public TrackInfo getTrackInfo(TrackInfo.TrackType type)
    {
    	// Sends the enum ordinal as the index, so reordering TrackType's constants changes which
    	// track is requested.
    	return nativePlayer.getTrackInfo(type.ordinal());
    }
	
	@Override
	public int getVideoWidth()
	{
		return nativePlayer.getVideoWidth();
	}
	
	@Override
	public int getVideoHeight()
	{
		return nativePlayer.getVideoHeight();
	}
	
	@Override
	public float getVolume()
	{
		return nativePlayer.getVolume();
	}
	
	@Override
	public float getSpeed()
	{
		return nativePlayer.getSpeed();
	}
	
	@Override
	public void setMuteVideo(boolean mute)
	{
        nativePlayer.setMuteVideo(mute);
	}
	
	@Override
	public void clearScreen()
	{
        nativePlayer.clearScreen();
	}

	@Override
	public void snapshot()
	{
        nativePlayer.snapshot();
	}
	
	@Override
	public void setHardwareDecoderEnabled(boolean enable)
	{
        nativePlayer.setHardwareDecoderEnabled(enable);
	}
	
	@Override
	public void setNativeSettings(NativeSettings nativeSettings)
	{
		// The native player always receives an object: a null argument becomes a fresh
		// NativeSettings with enabled set to false.
		if (null == nativeSettings)
		{
			nativeSettings = new NativeSettings();
			nativeSettings.enabled = false;
		}

		nativePlayer.setNativeSettings(nativeSettings);
	}
	
	@Override
	public void setBufferSize(int bufferSize)
	{
        nativePlayer.setBufferSize(bufferSize);
	}
	
	@Override
	public void setPlayerListener(PlayerListener listener)
	{
        nativePlayer.setPlayerListener(listener);
	}

	/**
	 * For statistics whose "e" value is 1102, removes each span of args running from "cdnVia" up
	 * to the next "dnsCost". For example, "a=1&cdnVia=x&dnsCost=5" becomes "a=1&dnsCost=5". A null
	 * map, any other event, or args without "cdnVia" leaves the map untouched.
	 */
	private void stripCdnInfo(Map<String, String> map) {
	    if (null == map) {
	        return;
        }

	    String eventId = map.get("e");
	    // cdn info is stripped from the args of 1102 events
	    if (!"1102".equals(eventId)) {
	        return;
        }

	    String args = map.get("args");
	    if (null == args || !args.contains("cdnVia")) {
	        return;
        }

	    StringBuilder newArgs = new StringBuilder();
	    // On each pass the text before the next "cdnVia" is kept, then args is advanced to the
	    // following "dnsCost", so several spans are removed one after another.
	    while (true) {
	        int index = args.indexOf("cdnVia");
	        if (index < 0) {
	            // No "cdnVia" is left, so the rest of args is kept unchanged and the loop ends.
	            newArgs.append(args);
	            break;
            }

	        newArgs.append(args, 0, index);
	        args = args.substring(index);

	        int nextIndex = args.indexOf("dnsCost");
	        if (nextIndex >= 0) {
	            args = args.substring(nextIndex);
            } else {
	            // With no "dnsCost" after a "cdnVia", everything from that point to the end is
	            // dropped.
	            args = "";
            }
        }

        map.put("args", newArgs.toString());
    }

	private static class AudioDataRelay implements OnAudioDataListener
	{
		/**
		 * A weak reference, so the native player's hold on this relay does not keep the BasePlayer
		 * reachable.
		 */
		private WeakReference<BasePlayer> playerRef = null;
		
		AudioDataRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}
		
		@Override
		public void onAudioData(int dataLen, byte[] data)
		{
			// If the player has already been collected, the callback is silently dropped.
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchAudioData(dataLen, data);
			}
		}
	}
	
	/**
	 * Raw audio data is passed through only while an audio data listener is set.
	 */
	private void dispatchAudioData(int dataLen, byte[] data)
	{
		if(null != audioDataListener)
		{
			audioDataListener.onAudioData(dataLen, data);
		}
	}

	private static class ProgressRelay implements OnProgressListener
	{
		private WeakReference<BasePlayer> playerRef = null;

		ProgressRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}

		@Override
		public void onProgress(long position, long duration)
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchProgress(position, duration);
			}
		}
	}

	/**
	 * Reached only while progressRelay is registered, which setOnProgressListener does only for a
	 * non-null listener.
	 */
	private void dispatchProgress(long position, long duration)
	{
		if(null != progressListener)
		{
			progressListener.onProgress(position, duration);
		}
	}

	private static class SnapshotRelay implements OnSnapshotListener
	{
		private WeakReference<BasePlayer> playerRef = null;
		
		SnapshotRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}
		
		@Override
		public void onSnapshot(Bitmap bitmap, int width, int height)
		{
			BasePlayer player = playerRef.get();
			
			if(null != player)
			{
				player.dispatchSnapshot(bitmap, width, height);
			}
		}
	}
	
	private void dispatchSnapshot(Bitmap bitmap, int width, int height)
	{
		if(null != snapshotListener)
		{
			snapshotListener.onSnapshot(bitmap, width, height);
		}
	}
	
	private static class StateRelay implements OnStateChangedListener
	{
		private WeakReference<BasePlayer> playerRef = null;
		
		StateRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}
		
		@Override
		public void onStateChanged(int state)
		{
			BasePlayer player = playerRef.get();
			
			if(null != player)
			{
				player.dispatchStateChanged(state);
			}
		}
	}
	
	private void dispatchStateChanged(int state)
	{
		if(null != stateListener)
		{
			stateListener.onStateChanged(state);
		}
	}
	
	private static class TrackRelay implements OnTrackListener
	{
		private WeakReference<BasePlayer> playerRef = null;
		
		TrackRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}
		
		@Override
		public void onTrackInfo(TrackInfo trackInfo)
		{
			BasePlayer player = playerRef.get();
			
			if(null != player)
			{
				player.dispatchTrackInfo(trackInfo);
			}
		}

		@Override
		public void onTrackChanged(TrackInfo trackInfo, ErrorInfo errorInfo)
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchTrackChanged(trackInfo, errorInfo);
			}
		}
	}
	
	/**
	 * Track changes and track info share one trackListener, so setting it receives both kinds of
	 * callback.
	 */
	private void dispatchTrackChanged(TrackInfo trackInfo, ErrorInfo errorInfo)
	{
		if(trackListener != null)
		{
			trackListener.onTrackChanged(trackInfo, errorInfo);
		}
	}
	
	private void dispatchTrackInfo(TrackInfo trackInfo)
	{
		if(null != trackListener)
		{
			trackListener.onTrackInfo(trackInfo);
		}
	}

	private static class NotificationRelay implements OnNotificationListener
	{
		private WeakReference<BasePlayer> playerRef = null;

		NotificationRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}

		@Override
		public void onNotificationValue(int type, long value)
		{
            BasePlayer player = playerRef.get();

            if(null != player)
            {
                player.dispatchNotificationValue(type, value);
            }
		}

		@Override
		public void onNotification(int type, String message)
		{
            BasePlayer player = playerRef.get();

            if(null != player)
            {
                player.dispatchNotification(type, message);
            }
		}

		@Override
		public void onNotificationDetail(int type, long value, String message)
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchNotificationDetail(type, value, message);
			}
		}
	}

	/**
	 * The three notification forms share one notificationListener and differ only in the payload
	 * they pass.
	 */
	private void dispatchNotification(int type, String message)
	{
		if(null != notificationListener)
		{
		    notificationListener.onNotification(type, message);
		}

	}

	private void dispatchNotificationValue(int type, long value)
	{
		if(null != notificationListener)
		{
            notificationListener.onNotificationValue(type, value);
		}
	}

	private void dispatchNotificationDetail(int type, long value, String message)
	{
		if(null != notificationListener)
		{
			notificationListener.onNotificationDetail(type, value, message);
		}
	}
	
	@Override
	public void setOnPreparedListener(OnPreparedListener listener)
	{
        preparedListener = listener;
	}
	
	@Override
	public void setOnStopListener(OnStopListener listener)
	{
	    stopListener = listener;
	}
	
	@Override
	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener)
	{
		this.videoSizeListener = listener;
	}
	
	@Override
	public void setOnCompletionListener(OnCompletionListener listener)
	{
	    completionListener = listener;
	}
	
	@Override
	public void setOnDataListener(OnDataListener listener)
	{
		 dataListener = listener;
	}

	@Override
	public void setOnEventListener(OnEventListener listener)
	{
	    eventListener = listener;
	}
	
	@Override
	public void setOnPlayStateListener(OnPlayStateListener listener)
	{
		playStateListener = listener;
	}
	
	@Override
	public void setOnLoadingListener(OnLoadingListener listener)
	{
	    loadingListener = listener;
	}
	
	@Override
	public void setOnAudioDataListener(OnAudioDataListener listener)
	{
	    audioDataListener = listener;
	}
	
	@Override
	public void setOnTrackListener(OnTrackListener listener)
	{
	    trackListener = listener;
	}
	
	@Override
	public void setOnMediaInfoListener(OnMediaInfoListener listener)
	{
	    mediaInfoListener = listener;
	}
	
	@Override
	public void setOnSnapshotListener(OnSnapshotListener listener)
	{
	    snapshotListener = listener;
	}
	
	@Override
	public void setOnStateChangedListener(OnStateChangedListener listener)
	{
        stateListener = listener;
	}
	
	@Override
	public void setOnNotificationListener(OnNotificationListener listener)
    {
        notificationListener = listener;
    }

    @Override
    public void setOnStatisticsListener(OnStatisticsListener listener)
    {
        statisticsListener = listener;
    }

	@Override
	public void setOnProgressListener(OnProgressListener listener)
	{
		progressListener = listener;

		// Registers the relay only while a listener exists and passes null to the native side
		// otherwise, so progress callbacks stop entirely when the listener is removed.
		if(null != listener)
		{
			nativePlayer.setOnProgressListener(progressRelay);
		}
		else
		{
			nativePlayer.setOnProgressListener(null);
		}
	}

	/**
	 * Gives subclasses direct access to the native player for calls this class does not wrap.
	 */
	protected NativePlayerBase getNativePlayer() {
		return nativePlayer;
	}

    /**
     * Private so that start() and pause() are the only ways in; subclasses can override those
     * public methods.
     */
    private void startNative() {
        nativePlayer.start();
    }

    private void pauseNative() {
        nativePlayer.pause();
    }

    private static class StopRelay implements OnStopListener
	{
		private WeakReference<BasePlayer> playerRef = null;

		StopRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}

		@Override
		public void onStop()
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchStopEvent();
			}
		}
	}
	
	private void dispatchStopEvent()
	{
		if(null != stopListener)
		{
		    stopListener.onStop();
		}
	}
	
	private static class VideoSizeRelay implements OnVideoSizeChangedListener
	{
		private WeakReference<BasePlayer> playerRef = null;
		
		VideoSizeRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}
		
		@Override
		public void onVideoSizeChanged(int videoWidth, int videoHeight)
		{
			BasePlayer player = playerRef.get();
			
			if(null != player)
			{
				player.dispatchVideoSizeChanged(videoWidth, videoHeight);
			}
		}
	}
	
	private void dispatchVideoSizeChanged(int videoWidth, int videoHeight)
	{
		if(null != videoSizeListener)
		{
			videoSizeListener.onVideoSizeChanged(videoWidth, videoHeight);
		}
	}

	private static class MediaInfoRelay implements OnMediaInfoListener
	{
		private WeakReference<BasePlayer> playerRef = null;

		MediaInfoRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}

		@Override
		public void onMediaInfo(MediaInfo mediaInfo)
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchMediaInfo(mediaInfo);
			}
		}
	}

	private void dispatchMediaInfo(MediaInfo mediaInfo)
	{
        // Caches the info before notifying, so a listener that calls getMediaInfo already sees the
        // new value.
        this.mediaInfo = mediaInfo;

		if(null != mediaInfoListener)
		{
		    mediaInfoListener.onMediaInfo(mediaInfo);
		}
	}

	private static class PlayStateRelay implements OnPlayStateListener
	{
		private WeakReference<BasePlayer> playerRef = null;

		PlayStateRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}

		@Override
		public void onPlayResumed()
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchPlayResumed();
			}
		}

		@Override
		public void onPlayStarted()
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchPlayStarted();
			}
		}

        @Override
        public void onSpeedChanged(int code, float speed)
        {
            BasePlayer player = playerRef.get();

            if(null != player)
            {
                player.dispatchSpeedChanged(code, speed);
            }
        }
	}

	private void dispatchPlayStarted()
	{
		if(null != playStateListener)
		{
			playStateListener.onPlayStarted();
		}
	}

    /**
     * Speed changes reuse playStateListener, as do the started and resumed events.
     */
    private void dispatchSpeedChanged(int code, float speed)
    {
        if(null != playStateListener)
        {
            playStateListener.onSpeedChanged(code, speed);
        }
    }

	private void dispatchPlayResumed()
	{

		if(null != playStateListener)
		{
			playStateListener.onPlayResumed();
		}
	}
	
	private static class LoadingRelay implements OnLoadingListener
	{
		private WeakReference<BasePlayer> playerRef = null;
		
		LoadingRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}
		
		@Override
		public void onLoading()
		{
			BasePlayer player = playerRef.get();
			
			if(null != player)
			{
				player.dispatchLoading();
			}
		}
	}
	
	private void dispatchLoading()
	{
		if(null != loadingListener)
		{
		    loadingListener.onLoading();
		}
	}
	
	private static class PreparedRelay implements OnPreparedListener
	{
		private WeakReference<BasePlayer> playerRef = null;
		
		PreparedRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}
		
		@Override
		public void onPrepared()
		{
			BasePlayer player = playerRef.get();
			
			if(null != player)
			{
				player.dispatchPrepared();
			}
		}
	}
	
	private void dispatchPrepared()
	{
		if(null != preparedListener)
		{
			preparedListener.onPrepared();
		}
	}
	
	private static class EventRelay implements OnEventListener
	{
		private WeakReference<BasePlayer> playerRef = null;
		
		EventRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}
		
		@Override
		public void onEvent(PlaybackInfo info)
		{
			BasePlayer player = playerRef.get();
			
			if(null != player)
			{
				player.dispatchInfoEvent(info);
			}
		}
	}
	
	/**
	 * The user listener is called first; the analytics user id is updated afterwards.
	 */
	private void dispatchInfoEvent(PlaybackInfo info)
	{
		if(null != eventListener)
		{
			eventListener.onEvent(info);
		}

		// Only when no analytics key was ever given does a demuxer trace event set the tracker
		// user id, using the URL carried by that event.
		if (EventType.DemuxerTraceID == info.getSource() && null != analytics && null == analyticsKey) {
			analytics.setUserId(info.getUrl());
		}
	}

	private static class CompletionRelay implements OnCompletionListener
	{
		private WeakReference<BasePlayer> playerRef = null;

		CompletionRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}

		@Override
		public void onCompletion()
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchCompletion();
			}
		}
	}
	
	private void dispatchCompletion()
	{
		if(null != completionListener)
		{
			completionListener.onCompletion();
		}
	}
	
	private static class DataRelay implements OnDataListener
	{
		private WeakReference<BasePlayer> playerRef = null;

		DataRelay(BasePlayer player)
		{
			playerRef = new WeakReference<>(player);
		}

		@Override
		public void onData(ErrorInfo errorInfo)
		{
			BasePlayer player = playerRef.get();

			if(null != player)
			{
				player.dispatchData(errorInfo);
			}
		}
	}
	
	/**
	 * Native errors arrive through this data callback as ErrorInfo and are forwarded as they are.
	 */
	private void dispatchData(ErrorInfo errorInfo)
	{
		if(null != dataListener)
		{
		   dataListener.onData(errorInfo);
		}
	}
}
