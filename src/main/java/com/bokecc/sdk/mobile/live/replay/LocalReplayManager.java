/*
 * Plays a replay stored on local disk, keeping the document view in step with the video. A
 * LocalTask reads the data under basePath and posts ReplayMessage events. onReplayMessage receives
 * them on the main thread and routes each one: the video path to the player, room, chat, question
 * and announcement data to the listener, and document and draw items to the play timer. A
 * java.util.Timer then runs onTimerTick every period, on its own thread. Each tick consumes
 * pending items up to the current second, shows the newest document page and applies that page's
 * draws. init must come before start, and after release the listener, player and view must be set
 * again with init.
 */
package com.bokecc.sdk.mobile.live.replay;

import android.view.Surface;

import com.bokecc.sdk.mobile.live.error.ErrorCode;
import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.eventbus.EventBus;
import com.bokecc.sdk.mobile.live.eventbus.Subscribe;
import com.bokecc.sdk.mobile.live.eventbus.ThreadMode;
import com.bokecc.sdk.mobile.live.logging.Logger2;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.PageInfo;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocument;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPublishMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQuestion;
import com.bokecc.sdk.mobile.live.replay.data.ReplayTimeRange;
import com.bokecc.sdk.mobile.live.replay.data.TimedItem;
import com.bokecc.sdk.mobile.live.replay.draw2.DrawManager;
import com.bokecc.sdk.mobile.live.replay.local.LocalTask;
import com.bokecc.sdk.mobile.live.replay.local.ReplayMessage;
import com.bokecc.sdk.mobile.live.util.ReplayCacheManager;
import com.bokecc.sdk.mobile.live.util.UrlUtil;
import com.bokecc.sdk.mobile.live.widget.DocView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

/**
 * Only one instance exists, and release does not replace it. Fields such as roomConfig, timeRange
 * and currentDocument survive release, while the player, view and listener become null.
 */
public class LocalReplayManager {

    private static final String TAG = "DWLiveLocalReplay";

    private static LocalReplayManager instance = new LocalReplayManager();

    // 本地回放任务
    private LocalTask localTask;

    // 回放监听
    private ReplayListener listener;

    // 播放器
    private DWReplayPlayer player;

    // 文档显示视图
    private DocView docView;

    // 回放数据相关
    private RoomConfig roomConfig;

    private LiveRoomInfo roomInfo;

    private ReplayTimeRange timeRange;

    /**
     * Holds the document and draw items from the last TYPE_PAGE_CHANGE message. The tick loop
     * stops at the first item later than the current second, so the items must be in ascending
     * time order for later ones to be reached.
     */
    private ArrayList<TimedItem> allTimedItems = new ArrayList<>();

    /**
     * A working copy of allTimedItems that shrinks as item times pass. It stays null until the
     * first resetPending, but ticks return early until allTimedItems is filled, and that is always
     * followed by resetPending.
     */
    private ArrayList<TimedItem> pendingItems;

    // 播放定时器相关
    private Timer timer = new Timer();

    /**
     * Replaced on every startPlayTimer call, after the old task is cancelled, so at most one tick
     * task is scheduled at a time.
     */
    private TimerTask playTask;

    /**
     * Tick interval in milliseconds. It is read only when startPlayTimer schedules a task, so a
     * new value applies from the next start.
     */
    private long period = 1000L;

    /**
     * Root directory passed to LocalTask. Page images are loaded from
     * basePath/image/docId/pageIndex.jpg.
     */
    private String basePath;

    /**
     * Playback position, in whole seconds, at the previous tick. A smaller current value means the
     * user sought backwards.
     */
    private long lastSecond = 0;

    /**
     * The document item shown most recently. Its page number selects the draw data on every tick,
     * and resetPending leaves it unchanged.
     */
    private TimedItem currentDocument = null;

    private LocalReplayManager() {
        Logger2.info(TAG, "DWLiveLocalReplay init");
    }

