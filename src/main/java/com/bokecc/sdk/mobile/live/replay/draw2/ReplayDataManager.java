/*
 * Turns whiteboard draw events into time-ranged files on disk and replays them to a DocView as
 * playback time changes. loadDrawData parses and sorts events, then saveInBatches and
 * writeBatchFile serialize them and record each file's time range as a DrawTimeBean in store. On
 * each onPlaybackSeek the manager either replays from those files, reading them on a DrawLoadTask
 * thread and keeping the current and next batch in store, or requests a snapshot on a
 * DrawFetchTask thread and caches it by record, page and user. sendEvents sends the not-yet-drawn
 * events up to the target time as one JSON array.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

import android.os.Environment;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.ClientType;
import com.bokecc.sdk.mobile.live.LiveSdk;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.draw.DrawTimeBean;
import com.bokecc.sdk.mobile.live.replay.draw.ReplayDrawManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton. It writes replay whiteboard draw events to disk in time-ranged batch
 * files. As playback moves, it feeds them, or an online snapshot, to the DocView whiteboard.
 */
public class ReplayDataManager {

    /**
     * Events per file before splitting; a batch can grow past it so that events with the same time
     * stay together.
     */
    private static final int MAX_BATCH_SIZE = 600;
    private String drawDir;
    // 最终存储到磁盘的文件夹路径，[sdcard]/Android/data/包名/files/Download/draw下
    private DocView dispatcher;
    /**
     * Built by getInstance and set to null by release, after which getInstance creates a fresh
     * manager.
     */
    private static ReplayDataManager instance;
    private Thread loadThread; // 加载文件的线程
    private DrawLoadTask loadTask; // 加载文件的任务
    private Thread fetchThread;
    private DrawFetchTask fetchTask;
    /**
     * Request parameters for the online snapshot, replaced as a whole by setParams.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Holds the recorded draw time ranges, the current and next cached batches, the snapshot cache
     * and the last seek position.
     */
    private ReplayDrawManager store;

    private ReplayDataManager() {
        store = new ReplayDrawManager();
    }

