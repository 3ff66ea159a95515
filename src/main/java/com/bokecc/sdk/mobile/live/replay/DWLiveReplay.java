/*
 * Runs one replay session as a process-wide singleton. A successful login stores the record data
 * from the server in fields. startReplay, called directly or through setSurface, then loads the
 * document page, connects the chat socket and requests the play info. When that info arrives, the
 * player starts and the drawing, chat and Q&A data load. A one-second timer feeds the player
 * position into the document drawers. Line, quality and audio/video switches share one throttled
 * path that reports a code to a state listener and re-announces lines to the callback adapter. The
 * stopped flag drops late asynchronous results after stopReplay, onPause and resume stop and
 * restart the timer and socket, and onDestroy releases everything.
 */
package com.bokecc.sdk.mobile.live.replay;

import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bokecc.common.utils.Preconditions;
import com.bokecc.sdk.mobile.live.LiveSdk;
import com.bokecc.sdk.mobile.live.error.ErrorCode;
import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.event.ErrorEvent;
import com.bokecc.sdk.mobile.live.event.NetworkChangeEvent;
import com.bokecc.sdk.mobile.live.eventbus.EventBus;
import com.bokecc.sdk.mobile.live.eventbus.Subscribe;
import com.bokecc.sdk.mobile.live.eventbus.ThreadMode;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.api.model.PracticeReplayInfo;
import com.bokecc.sdk.mobile.live.api.model.ReplayRecord;
import com.bokecc.sdk.mobile.live.request.replay.CallbackLoginRequest;
import com.bokecc.sdk.mobile.live.request.replay.PracticeReplayInfoRequest;
import com.bokecc.sdk.mobile.live.request.replay.RecordVodRequest;
import com.bokecc.sdk.mobile.live.room.event.ChatRoomController;
import com.bokecc.sdk.mobile.live.net.socket.listener.ReplaySocketListener;
import com.bokecc.sdk.mobile.live.player.BasePlayer;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocument;
import com.bokecc.sdk.mobile.live.replay.data.ReplayLineInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPlayInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQualityInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayTimeRange;
import com.bokecc.sdk.mobile.live.replay.data.ReplayUserInfo;
import com.bokecc.sdk.mobile.live.replay.data.Viewer;
import com.bokecc.sdk.mobile.live.replay.draw.DocReplayController;
import com.bokecc.sdk.mobile.live.replay.draw.DrawHandler;
import com.bokecc.sdk.mobile.live.replay.draw.DrawHandlerFactory;
import com.bokecc.sdk.mobile.live.replay.draw.ReplayChatQAHandler;
import com.bokecc.sdk.mobile.live.replay.draw.SimpleDrawHandler;
import com.bokecc.sdk.mobile.live.replay.draw2.DrawManager;
import com.bokecc.sdk.mobile.live.replay.param.LineParams;
import com.bokecc.sdk.mobile.live.replay.line.ReplayLineState;
import com.bokecc.sdk.mobile.live.util.LiveUrls;
import com.bokecc.sdk.mobile.live.util.NetworkUtils2;
import com.bokecc.sdk.mobile.live.util.ReplayCacheManager;
import com.bokecc.sdk.mobile.live.util.report.PlayEventReporter;
import com.bokecc.sdk.mobile.live.widget.DocView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton that runs one replay: login, play URL, document drawing, chat and Q&A, and the socket.
 * The order is setup, login, then startReplay or setSurface.
 */
public class DWLiveReplay {
    private static final String TAG = "DWLiveReplay";
    /**
     * Created lazily in getInstance and never cleared, so after onDestroy the same object is
     * handed out again and needs setup and login once more.
     */
    private static DWLiveReplay instance;
    /**
     * 保存上次切换线路的时间
     */
    private long lastChangeTime = 0;
    /**
     * 保存上次进度
     */
    private long previousPosition = 0;

    /**
     * Callback adapter of the host app; notifications check it for null before use, and onDestroy
     * drops it.
     */
    private ReplayCallbackAdapter listener;

    /**
     * Encrypted record id from the login response; it goes to the draw handler with every progress
     * tick.
     */
    private String mediaKey;
    /**
     * Pusher URL from the login response; used to reconnect the socket and in the socket failure
     * report.
     */
    private String token;
    /**
     * Live time range from the login response; it is only handed out by getDocInfo.
     */
    private ReplayTimeRange docInfo;
    private LiveRoomInfo roomInfo;

    private Viewer userInfo;
    private RoomConfig templateInfo;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * recordId, roomId, userId and liveId are copied from the login arguments, while sessionId and
     * replayToken come from the login response.
     */
    private String recordId;
    private String roomId;
    private String userId;
    private String liveId;
    private String sessionId;
    private String replayToken;

    /**
     * Replaced twice per session: login builds it through the factory, and loadVideoInfo swaps in
     * a SimpleDrawHandler. It receives the duration, the request params and each progress tick.
     */
    private DrawHandler metaLoader;
    /**
     * Loads chat and Q&A history; stopReplay and onDestroy drop it, and loadVideoInfo builds a new
     * one.
     */
    private ReplayChatQAHandler metaSender;