    public static LocalReplayManager getInstance() {
        return instance;
    }

    /**
     * 设置回放监听器和基础资源目录
     */
    public void setListenerAndPath(ReplayListener listener, String basePath) {
        this.listener = listener;
        this.basePath = basePath;
    }

    /**
     * 设置播放定时器周期
     */
    public void setPeriod(long period) {
        // The running task keeps its old interval until startPlayTimer schedules a new one.
        this.period = period;
    }

    /**
     * 设置文档页监听器
     */
    public void setDocPageListener(DocView.DocPageListener docPageListener) {
        // docView is set only by init, so if this runs before init the page listener is silently
        // dropped.
        if (docView != null) {
            docView.setDocPageListener(docPageListener);
        }
    }

    /**
     * 初始化方法
     */
    public void init(ReplayListener listener, DWReplayPlayer player, DocView docView, String basePath) {
        // Only stores references; nothing loads or plays until start.
        this.setListenerAndPath(listener, basePath);
        this.docView = docView;
        this.player = player;
    }

    public void startWithSurface(Surface surface) {
        // A null surface is skipped, but start still runs.
        if (player != null && surface != null) {
            player.setSurface(surface);
        }
        start();
    }

    public void start() {
        // The check lets start be called again, for example on resume, without subscribing a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Logger2.debug(TAG, "...start...");
        // If the player reports that it resumed, the loaded data is kept and only the tick timer
        // restarts. Otherwise all data is loaded again from disk.
        if (player != null && player.onResume()) {
            startPlayTimer();
            return;
        }

        if (localTask != null) {
            Logger2.debug(TAG, "...task cancel...");
            // The old task is cancelled. Any messages it already posted are also dropped by the
            // start-time check in onReplayMessage.
            localTask.cancel();
        }

        // The new task's start time becomes the tag that onReplayMessage uses to accept messages.
        localTask = new LocalTask(basePath);
        localTask.start();
    }

    public void stop() {
        if (player != null) {
            player.onStop();
        }
    }

    public void pause() {
        if (player != null) {
            player.onPause();
        }
    }