    /**
     * 向白板发送绘画数据
     *
     * @param time      要绘制的数据的时间
     * @param events    要发送的绘画数据
     * @param drawTimes 和当前数据批次对应的时间段实体对象
     */
    private void sendEvents(DocView dispatcher,
                            long time,
                            List<ReplayDrawData> events,
                            DrawTimeBean drawTimes) {
        // Nothing is sent, and dpTime is left alone, when there are no events.
        if (events == null || events.size() <= 0) return;
        // 将集合按时间正序排列
        Collections.sort(events, new Comparator<ReplayDrawData>() {
            @Override
            public int compare(ReplayDrawData drawData1, ReplayDrawData drawData2) {
                return drawData1.time - drawData2.time;
            }
        });
        // Sorted events are scanned from the earliest: those at or before the batch's dpTime were
        // drawn already and are skipped, and the first one after time ends the scan. With dpTime
        // 100, events at 80, 120 and 150 and time 130, only the event at 120 is sent.
        Iterator<ReplayDrawData> iterator = events.iterator();
        JSONArray array = new JSONArray();
        while (iterator.hasNext()) {
            ReplayDrawData drawData = iterator.next();
            int dpTime = drawData.getTime();
            // 跳过已经绘制过的数据
            if (drawTimes != null && dpTime <= drawTimes.getDpTime()) {
                continue;
            }
            if (dpTime > time) {
                // 如果当前数据已经超过我们想要接收的时间段，则也停止循环
                break;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", drawData.getId())
                            .put("time", drawData.getTime())
                            .put("data", drawData.getData())
                            .put("pageNum", drawData.getPageNum())
                            .put("drawData", drawData.getDrawData());
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // dpTime records how far this batch has been drawn: time 130 in a 100 to 200 range sets it
        // to 130, so a later call at 160 sends only the event at 150; a time at or past the end
        // sets it to the end, which DrawLoadTask treats as done, and a time before the start
        // leaves it unchanged.
        if (drawTimes != null) {
            if (drawTimes.getStartTime() <= time && drawTimes.getEndTime() > time) {
                drawTimes.setDpTime(time);
            } else if (drawTimes.getEndTime() <= time) {
                drawTimes.setDpTime(drawTimes.getEndTime());
            }
        }
        // The array is sent even when no event qualified, as an empty JSON array.
        sendPayload(dispatcher, array.toString());
    }

    private void sendPayload(DocView dispatcher, String payload) {
        if (dispatcher != null) {
            dispatcher.sendDrawData(ClientType.REPLAY, payload);
        }
    }

    /**
     * 分批次存储绘画数据
     *
     * @param events 全部绘画数据的集合
     */
    private void saveInBatches(List<ReplayDrawData> events) {
        // Expects events sorted by time and consumes the list: each batch is removed from it
        // before the rest is handled recursively.
        if (events == null || events.size() <= 0) return;
        if (events.size() > MAX_BATCH_SIZE) {
            List<ReplayDrawData> batchEvents = new ArrayList<>();
            Iterator<ReplayDrawData> iterator = events.iterator();
            while (iterator.hasNext()) {
                ReplayDrawData drawData = iterator.next();
                // The first 600 events always go in; after that, events are added only while they
                // share the last event's time. With 1000 events where the 600th and 601st are at
                // time 50 and the 602nd at 51, the first file holds 601 events and the remaining
                // 399 become the second.
                int batchCount = MAX_BATCH_SIZE;
                if (batchEvents.size() < batchCount) { // 如果当前批次的数据量小于约定的数据量，则直接添加数据
                    batchEvents.add(drawData);
                    iterator.remove();
                } else if (batchEvents.get(batchEvents.size() - 1).time
                        < drawData.getTime()) {
                    // 如果批次中最后一条数据的时间小于当前数据的时间，则说明数据够了（虽然数据量可能超过了一批数据的规定数量）
                    break;
                } else {
                    batchEvents.add(drawData);
                    iterator.remove();
                }
            }
            // The file is named by the batch's first and last event times.
            writeBatchFile(batchEvents, batchEvents.get(0).time, batchEvents.get(batchEvents.size() - 1).time);
            if (events.size() > 0) {
                saveInBatches(events);
            } else {
                events.clear();
            }
        } else {
            writeBatchFile(events, events.get(0).getTime(), events.get(events.size() - 1).getTime());
        }
    }

    /**
     * 将一批数据写入到磁盘上
     *
     * @param events    数据的集合，可能是全部数据，也可能是没有超过规定数量的一批数据
     * @param startTime 数据开始时间
     * @param endTime   数据结束时间
     */
    private void writeBatchFile(List<ReplayDrawData> events, int startTime, int endTime) {
        // The draw directory is resolved lazily from the app's external downloads folder and reset
        // by release.
        if (TextUtils.isEmpty(drawDir))
            drawDir = LiveSdk.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "draw";

        File batchFile = new File(drawDir);
        if (!batchFile.exists()) {
            batchFile.mkdirs();
        }

        // Events are written with Java object serialization, e.g. to 0_5000.class for start 0 and
        // end 5000.
        String fileName = drawDir + File.separator + startTime + "_" + endTime + ".class";
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream(new File(fileName));
            oos = new ObjectOutputStream(fos);
            oos.writeObject(events);
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignore) {
                    ignore.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException ignore) {
                    ignore.printStackTrace();
                }
            }
        }
        // The range is recorded after the write attempt whether or not the write succeeded.
        DrawTimeBean drawTime = new DrawTimeBean();
        drawTime.setEndTime(endTime);
        drawTime.setStartTime(startTime);
        drawTime.setFileName(fileName);
        drawTime.setIsWrite(true);
        // The id equals the bean's index in the list, which DrawLoadTask uses to find the
        // following range at id + 1.
        drawTime.setId(store.getDrawTimes().size());
        store.getDrawTimes().add(drawTime);
    }

    /**
     * Setting the cancel flag makes a running load return at its next check; both references are
     * dropped so a new task can start.
     */
    private void stopLoadTask() {
        if (loadTask != null) {
            loadTask.cancel();
            loadTask = null;
        }

        if (loadThread != null) {
            loadThread.interrupt();
            loadThread = null;
        }
    }

    private void stopFetchTask() {
        if (fetchTask != null) {
            fetchTask.cancel();
            fetchTask = null;
        }

        if (fetchThread != null) {
            fetchThread.interrupt();
            fetchThread = null;
        }
    }

    public static ReplayDataManager getInstance() {
        if (instance == null) {
            synchronized (ReplayDataManager.class) {
                if (instance == null) {
                    instance = new ReplayDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Nulls the shared instance first, then clears this object's store, params, tasks and
     * directory; references already held keep pointing to this emptied object.
     */
    public void release() {
        instance = null;
        if (store != null) {
            store.clear();
        }
        if (params != null) {
            params.clear();
        }
        stopLoadTask();
        stopFetchTask();
        drawDir = null;
    }

    /**
     * Registers a range in store without writing any data; its file name joins the times with a
     * dash and has no extension, unlike writeBatchFile.
     */
    public void addSegment(int start, int end) {
        if (TextUtils.isEmpty(drawDir))
            drawDir = LiveSdk.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "draw";

        String fileName = drawDir + File.separator + start + "-" + end;
        DrawTimeBean drawTime = new DrawTimeBean();
        drawTime.setEndTime(end);
        drawTime.setStartTime(start);
        drawTime.setFileName(fileName);
        drawTime.setIsWrite(true);
        drawTime.setId(store.getDrawTimes().size() - 1);
        store.getDrawTimes().add(drawTime);
    }

    /**
     * Chooses the disk path when store.hasDrawTimeAtOrAfter(timeOut) is true and the online
     * snapshot path otherwise. A null dispatcher returns before anything changes, including the
     * position.
     */
    public void onPlaybackSeek(DocView dispatcher,
                               String recordId,
                               String userId,
                               long time,
                               int page,
                               long timeOut) {
        if (dispatcher == null) {
            return;
        }
        boolean hasOfflineData = store.hasDrawTimeAtOrAfter(timeOut);
        this.dispatcher = dispatcher;
        // On the disk path, files are read again when store.isSynced(time) is false, when time is
        // before the last seek position, or when time lies in neither the cached current batch nor
        // the cached next one; otherwise the cached batches are used directly.
        if (hasOfflineData) {
            // 有磁盘数据则直接绘画，完全由播放器控制
            // 停掉在线获取绘画数据的线程
            stopFetchTask();
            // 同步文件（包括当前时间及下一段绘画数据时间段）中都没有所需要的绘画数据
            if ((!store.isSynced(time) || time < store.getPosition())
                    || (
                    !((store.getCurrentTime() != null
                            && store.getPendingDraws() != null
                            && store.getPendingDraws().size() > 0
                            && store.getCurrentTime().getStartTime() <= time
                            && store.getCurrentTime().getEndTime() > time) ||
                            (store.getNextDrawTime() != null
                                    && store.getNextDraws() != null
                                    && store.getNextDraws().size() > 0
                                    && store.getNextDrawTime().getStartTime() <= time
                                    && store.getNextDrawTime().getEndTime() > time))
            )) {
                // A backwards seek stops any running load, clears the whiteboard and calls
                // store.zeroDrawTimes before a new load task walks the ranges for the new time.
                if (time < store.getPosition()) {
                    /*
                     * reader没同步
                     * seek到了之前的时间
                     * 停止之前的文件读取
                     * */
                    stopLoadTask();
                    // 清空掉当前展示的白板
                    dispatcher.clearDrawing();
                    store.zeroDrawTimes();
                    loadTask = new DrawLoadTask(time);
                    loadThread = new Thread(loadTask);
                    loadThread.start();
                } else {
                    /*
                     * 读取任务未在执行时才重新读取文件
                     * */
                    if (loadTask == null || loadTask.isCancelled()) {
                        loadTask = new DrawLoadTask(time);
                        loadThread = new Thread(loadTask);
                        loadThread.start();
                    }
                }
            } else {
                // 是否直接进入了某段绘画数据的时间段
                if (store.getCurrentTime() != null
                        && store.getPendingDraws() != null
                        && store.getPendingDraws().size() > 0
                        && store.getCurrentTime().getStartTime() <= time
                        && store.getCurrentTime().getEndTime() > time) {
                    sendEvents(dispatcher, time, store.getPendingDraws(), store.getCurrentTime());
                } else {
                    store.setCurrentDrawState(store.getNextDrawTime(), store.getNextDraws());
                    store.setNextDrawState(null, null);
                    sendEvents(dispatcher, time, store.getPendingDraws(), store.getCurrentTime());
                }
            }
        } else {
            // 如果在线数据的请求正在执行，则不处理
            if (fetchTask != null && !fetchTask.isCancelled()) {
                return;
            }
            // 如果请求参数与缓存一致，并且有缓存的绘画数据，则直接发送绘画数据
            if (recordId.equals(store.getRecordId())
                    && page == store.getCurrentPage()
                    && userId.equals(store.getUserId())
                    && store.getDraws() != null
                    && store.getDraws().size() > 0) {
                sendEvents(dispatcher, time, store.getDraws(), null);
            } else {
                // Otherwise the cache key is replaced, the cached draws dropped and a new fetch
                // started for this time.
                stopFetchTask();
                store.setRecordId(recordId);
                store.setCurrentPage(page);
                store.setUserId(userId);
                store.setDraws(null);
                fetchTask = new DrawFetchTask(time);
                fetchThread = new Thread(fetchTask);
                fetchThread.start();
            }
        }
        // The saved position lets the next call detect a backwards seek.
        store.setPosition(time);
    }

    public void setParams(Map<String, String> params) {
        this.params.clear();
        this.params.putAll(params);
    }

    /**
     * Parses a JSON array of draw events, sorts them by time and writes them to disk: above 600
     * events saveInBatches splits them using the events' own times, otherwise one file is written
     * under the caller's startTime and endTime. Any parsing error drops the whole array and
     * nothing is written.
     */
    public void loadDrawData(JSONArray data, int startTime, int endTime) {
        if (store == null) {
            store = new ReplayDrawManager();
        }
        List<ReplayDrawData> drawDataList;
        try {
            drawDataList = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject drawEvent = data.getJSONObject(i);
                ReplayDrawData drawData = new ReplayDrawData(drawEvent);
                drawDataList.add(drawData);
            }
            Collections.sort(drawDataList, new Comparator<ReplayDrawData>() {
                @Override
                public int compare(ReplayDrawData drawData1, ReplayDrawData drawData2) {
                    return drawData1.time - drawData2.time;
                }
            });
            if (data.length() > MAX_BATCH_SIZE) {
                saveInBatches(drawDataList);
            } else {
                writeBatchFile(drawDataList, startTime, endTime);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public void flush() {
        store.resetAll();
    }

    /**
     * 加载绘画数据文件的线程
     */
    private class DrawLoadTask implements Runnable {
        /**
         * Playback time this load draws up to, fixed when the task is created.
         */
        private long time;
        protected boolean cancelled;

        public DrawLoadTask(long time) {
            this.time = time;
        }

        public void cancel() {
            this.cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            // Walks every recorded range in order, skipping those whose dpTime already equals
            // their end, reads each file and sends its events up to time. The range containing
            // time is cached as the current batch and the range at id + 1 is read ahead as the
            // next, so later seeks inside either need no file read.
            Iterator<DrawTimeBean> iterator = store.getDrawTimes().iterator();
            while (iterator.hasNext()) {
                // Cancellation is checked around each blocking read and before each send, so a
                // superseded task stops without drawing stale data.
                if (cancelled) {
                    return;
                }
                DrawTimeBean bean = iterator.next();
                if (bean.getDpTime() == bean.getEndTime()) continue;
                List<ReplayDrawData> drawDataList = store.readDrawsFromFile(bean.getFileName());
                if (cancelled) {
                    return;
                }
                sendEvents(dispatcher, time, drawDataList, bean);
                if (cancelled) {
                    return;
                }
                if (bean.getEndTime() > time
                        && bean.getStartTime() <= time) {
                    store.setCurrentDrawState(bean, drawDataList);
                    if (store.getDrawTimes().size() > bean.getId() + 1) {
                        DrawTimeBean nextTimes = store.getDrawTimes().get(bean.getId() + 1);
                        List<ReplayDrawData> nextDraws = store.readDrawsFromFile(nextTimes.getFileName());
                        store.setNextDrawState(nextTimes, nextDraws);
                    }
                }
            }
            // Marking itself cancelled on completion lets onPlaybackSeek see that no load is
            // running and start a new one.
            cancel();
        }
    }

    /**
     * 加载在线绘画数据的线程
     */
    private class DrawFetchTask implements Runnable {
        private long time;
        protected boolean cancelled;

        public DrawFetchTask(long time) {
            this.time = time;
        }

        public void cancel() {
            this.cancelled = true;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            // Requests a snapshot for the record, page and user saved in store, with the current
            // params.
            List<ReplayDrawData> data = store.requestSnapshot(
                    store.getRecordId(),
                    store.getCurrentPage(),
                    store.getUserId(),
                    params
            );
            // A fetch cancelled during the request discards its result.
            if (cancelled) {
                return;
            }
            store.getDraws().clear();
            store.getDraws().addAll(data);
            sendEvents(dispatcher, time, store.getDraws(), null);
            // Marking itself cancelled on completion unblocks the early return in onPlaybackSeek.
            cancel();
        }
    }
}