    private DWReplayPlayer player;
    private DocView docView;
    /**
     * Drawing controller created on the first document load and reused across logins; stopReplay
     * clears its drawings, onDestroy drops it.
     */
    private DocReplayController drawer;
    /**
     * Guards requestMainInfo in initDrawer; login resets it to false.
     */
    private boolean docLoaded;
    /**
     * Null means no socket is connected. connectSocket only connects when it is null, so onPause
     * and stopReplay must null it for a later reconnect.
     */
    private ChatRoomController socketClient;
    /**
     * Taken from the login response's draw request time and passed as the second argument to
     * setDrawSuggestInfo.
     */
    private int qualityIndex;

    /**
     * Quality list of the current play info, filled on the main thread by notifyPlayLines and
     * reused by notifyLineChange.
     */
    private List<ReplayQualityInfo> playLines;
    private List<ReplayLineInfo> playItems;
    /**
     * Latest play info; notifyLineChange reads its video and sound lines after a switch.
     */
    private ReplayPlayInfo videoInfo;

    /**
     * Set by stopReplay and cleared by startReplay. Async callbacks check it so that results
     * arriving after a stop do not start playback or fire callbacks.
     */
    private final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Handler to run code on the UI thread
     */
    private final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
    /**
     * Set before the timer is cancelled, so a tick that is already running returns without
     * touching the drawers.
     */
    private final AtomicBoolean timerStopped = new AtomicBoolean(false);

    /**
     * True when the play info has any sound URL; changePlayMode refuses audio mode while it is
     * false, including before any play info has arrived.
     */
    private boolean hasAudioLine;
    /**
     * Saved by setReplayLoginInfo for loginWithSavedInfo.
     */
    private ReplayEventAdapter loginListener;
    private ReplayUserInfo loginInfo;

    /**
     * Set on login success so that the first usable play info calls player.prepare once; later
     * fetches only update the player's info.
     */
    private boolean pendingPlay;
    private long loginStartTime;

    /**
     * Reset by each connectSocket call, raised by onReconnect and sent with the success report.
     */
    private int retryCount = 0;
    private long connectStartTime = 0;
    /**
     * File process value from the login response, appended to the document URL.
     */
    private String loginKey;

    /**
     * Only reports socket outcomes to PlayEventReporter and counts reconnects; it changes no
     * playback state.
     */
    private final ReplaySocketListener socketListener = new ReplaySocketListener() {

        @Override
        public void onDisconnect() {
            PlayEventReporter.reportPusherError(1, roomId, userId, replayToken, "socket onDisconnect ");
        }

        @Override
        public void onConnectStart() {
            // empty
        }

        @Override
        public void onConnectError() {
            // empty
        }

        @Override
        public void onConnectSuccess() {
            // The time is measured from the last connectSocket call, so it includes any reconnect
            // attempts made since then.
            long elapsed = System.currentTimeMillis() - connectStartTime;
            // userInfo is set by login success; a socket is only started after that, through
            // startReplay.
            PlayEventReporter.reportPusherSuccess(1, roomId, userId, userInfo.getId(), retryCount, elapsed, "success");
        }

        @Override
        public void onConnectFailed() {
            PlayEventReporter.reportPusherFailure(1, roomId, userId, userInfo.getId(), token);
        }

        @Override
        public void onReconnect() {
            retryCount += 1;
        }
    };

    /**
     * changePlayMode maps VIDEO to a switch to the video stream and AUDIO to the sound stream.
     */
    public enum PlayMode {
        /**
         * 视频播放
         */
        PLAY_MODE_TYEP_VIDEO,
        /**
         * 音频播放
         */
        PLAY_MODE_TYEP_AUDIO
    }

    /**
     * Reported once per play info through onHaveAudioLine, based on whether sound URLs exist.
     */
    public enum AudioLine {
        HAVE_AUDIO_LINE_TURE, HAVE_AUDIO_LINE_FALSE
    }


    /**
     * Private; the only instance comes from getInstance.
     */
    private DWLiveReplay() {
        Logger2.debug(TAG, "DWLiveReplay init");
    }

