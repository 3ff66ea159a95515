/*
 * Holds playback state for replay whiteboard drawing: all draws, the time segments, the current
 * and next segment with their draws, and the current page. It also keeps the record id, the user
 * id and the playback position. Callers drive it through setters; nothing here advances state by
 * itself. Draws arrive either from a Java-serialized file or from a snapshot HTTP request, whose
 * JSON is parsed, sorted by time and appended to the shared draws list. reset, resetAll and clear
 * each drop a different part of this state.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.logging.Logger2;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

public class ReplayDrawManager {
    private static final String TAG = "com.bokecc.sdk.mobile.live.replay.a.b";
    /**
     * parseDraws appends here through getDraws. setDraws swaps in the caller's list, so later
     * appends and clears act on that caller's object.
     */
    private List<ReplayDrawData> draws;

    /**
     * Created lazily by getDrawTimes. As a CopyOnWriteArrayList, its loops in isSynced and
     * hasDrawTimeAtOrAfter iterate over a snapshot and do not fail if another thread changes the
     * list.
     */
    private CopyOnWriteArrayList<DrawTimeBean> drawTimes = null;

    private DrawTimeBean currentTime = null;
    private List<ReplayDrawData> pendingDraws = null;

    private DrawTimeBean nextDrawTime = null;
    private List<ReplayDrawData> nextDraws = null;

    private long position;
    /**
     * -1 means no page has been set yet; resetAll restores it.
     */
    private int currentPage = -1;
    private String recordId = "";
    private String userId = "";
    
    /**
     * Lazily creates an empty list so callers never get null. The list returned is the stored one,
     * so edits to it change manager state.
     */
    public List<ReplayDrawData> getPendingDraws() {
    	if(pendingDraws == null)
    		pendingDraws = new ArrayList<ReplayDrawData>();
		return pendingDraws;
	}
    public String getRecordId() {
    	return recordId;
    }
    
    public DrawTimeBean getCurrentTime(){
    	return currentTime;
    }

    public int getCurrentPage() {
    	return currentPage;
    }
    public CopyOnWriteArrayList<DrawTimeBean> getDrawTimes() {
        if(drawTimes == null){
            drawTimes = new CopyOnWriteArrayList<DrawTimeBean>();
        }
        return drawTimes;
    }

    public long getPosition(){
        return position;
    }

    public void setCurrentPage(int pageNum){
    	currentPage = pageNum; 
    }
    
    /**
     * Keeps the caller's list, not a copy. reset later clears that same object, which empties it
     * for the caller too.
     */
    public void setCurrentDrawState(DrawTimeBean time, List<ReplayDrawData> pendings) {
    	currentTime = time;
    	pendingDraws = pendings;
    }
    
    public void setDraws(LinkedList<ReplayDrawData> reDraws) {
    	draws = reDraws;
    }

    /**
     * True if any segment has endTime >= time. Example: with segments ending at 3000 and 8000,
     * time 5000 gives true and time 9000 gives false. A null or empty segment list gives false.
     */
    public boolean hasDrawTimeAtOrAfter(long time){
        if(drawTimes != null && drawTimes.size() > 0){
            for(DrawTimeBean drawTimeBean : drawTimes) {
                if(drawTimeBean.getEndTime() >= time){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the current and next lists in place before dropping them, so lists passed to
     * setCurrentDrawState or setNextDrawState are emptied as well.
     */
    public void reset(){
        currentTime = null;
        if (pendingDraws != null) {
            pendingDraws.clear();
            pendingDraws = null;
        }

        nextDrawTime = null;
        if (nextDraws != null) {
            nextDraws.clear();
            nextDraws = null;
        }
    }

    public void setNextDrawState(DrawTimeBean nextTime, List<ReplayDrawData> draws) {
        nextDrawTime = nextTime;
        nextDraws = draws;
    }
    
    public DrawTimeBean getNextDrawTime() {
    	return nextDrawTime;
    }
    
    public List<ReplayDrawData> getNextDraws(){
    	if(nextDraws == null) {
    		nextDraws = new ArrayList<ReplayDrawData>();
    	}
		return nextDraws;
    }
    
    public void setRecordId(String pageId) {
    	recordId = pageId;
    }
    
    /**
     * Unsynced if any segment ending before currentPosition has dpTime below its endTime. For
     * example, endTime 5000, dpTime 3000 and currentPosition 6000 give false. With no segments the
     * result is true.
     */
    public boolean isSynced(long currentPosition) {
    	
    	boolean sync = true;
    	
    	if(drawTimes != null && drawTimes.size() > 0){
            for(DrawTimeBean force : drawTimes){
                if(force.getEndTime() < currentPosition && force.getDpTime() < force.getEndTime()){
                    sync = false;
                    break;
                }
            }
        }
    	return sync;
	}
    /**
     * getDrawTimes creates the list if it is null, which makes the later direct loop over
     * drawTimes safe from a null dereference. After this call, every segment with endTime > 0 that
     * ended before the position counts as unsynced in isSynced.
     */
    public void zeroDrawTimes(){
        if(getDrawTimes() != null && getDrawTimes().size() > 0){
            for(DrawTimeBean drawTimeBean : drawTimes){
                drawTimeBean.setDpTime(0);
            }
        }
    }

    public void setPosition(long currentPosition) {
    	position = currentPosition;
	}

    /**
     * Reads one serialized object and casts it to a list without checking its element type. Any
     * read or class error is printed and null is returned.
     */
    public List<ReplayDrawData> readDrawsFromFile(String fileName){
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        List<ReplayDrawData> draws = null;
        try {
            fis = new FileInputStream(new File(fileName));
            ois = new ObjectInputStream(fis);
            draws = (List<ReplayDrawData>) ois.readObject();

        } catch(FileNotFoundException e) {
            e.printStackTrace();
        } catch(IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return draws;
    }

    /**
     * Sends userid from replayConfig, along with docId, currentpage and recordId, to the snapshot
     * endpoint with a 10000 ms timeout. On a null reply or a JSON error, the empty list created
     * here is returned. In both cases draws is left unchanged, because parseDraws appends only
     * after a full parse.
     */
    public List<ReplayDrawData> requestSnapshot(String docId, int currentpage, String recordId, Map<String, String> replayConfig) {

        List<ReplayDrawData> list = new CopyOnWriteArrayList<>();

        HashMap<String, String> replayParams = new HashMap<>();
        replayParams.put("userid", replayConfig.get("userid"));
        replayParams.put("docid", docId);
        replayParams.put("currentpage", String.valueOf(currentpage));
        replayParams.put("recordid", recordId);

        String mUrl = "https://view.live-service.example/api/view/replay/v2/draw/snapshot?" + UrlUtil.buildQuery(replayParams);

        Logger2.info(TAG, "[-->start<--] request data:" + mUrl);
        String reply = HttpUtil.get(mUrl, 10000);
        if (reply == null) {
            Logger2.error(TAG, "[-->end<--] request snap draw data failed:" + mUrl);
            return list;
        } else {
            Logger2.error(TAG, "[-->end<--] request snap draw finished:");
            try {
                list = parseDraws(reply);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 解析回放白板数据
     */
    private List<ReplayDrawData> parseDraws(String json) throws JSONException {
        // Requires success to be true; getBoolean throws if the key is missing. It then descends
        // datas, meta and draw, and returns an empty list without touching draws if any of these
        // levels is absent.
        List<ReplayDrawData> drawDatas = new ArrayList<>();

        JSONObject jsonObject = new JSONObject(json);

        boolean success = jsonObject.getBoolean("success");
        if (!success) {
            Logger2.error(TAG, "parse replay snap data failed . success = false");
            return drawDatas;
        }

        JSONObject dataObject = null;
        if (jsonObject.has("datas")) {
            dataObject = jsonObject.getJSONObject("datas");
        }

        if (dataObject == null) {
            Logger2.error(TAG, "pars snapshotInfo has failed: datas == null? " + (dataObject == null));
            return drawDatas;
        }

        JSONObject meta = null;
        if (dataObject.has("meta")) {
            meta = dataObject.getJSONObject("meta");
        }

        if (meta == null) {
            Logger2.error(TAG, "pars snapshotInfo has failed: meta == null? " + (meta == null));
            return drawDatas;
        }

        JSONArray drawsArray = null;
        if (meta.has("draw")) {
            drawsArray = meta.getJSONArray("draw");
        }

        if (drawsArray == null) {
            Logger2.error(TAG,"pars snapshotInfo has failed: draws == null? " + (drawsArray == null));
            return drawDatas;
        }
        
        for (int i = 0; i < drawsArray.length(); i++) {
            JSONObject drawJson = drawsArray.getJSONObject(i);
            ReplayDrawData draw = new ReplayDrawData(drawJson);
            drawDatas.add(draw);
        }
        // Sorts ascending by time. Example: times 2000 and 500 come out as 500, then 2000.
        Collections.sort(drawDatas, new Comparator<ReplayDrawData>() {
            @Override
            public int compare(ReplayDrawData o1, ReplayDrawData o2) {
                return o1.time - o2.time;
            }
        });

        // Only this batch is sorted; the combined draws list is not re-sorted. Repeated snapshots
        // build up until resetAll or clear runs.
        getDraws().addAll(drawDatas);
        return drawDatas;
    }

    public void setUserId(String rlyId) {
    	userId = rlyId;
    }

    /**
     * Leaves the segments, the current and next state, and the position untouched.
     */
    public void resetAll(){
        currentPage = -1;
        recordId = "";
        if(draws != null) {
            draws.clear();
        }
        userId = "";
    }

    public List<ReplayDrawData> getDraws() {
        if(draws == null){
            draws = new ArrayList<ReplayDrawData>();
        }
        return draws;
    }

    public String getUserId() {
    	return userId;
    }

    /**
     * Runs reset, then empties the segments and draws in place and sets position to 0.
     * currentPage, recordId and userId are kept.
     */
    public void clear() {
    	reset();
        if(drawTimes != null){
            drawTimes.clear();
        }
        position = 0;

        if(draws != null){
            draws.clear();
        }
    }
}