    /**
     * The tick task is stopped first, then the timer is cancelled and set to null. A cancelled
     * Timer cannot schedule again, so startPlayTimer creates a new one.
     */
    public void release() {

        if (playTask != null) {
            playTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (player != null) {
            player.onStop();
            player.release();
            player = null;
        }
        if (pendingItems != null) {
            pendingItems.clear();
        }
        if (allTimedItems != null) {
            allTimedItems.clear();
        }
        if (docView != null) {
            docView.release();
            docView = null;
        }
        listener = null;

        DrawManager.getInstance().release();

        ReplayCacheManager.getInstance().clear();
    }

    /**
     * Unlike release, this keeps the player reference and leaves the timer, the view and the items
     * untouched.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    public float getSpeed() {
        if (player != null) {
            return player.getSpeed();
        }
        // Returns 0 when there is no player, which is not a real playback speed.
        return 0;
    }

    public void retryReplay(long position) {
        Logger2.info(TAG, "retryReplay" + position);
        if (player != null) {
            // Seeks first and then prepares again, so playback restarts from the given position.
            player.seekTo(position);
            player.prepare();
        }
    }

    /**
     * 更新直播间配置信息
     */
    public void updateRoomInfo(Object rconfig, Object rinfo) {
        // An argument of another type, or null, keeps the stored value. The listener is still told
        // about both the new and the kept values.
        if (rconfig instanceof RoomConfig) {
            roomConfig = (RoomConfig) rconfig;
        }
        if (rinfo instanceof LiveRoomInfo) {
            roomInfo = (LiveRoomInfo) rinfo;
        }
        if (listener != null) {
            listener.onRoomInfo(roomConfig, roomInfo);
        }
    }

    public RoomConfig getRoomConfig() {
        return roomConfig;
    }

    public LiveRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public ReplayTimeRange getTimeRange() {
        return timeRange;
    }

    /**
     * Runs on the main thread, so listener callbacks and view updates from this method happen
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplayMessage(ReplayMessage message) {

        if (localTask == null) {
            return;
        }
        // 只处理当前任务的消息
        if (localTask.getStartTime() != message.getTime()) {
            return;
        }
        if (message.getType() == ReplayMessage.TYPE_VIDEO) {
            // 视频地址
            if (player != null) {
                // prepare follows setVideoPath so the player loads the new source.
                player.setVideoPath((String) message.getData());
                player.prepare();
            }
        } else if (message.getType() == ReplayMessage.TYPE_TEMPLATE) {
            // 直播间信息
            updateRoomInfo(message.getData(), message.getExtra());
        } else if (message.getType() == ReplayMessage.TYPE_LIVE_INFO) {
            // 时间范围
            timeRange = (ReplayTimeRange) message.getData();
        } else if (message.getType() == ReplayMessage.TYPE_BROADCAST) {
            // 公告
            if (listener != null) {
                listener.onPublishMsgs((ArrayList<ReplayPublishMsg>) message.getData());
            }
        } else if (message.getType() == ReplayMessage.TYPE_CHAT) {
            // 聊天
            if (listener != null) {
                listener.onChatMsgs((TreeSet<ReplayChatMsg>) message.getData());
            }
        } else if (message.getType() == ReplayMessage.TYPE_QA) {
            // 问答
            if (listener != null) {
                listener.onQuestions((TreeSet<ReplayQuestion>) message.getData());
            }
        } else if (message.getType() == ReplayMessage.TYPE_PAGE_CHANGE) {
            // 文档与画笔数据
            allTimedItems.clear();
            // Carries three payloads: getData holds the timed items, getExtra the document list
            // and getSecondary the draw data.
            allTimedItems.addAll((Collection<? extends TimedItem>) message.getData());
            if (listener != null) {
                listener.onDocInfos((ArrayList<ReplayDocInfo>) message.getExtra());
            }
            // DrawManager keeps these draws and is queried on each tick by time and page.
            DrawManager.getInstance().setDraws((List<ReplayDrawData>) message.getSecondary());
            Logger2.info(TAG, "OnLocalTaskCallback resetDrawInfo");
            // resetPending clears the drawings on screen and rebuilds pending from the new list.
            // The timer then restarts with zero delay, so the first tick runs at once.
            resetPending();
            startPlayTimer();
        } else if (message.getType() == ReplayMessage.TYPE_PAGE_CHANGE_ASYNC) {
            // 画笔数据
            DrawManager.getInstance().setDraws((List<ReplayDrawData>) message.getSecondary());
        } else if (message.getType() == ReplayMessage.TYPE_EXCEPTION) {
            // Both TYPE_EXCEPTION and TYPE_ERROR reach the listener as a PROCESS_FAIL error
            // carrying the message text.
            if (listener != null) {
                listener.onError(new LiveException(ErrorCode.PROCESS_FAIL, message.getMessage()));
            }
        } else if (message.getType() == ReplayMessage.TYPE_ERROR) {
            if (listener != null) {
                listener.onError(new LiveException(ErrorCode.PROCESS_FAIL, message.getMessage()));
            }
        }
    }

    private void startPlayTimer() {
        Logger2.debug(TAG, "start play timer");
        if (playTask != null) {
            playTask.cancel();
        }

        // The timer is null after release, so it is recreated here to make start work again.
        if (timer == null) {
            timer = new Timer();
        }

        playTask = new PlayTimerTask();
        // Uses fixed-delay scheduling: the first run is immediate, then one run every period
        // milliseconds.
        timer.schedule(playTask, 0, period);
    }

    /**
     * run executes on the Timer's background thread, not the main thread.
     */
    private class PlayTimerTask extends TimerTask {

        @Override
        public void run() {
            onTimerTick();
        }
    }

    /**
     * 播放定时器刷新方法
     */
    private void onTimerTick() {
        // Nothing advances while the player is paused or stopped, so pending items wait for
        // playback to resume.
        if (player == null || !player.isPlaying() || docView == null) {
            return;
        }
        // Integer division drops the remainder, so 12750 becomes 12.
        long seconds = player.getCurrentPosition() / 1000;
        if (allTimedItems == null || allTimedItems.size() == 0) {
            return;
        }
        // 回退播放时重新开始
        if (lastSecond > seconds) {
            // Example: lastSecond is 30 and the new position is 10. The drawings are cleared and
            // every item is pending again, so everything up to second 10 is replayed.
            resetPending();
        }
        // Collects items from the front of the list until it meets one that is still in the
        // future. If documents at times 3 and 8 are both due at second 10, only the one at 8 is
        // shown.
        Iterator<TimedItem> timedItemIterator = pendingItems.iterator();
        TimedItem publishItem = null;
        List<TimedItem> currentRun = new LinkedList<>();
        while (timedItemIterator.hasNext()) {
            TimedItem timedItem = timedItemIterator.next();
            if (timedItem.getTime() <= seconds) {
                if (timedItem instanceof ReplayDocument) {
                    publishItem = timedItem;
                }
                currentRun.add(timedItem);
                continue;
            }
            break;
        }

        // Removes the consumed items so the next tick does not apply them again.
        pendingItems.removeAll(currentRun);
        if (publishItem != null) {
            if (docView == null) {
                return;
            }
            ReplayDocument document = (ReplayDocument) publishItem;
            PageInfo pageInfo = new PageInfo();
            pageInfo.setPageIndex(document.getPageNum());
            String pageUrl = UrlUtil.resolveUrl(document.getUrl(), false);
            pageInfo.setPageUrl(pageUrl);
            pageInfo.setDocId(document.getEncryptDocId());
            // Example: basePath /r, docId abc and page 2 give /r/image/abc/2.jpg.
            String imagePath = basePath + "/image/" + pageInfo.getDocId() + "/" + pageInfo.getPageIndex() + ".jpg";
            docView.showPageInfo(pageInfo, true, imagePath);

            // Remembered so that the following ticks keep drawing on this page until a later
            // document item is reached.
            currentDocument = publishItem;
            if (listener != null) {
                listener.onDocumentChanged(document.getEncryptDocId(), document.getDocName(), document.getPageNum(), document.getDocTotalPage());
            }
        }

        ReplayDocument document = (ReplayDocument) currentDocument;
        if (document != null) {
            // Fetches the current page's draws for the current second, on every tick and not only
            // when the page changes.
            List<ReplayDrawData> drawData = DrawManager.getInstance().getDrawsAtTime(seconds, document.getPageNum(), false);
            dispatchDraws(drawData, seconds);
        }

        // Saved after processing so that the next tick can detect a backward seek.
        lastSecond = seconds;
    }

    /**
     * Applies draws in list order until it meets a null entry or one later than time, removing
     * each applied draw from the list. The view is refreshed once, after the whole batch.
     */
    private void dispatchDraws(List<ReplayDrawData> draws, long time) {

        Iterator<ReplayDrawData> drawDataIterator = draws.iterator();
        while (drawDataIterator.hasNext()) {
            ReplayDrawData drawData = drawDataIterator.next();
            if (drawData == null || drawData.getTime() > time) {
                break;
            }
            if (docView != null) {
                docView.drawData(drawData.getData());
            }
            drawDataIterator.remove();
        }

        if (docView != null) {
            docView.refresh();
        }
    }

    private void resetPending() {
        if (docView != null) {
            docView.clearDraws();
        }

        // Copies the full list, so items that were already consumed become pending again.
        pendingItems = new ArrayList<>(allTimedItems);
    }
}