    private void loadVideoInfo() {

        // Fresh handlers on each start. This replaces the one login created.
        metaLoader = new SimpleDrawHandler();//用于处理文档相关接口
        metaSender = new ReplayChatQAHandler();
        // fetchVideoInfo has already given the info to the player before this success runs, so
        // playback starts at position 0 and then drawing, chat and Q&A load. A failure goes to
        // both the adapter and the player as GET_PLAY_URL_FAILED.
        fetchVideoInfo(new ResultCallback<ReplayPlayInfo>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger2.error(TAG, "getVideoInfo fail:" + errorMsg + "(" + errorCode + ")");
                if (listener != null) {
                    listener.onException(new LiveException(ErrorCode.GET_PLAY_URL_FAILED, errorMsg));
                }

                if (player != null) {
                    player.onException(new LiveException(ErrorCode.GET_PLAY_URL_FAILED, errorMsg));
                }
            }

            @Override
            public void onSuccess(ReplayPlayInfo replayPlayInfo) {

                if (player != null) {
                    player.setPrepareTime(System.currentTimeMillis());
                }
                onPlayUrlReady(0);
                loadReplayMetas();
            }
        });
    }

    /**
     * Resets the retry statistics on every call but only builds a connection when none is held.
     * The shared controller is reconnected with the login token first, and then the listener is
     * attached.
     */
    private void connectSocket() {
        retryCount = 0;
        connectStartTime = System.currentTimeMillis();
        try {
            if (socketClient == null) {
                socketClient = ChatRoomController.getInstance();
                socketClient.reconnect(token);
                socketClient.setStateListener(socketListener);
            }
        } catch(Exception e) {
            if (listener != null) {
                listener.onException(new LiveException(ErrorCode.CONNECT_SERVICE_FAILED));
            }
        }
    }

    /**
     * Three guards must all pass: a doc view, login data, and the PDF view enabled in the
     * template. Because setDocView, login success and startReplay all call this, whichever of them
     * runs last with all three present does the load.
     */
    private void loadDoc() {
        if (docView == null) {
            Logger2.info(TAG, "loadDoc mDocListener is not set");
            return;
        }
        if (templateInfo == null) {
            Logger2.error(TAG, "loadDoc templateInfo is not available please call login() first");
            return;
        }
        if (!templateInfo.isPdfViewOn()) {
            Logger2.info(TAG, "loadDoc Doc is not available");
            return;
        }

        // The web views are shown and the placeholder image is hidden before the document page,
        // built from the login data, is loaded.
        if (docView != null) {
            WebView webView = docView.getWebView();
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }

            // The alternative X5 web view is shown too when the doc view provides one.
            com.tencent.smtt.sdk.WebView x5WebView = docView.getX5DocWebView();
            if (x5WebView != null) {
                x5WebView.setVisibility(View.VISIBLE);
            }
            ImageView imageView = docView.getImageView();
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            String url = LiveUrls.getDocUrl(this.roomInfo, this.replayToken, this.roomId, this.userId, this.recordId, this.loginKey);
            docView.loadDocUrl(url);
            // Runs after the page URL is loaded so that the drawer is bound to the same doc view.
            initDrawer();
        }
    }

    /**
     * Used when playback moves backwards and when drawing data is reloaded, so that old strokes
     * are rebuilt from the new position.
     */
    private void resetDrawInfo() {
        if (drawer != null) {
            drawer.refreshDrawList();
        }
    }

    private void startTimer() {
        // Cancelling the previous timer first means at most one ticking timer exists.
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (timerStopped.get()) {
                    return;
                }

                if (player != null && player.isPlaying()) {
                    if (docView != null) {
                        // Position is read in milliseconds and truncated to whole seconds, for
                        // example 65432 becomes 65.
                        long time = player.getCurrentPosition() / 1000;
                        try {
                            updateProgress(time);
                        } catch (Exception pe) {
                            pe.printStackTrace();
                            Logger2.error(TAG, pe.toString());
                        }
                    }
                }
            }
        };

        // First tick after 100 ms, then one per second; timerStopped is cleared only after
        // scheduling.
        timer.schedule(timerTask, 100, 1000);
        timerStopped.set(false);
    }

    /**
     * Double-checked locking so that concurrent first calls build one instance.
     */
    public static DWLiveReplay getInstance() {
        if (instance == null) {
            synchronized (DWLiveReplay.class) {
                if (instance == null) {
                    instance = new DWLiveReplay();
                }
            }
        }
        return instance;
    }

    private void stopTimer() {
        // The flag is raised before cancelling so that a tick already in progress bails out.
        timerStopped.set(true);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void initDrawer() {
        // A missing drawer is created here and then kept for later loads.
        if (drawer == null) {
            drawer = new DocReplayController();
        }
        // docLoaded limits the main info request to once per login. login clears it.
        if (!docLoaded) {
            // Binds the drawer to the doc view and requests the main document info with the
            // current adapter, which is why setup sets the listener before the doc view.
            drawer.setListener(docView);
            drawer.setAutoPlay(true);
            drawer.requestMainInfo(userId, roomId, liveId, recordId, listener);
            docLoaded = true;
        }
    }

    /**
     * Receives 0 on the first load and the current position after a stream switch, so playback
     * continues where it was. It does nothing after stopReplay.
     */
    private void onPlayUrlReady(long position) {
        if (stopped.get()) {
            return;
        }
        Logger2.info(TAG, "onPrepareSuccess "+" get play url success");

        if (player != null) {
            player.seekTo(position);
            player.start();
        }
    }

    private void fetchVideoInfo(final ResultCallback<ReplayPlayInfo> callback) {

        // Requests the play info with the session and replay token from login.
        new RecordVodRequest(userId, sessionId, recordId, replayToken, new ResultCallback<ReplayPlayInfo>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(ReplayPlayInfo info) {
                // The info and the duration for the draw handler are stored even when the session
                // was stopped meanwhile; only the player and callback steps are skipped.
                videoInfo = info;

                if (metaLoader != null) {
                    metaLoader.setDrawSuggestInfo(videoInfo.getDuration(), qualityIndex);
                }

                if (stopped.get()) {
                    Logger2.error(TAG, "player is stop!");
                    return;
                }
                // Info that has neither sound nor video URLs counts as a failure, and so does a
                // null info through the else branch.
                boolean empty = videoInfo != null
                        && videoInfo.soundUrls.size() == 0
                        && videoInfo.videos.size() == 0;
                if (videoInfo != null && !empty) {
                    player.setVideoInfo(videoInfo);
                    // Only the first usable info after a login prepares the player.
                    if (pendingPlay) {
                        player.prepare();
                        pendingPlay = false;
                    }
                    // Both notifications are posted to the main thread and reach the adapter after
                    // this callback.
                    notifyVideoMeta(videoInfo);
                    notifyPlayLines(videoInfo);
                    callback.onSuccess(info);
                } else {
                    callback.onError(-1, "videoInfo get failed");
                }
            }
        });
    }

    /**
     * Compares the media type, track and display mode saved before a switch with the player's
     * current ones. A type change announces the new type's lines, plus quality info for video. A
     * track change announces quality and video lines. A change of display mode alone announces
     * only lines. If nothing changed, no callback fires.
     */
    private void notifyLineChange(BasePlayer.MediaType type, int lastMode, int lastDisplayMode) {
        if (listener == null) {
            return;
        }

        if (player.getMediaType() != type) {
            if (player.getMediaType() == BasePlayer.MediaType.VIDEO) {
                // The quality list is from the last notifyPlayLines, and the current track is
                // looked up in it.
                listener.onQualityInfo(playLines, ReplayQualityInfo.findByQuality(playLines, player.getTrackIndex()));
                listener.onPlayLines(videoInfo.getVideoLines(player.getTrackIndex()), player.getDisplayMode());
            } else {
                listener.onPlayLines(videoInfo.getSoundLines(), player.getDisplayMode());
            }
        } else {
            if (lastMode != player.getTrackIndex()) {
                //切换清晰度
                listener.onQualityInfo(playLines, ReplayQualityInfo.findByQuality(playLines, player.getTrackIndex()));
                listener.onPlayLines(videoInfo.getVideoLines(player.getTrackIndex()), player.getDisplayMode());
            } else if (lastDisplayMode != player.getDisplayMode()) {
                //切换线路
                listener.onPlayLines(player.getMediaType() == BasePlayer.MediaType.VIDEO
                        ? videoInfo.getVideoLines(player.getTrackIndex())
                        : videoInfo.getSoundLines(), player.getDisplayMode());
            }
        }
    }

    private void notifyVideoMeta(final ReplayPlayInfo playInfo) {
        // Runs on the main thread. The quality count is the URL count of the first video entry the
        // map yields, for example 3 when that entry has 3 URLs. The video line list is always
        // empty, and the audio list holds one LineParams built from the sound URL count.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                ArrayList<LineParams> lines = new ArrayList<LineParams>();

                List<LineParams> audioLines = new ArrayList<LineParams>();
                int qualityCount = 0;
                if (playInfo.videos.size() > 0) {
                    for (Map.Entry<Integer, ReplayPlayInfo.ReplayVideo> entry : playInfo.videos.entrySet()) {
                        qualityCount = entry.getValue().getUrls().size();
                        break;
                    }
                }
                audioLines.add(new LineParams(playInfo.soundUrls.size()));
                listener.onVideoLineCount(qualityCount);
                listener.onLineParams(lines, audioLines);
            }
        });
    }

    private void switchStream(boolean switchToVideo, int quality, int line, ReplayStateListener replayStateListener) {
        // Any switch within 3000 ms of the last attempt is refused with -2 and leaves the player
        // alone. Example: a switch at 10000 ms blocks one at 12500 ms, but one at 13001 ms
        // proceeds. lastChangeTime starts at 0, so the first switch always passes.
        if ((System.currentTimeMillis() - lastChangeTime) <= 3000) {
            if (replayStateListener != null) {
                replayStateListener.onChange(-2);
            }
            return;
        }
        // The prior state is captured before changeStream so that notifyLineChange can tell what
        // changed.
        BasePlayer.MediaType lastMediaType = player.getMediaType();
        int lastMode = player.getTrackIndex();
        int lastDisplayMode = player.getDisplayMode();
        boolean result = player.changeStream(switchToVideo ? BasePlayer.MediaType.VIDEO : BasePlayer.MediaType.SOUND, line, quality);
        // The timestamp is taken whether or not the change succeeds, so a failed attempt also
        // starts the 3-second wait.
        lastChangeTime = System.currentTimeMillis();
        if (result) {
            // On success the new stream restarts at the current position; the listener gets 0, or
            // -1 when the player refuses.
            onPlayUrlReady(player.getCurrentPosition());
            if (replayStateListener != null) {
                replayStateListener.onChange(0);
            }
            notifyLineChange(lastMediaType, lastMode, lastDisplayMode);
        } else {
            if (replayStateListener != null) {
                replayStateListener.onChange(-1);
            }
        }
    }


    /**
     * Runs once the play URL is ready. A missing doc view is only logged, and loading goes on.
     */
    private void loadReplayMetas() {
        if (docView == null) {
            Logger2.error(TAG, "getReplayMetas failed , mDocView is null");
        }

        if (this.templateInfo.isPdfViewOn()) {
            // recordid is only sent when non-empty; the other three ids are always put, even if
            // null.
            Map<String, String> staticParams = new HashMap<String, String>();
            staticParams.put("userid", this.userId);
            staticParams.put("roomid", this.roomId);
            staticParams.put("liveid", this.liveId);
            if (!TextUtils.isEmpty(recordId)) {
                staticParams.put("recordid", this.recordId);
            }
            metaLoader.setParams(staticParams);

            // Drawing data is requested, the drawer is refreshed, and the progress timer starts on
            // the main thread.
            metaLoader.requestDraw();
            resetDrawInfo();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    startTimer();
                }
            });
        }

        // Chat and Q&A history load if either view is enabled in the template.
        if (this.templateInfo.isChatViewOn() || this.templateInfo.isQaViewOn()) {
            metaSender.requestChatQa(userId, roomId, liveId, recordId, listener);
        }
        // A stop during loading suppresses onInitFinished, but the requests above have already
        // been sent.
        if (stopped.get()) {
            return;
        }
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitFinished();
                }
            });
        }
    }

    /**
     * Synchronized because it runs on the Timer thread. A backward move, for example from 120 s to
     * 30 s after a seek, first rebuilds the draw list. Then the drawer shows strokes up to the
     * time, skipping 0, and the draw handler gets the drawer's current document.
     */
    private synchronized void updateProgress(long time) {
        if (this.previousPosition > time) {
            Logger2.info(TAG, "previousPosition > time, reset draw info");
            resetDrawInfo();
        }
        if (drawer != null && time > 0) {
            drawer.showDocDraw(time);
        }

        if (metaLoader != null && drawer != null) {
            ReplayDocument document = drawer.getCurrentDraw();
            metaLoader.showDocDraw(docView, time, document, this.mediaKey);
        }

        // Stored in seconds so that the next tick can detect a backward seek.
        this.previousPosition = time;
    }

    private void notifyPlayLines(final ReplayPlayInfo videoInfo) {
        // Runs on the main thread and sets hasAudioLine before any line is reported. In video mode
        // the first quality is treated as current and its lines are listed; in sound mode the
        // sound lines are listed. The display index is always 0 here. With video but no qualities,
        // playItems keeps its previous value.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                hasAudioLine = videoInfo.soundUrls != null && videoInfo.soundUrls.size() > 0;
                AudioLine audioLine = hasAudioLine ? AudioLine.HAVE_AUDIO_LINE_TURE : AudioLine.HAVE_AUDIO_LINE_FALSE;
                listener.onHaveAudioLine(audioLine);
                playLines = videoInfo.getQualities();
                if (player.getMediaType() == BasePlayer.MediaType.VIDEO) {
                    if (playLines.size() > 0) {
                        ReplayQualityInfo lastLine = playLines.get(0);
                        listener.onQualityInfo(playLines, lastLine);

                        playItems = videoInfo.getVideoLines(lastLine.getQuality());
                    }

                } else {
                    playItems = videoInfo.getSoundLines();
                }
                listener.onPlayLines(playItems, 0);
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////Public//////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void seekTo(long position) {
        // Only moves the player. The next timer tick sees the lower position and rebuilds the
        // drawings.
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Deprecated
    public void setReplayLoginInfo(ReplayEventAdapter listener, ReplayUserInfo replayLoginInfo) {
        // Both are kept only for loginWithSavedInfo.
        this.loginListener = listener;
        this.loginInfo = replayLoginInfo;
    }

    public void setDocView(DocView docView) {
        // The document loads right away when login data is already present; otherwise login or
        // startReplay loads it later.
        this.docView = docView;
        loadDoc();
    }

    public void setListener(ReplayCallbackAdapter listener, android.content.Context ctx) {
        if (LiveSdk.getInstance().getContext() == null && ctx != null) {
            ctx.getApplicationContext();
        }

        // Only the listener is stored here.
        this.listener = listener;
    }

    public void setup(ReplayCallbackAdapter listener, android.content.Context ctx, DWReplayPlayer player, DocView docView) {
        // ctx must be non-null because its application context is taken here. The listener is set
        // before the doc view so that a document loaded by setDocView hands the drawer this
        // listener.
        setListener(listener, ctx.getApplicationContext());
        if (docView != null) {
            setDocView(docView);
        }
        if (player != null) {
            setReplayPlayer(player);
        }
    }

    public void sendToDoc(String msg) {
        // Ignored when no doc view is set.
        if (docView != null) {
            docView.sendMessage(msg);
        }
    }

    public void setReplayPlayer(DWReplayPlayer player) {
        // Only stores the player; playback begins with startReplay or setSurface.
        this.player = player;
    }

    /**
     * 切换到lineNum线路。
     *
     * @param lineNum           线路
     * @param replayStateListener 切换线路状态回调
     */
    public void changeLine(int lineNum, ReplayStateListener replayStateListener) {

        // Keeps the current media type and track and changes only the line, under the same
        // 3-second throttle as other switches.
        if (player == null) {
            Logger2.error(TAG, "changeLine:player is null,please call setReplayPlayer(DWReplayPlayer player)");
            return;
        }
        boolean gotoVideo = player.getMediaType() == BasePlayer.MediaType.VIDEO;
        switchStream(gotoVideo, player.getTrackIndex(), lineNum, replayStateListener);
    }

    /**
     * 音频 视频状态下设置播放速度
     *
     * @param speed 播放速度
     */
    public void setSpeed(float speed) {
        // Applies to whichever stream is current; ignored without a player.
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Deprecated
    public void changeLineWithCallback(int line, final ReplayProgressListener listener) {
        // The enabled flag is set, which changeLineWithRequest turns into a switch to the sound
        // stream.
        ReplayLineState lineInfo = new ReplayLineState();
        lineInfo.setEnabled(true);
        LineParams lineParams = new LineParams(line);
        lineInfo.setLineParams(lineParams);
        changeLineWithRequest(lineInfo, listener);
    }


    public void startReplay() {
        // Both fields are filled only by a successful login.
        if (roomInfo == null || templateInfo == null) {
            Logger2.error(TAG, "start:roomInfo or templateInfo is null, please login first");
            return;
        }

        if (player == null) {
            Logger2.error(TAG, "start:DWReplayPlayer is not set,video will not be available");
            return;
        }
        if (listener == null) {
            Logger2.warn(TAG, "DWLiveListener is not set,qa and chat will not be available");
        }

        // Registering once lets the network and error events reach this object; it stays
        // registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Cleared before any async work so that the callbacks from this start are not dropped.
        stopped.set(false);

        // Already playing: nothing is reloaded.
        if (player != null && player.isPlaying()) {
            Logger2.info(TAG, "replay is playing,");
            return;
        }

        // When the player reports that it resumed, only the timer and socket restart; the
        // document, play info and metadata are not fetched again.
        if (player != null && player.onResume()) {
            resume();
            return;
        }
        Logger2.info(TAG, "....replay start...");
        // A full start sets the report info, then loads the document, the socket and the video
        // info, in that order. userInfo comes from login, so login must have succeeded.
        player.setReportInfo(roomId,
                userId,
                recordId,
                liveId,
                userInfo.getId());
        loadDoc();
        connectSocket();
        loadVideoInfo();
    }


    /**
     * 切换线路
     *
     * @param lineInfo           线路信息
     * @param progressListener 切换进度监听
     */
    @Deprecated
    public void changeLineWithRequest(ReplayLineState lineInfo, final ReplayProgressListener progressListener) {
        // Shares lastChangeTime and the 3-second throttle with switchStream. Enabled switches to
        // SOUND, otherwise VIDEO. Unlike switchStream it does not re-announce lines to the
        // adapter, and without a player the listener is never called.
        if ((System.currentTimeMillis() - lastChangeTime) <= 3000) {
            if (progressListener != null) {
                progressListener.onLineChanged(-2, lineInfo.getLineParams().getLineNum());
            }
            return;
        }
        if (player != null) {
            LineParams lineParams = lineInfo.getLineParams();
            final boolean result = player.changeStream(lineInfo.isEnabled() ? BasePlayer.MediaType.SOUND : BasePlayer.MediaType.VIDEO, lineParams.getLineNum(), lineParams.getQuality());//false 为视频模式
            lastChangeTime = System.currentTimeMillis();
            if (result) {
                onPlayUrlReady(player.getCurrentPosition());
                if (progressListener != null) {
                    progressListener.onLineChanged(0, lineInfo.getLineParams().getLineNum());
                }
            } else {
                if (progressListener != null) {
                    progressListener.onLineChanged(-1, lineInfo.getLineParams().getLineNum());
                }
            }
        }
    }


    public void setSurface(Surface surface) {
        if (player != null) {
            // A null surface is ignored, but startReplay still runs, so this also works as a start
            // trigger.
            if (surface != null) {
                player.setSurface(surface);
            }
        }

        startReplay();
    }

    /**
     * 切换播放模式
     *
     * @param playMode 播放模式
     * @param replayStateListener      切换播放模式监听 非音频文件切换到音频模式失败，类型为{@link AudioLine#HAVE_AUDIO_LINE_FALSE}
     */
    public void changePlayMode(PlayMode playMode, ReplayStateListener replayStateListener) {
        // Refused with -1 for a null mode or for audio when no sound URLs exist; otherwise the
        // current track and display mode are kept.
        if (playMode == null || (!hasAudioLine && playMode == PlayMode.PLAY_MODE_TYEP_AUDIO)) {
            if (replayStateListener != null) {
                replayStateListener.onChange(-1);
            }
            return;
        }
        switchStream(playMode == PlayMode.PLAY_MODE_TYEP_VIDEO, player.getTrackIndex(), player.getDisplayMode(), replayStateListener);
    }

    @Deprecated()
    public void loginWithSavedInfo() {
        // Requires setReplayLoginInfo to have supplied both values first.
        Preconditions.checkNotNull(loginListener, "replayLoginListener can't be null");
        Preconditions.checkNotNull(loginInfo, "replayLoginInfo can't be null");
        login(loginInfo, loginListener);
    }

    public void changeQuality(int quality, ReplayStateListener replayStateListener) {
        if (player == null) {
            Logger2.error(TAG, "changeQuality:player is null,please call setReplayPlayer(DWReplayPlayer player)");
            return;
        }
        // Quality applies only to video, so sound mode gets -1.
        if (player.getMediaType() == BasePlayer.MediaType.SOUND) {
            if (replayStateListener != null) {
                replayStateListener.onChange(-1);
            }
            return;
        }
        // Always targets the video stream with the requested quality on the current display line.
        switchStream(true, quality, player.getDisplayMode(), replayStateListener);
    }


    public void login(ReplayUserInfo replayUserInfo, ReplayEventAdapter listener) {

        // Timed from before validation so that the reported join time covers the whole login.
        loginStartTime = System.currentTimeMillis();
        Preconditions.checkNotNull(listener, "replayLoginListener can't be null");
        Preconditions.checkNotNull(replayUserInfo, "replayLoginInfo can't be null");
        // Empty fields are only logged; the login request is still sent.
        if (TextUtils.isEmpty(replayUserInfo.getUserName()) || TextUtils.isEmpty(replayUserInfo.getUserId())) {
            Logger2.error(TAG, "roomId or userId is empty...");
        }

        if (TextUtils.isEmpty(replayUserInfo.getUserAvatar()) && TextUtils.isEmpty(replayUserInfo.getUserRole())) {
            Logger2.error(TAG, "liveId and recordId is empty...");
        }
        // roomId is taken from the user name field, liveId from the avatar field and recordId from
        // the role field.
        userId = replayUserInfo.getUserId();
        roomId = replayUserInfo.getUserName();
        liveId = replayUserInfo.getUserAvatar();

        recordId = replayUserInfo.getUserRole();
        PlayEventReporter.setRecordId(recordId);

        new CallbackLoginRequest(replayUserInfo, new ResultCallback<ReplayRecord>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger2.error(TAG, "login fail:" + errorMsg + "(" + errorCode + ")");
                // Failures with code -1 are not reported as join errors; all failures reach
                // onLoginFailed.
                if (errorCode != -1) {
                    PlayEventReporter.reportJoin(1, roomId, userId, 400, errorMsg + "(" + errorCode + ")");
                }
                listener.onLoginFailed(new LiveException(ErrorCode.LOGIN_FAILED, errorMsg + "(" + errorCode + ")"));
            }

            @Override
            public void onSuccess(ReplayRecord liveInfo) {
                // Every session value that later steps depend on is filled from the response here.
                mediaKey = liveInfo.getEncryptRecordId();
                replayToken = liveInfo.getSessionId();
                templateInfo = liveInfo.getTemplate();
                roomInfo = liveInfo.getRoom();
                userInfo = liveInfo.getViewer();

                sessionId = liveInfo.getEncryptVideoId();
                docInfo = liveInfo.getLive();
                qualityIndex = liveInfo.getDrawRequestTime();
                token = liveInfo.getPusherUrl();
                loginKey = liveInfo.getFileProcess();

                // Clearing docLoaded lets the next document load request main info again, and
                // pendingPlay makes the first usable play info prepare the player.
                docLoaded = false;
                pendingPlay = true;
                if (docView != null) {
                    // The doc view is reset before the new record's document loads.
                    docView.reset();
                }
                loadDoc();

                Logger2.info(TAG, "login success, data parse finished");
                long time = System.currentTimeMillis() - loginStartTime;
                PlayEventReporter.reportJoinWithTime(1, roomId, userId, userInfo.getId(), 200, time, "success");
                // This handler lasts only until startReplay, where loadVideoInfo replaces it.
                metaLoader = DrawHandlerFactory.createDrawHandler(LiveSdk.getInstance().getContext());
                // Callbacks run in a fixed order: success, then marquee, then viewer.
                listener.onLoginSuccess(templateInfo);
                listener.onLoginMarquee(templateInfo, userInfo.getMarquee());
                listener.onLoginViewer(templateInfo, userInfo);
            }
        });
    }

    public void stopReplay() {
        // Raised first so that late results from play info or metadata requests are dropped.
        stopped.set(true);
        stopTimer();
        if (player != null) {
            player.onStop();
        }
        if (socketClient != null) {
            // The socket is nulled so that the next connectSocket builds a fresh connection.
            socketClient.disconnect();
            socketClient = null;
        }
        if (drawer != null) {
            drawer.clearAll();
        }
        if (metaSender != null) {
            metaSender = null;
        }
        // Reset so that the first tick of the next session does not read as a backward seek. The
        // EventBus registration stays, and its handlers check stopped.
        previousPosition = 0;
    }

    /**
     * 切换到音频播放
     */
    public void switchToAudioMode() {
        if (player != null) {
            // Switches directly, without the throttle, lastChangeTime or any line callbacks.
            player.switchMediaType(BasePlayer.MediaType.SOUND);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Ignored without a doc view.
        if (docView != null) {
            docView.onConfigurationChanged(newConfig);
        }
    }

    public void loadPracticeInfo() {
        // Needs recordId and replayToken from login. Failures are only logged, and success reaches
        // the adapter when one is set.
        new PracticeReplayInfoRequest(recordId, replayToken, new ResultCallback<PracticeReplayInfo>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger2.error(TAG, "getPracticeInformation fail:" + errorMsg + "(" + errorCode + ")");
            }

            @Override
            public void onSuccess(PracticeReplayInfo practiceInfo) {
                if (listener != null) {
                    listener.onPracticeInfo(practiceInfo.getPracticeInfo());
                }
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////Getter Setter//////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    public ReplayTimeRange getDocInfo() {
        // Null until login succeeds.
        return docInfo;
    }


    public LiveRoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    public float getSpeed() {
        if (player != null) {
            // Returns 0 when no player is set.
            return player.getSpeed();
        }
        return 0.0f;
    }

    public RoomConfig getTemplateInfo() {
        return this.templateInfo;
    }

    public Viewer getUserInfo() {
        return userInfo;
    }

    public boolean isVideoMode() {
        // False when no player is set.
        return player != null && player.getMediaType() == BasePlayer.MediaType.VIDEO;
    }

    @Deprecated
    public void setPlayerListener(ReplayErrorListener listener) {
    }

    public void onDestroy() {
        Logger2.debug(TAG, "onDestroy...");
        // Unregisters, clears the replay cache and stops the session before the player and doc
        // view are released. Because the singleton stays, a new session needs setup and login
        // again.
        EventBus.getDefault().unregister(this);
        //清除缓存
        ReplayCacheManager.getInstance().clear();
        stopReplay();
        if (player != null) {
            player.destroy();
            player = null;
        }
        if (docView != null) {
            docView.release();
            docView = null;
        }
        if (listener != null) {
            listener = null;
        }
        if (drawer != null) {
            drawer = null;
        }

        if (metaSender != null) {
            metaSender = null;
        }
        if (metaLoader != null) {
            metaLoader = null;
        }
        // The shared draw manager is released last.
        DrawManager.getInstance().release();
    }

    public void setDocListener(DocView.DocPageListener docListener) {
        // Only takes effect when a doc view is already set, so it must come after setDocView or
        // setup.
        if (docView != null) {
            docView.setDocPageListener(docListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkConnected(NetworkChangeEvent event) {
        // Events are ignored while stopped; otherwise the connection is only logged.
        if (stopped.get()) {
            return;
        }
        Logger2.info(TAG, "receive network connect");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorMessage(ErrorEvent event) {
        // Events are ignored while stopped.
        if (stopped.get()) {
            return;
        }
        Logger2.error(TAG, "onReceiveErrorMsg ,type" + event.getType() + " msg:" + event.getMessage());

        // Only type 2 events reach the doc view, as DOC_PAGE_INFO_FAILED; other types are only
        // logged.
        if (event.getType() == 2) {
            if (docView != null) {
                docView.onException(new LiveException(ErrorCode.DOC_PAGE_INFO_FAILED, "get doc page info failed"));
            }
        }
    }

    public void onPause() {
        // Stops the timer, pauses the player and drops the socket. stopped is not set, so pending
        // loads still complete.
        stopTimer();
        if (player != null) {
            player.onPause();
        }
        if (socketClient != null) {
            socketClient.disconnect();
            socketClient = null;
        }
    }


    public void resume() {
        // Restarts the progress timer and opens a new socket; the player itself resumes through
        // startReplay.
        startTimer();
        connectSocket();
    }

    public void retryReplay(long position, boolean restart) {
        // Seeks first, then lets the player retry, with restart passed through unchanged.
        Logger2.info(TAG, "...retryReplay...: pos=" + position + " updateStream =" + restart);
        seekTo(position);
        if (player != null) {
            player.retry(restart);
        }

        // The document page reloads only when a network is available.
        if (NetworkUtils2.isNetworkAvailable()) {
            if (docView != null) {
                docView.reload();
            }
        }

    }

}
