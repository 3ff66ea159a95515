/*
 * Parses the vod part of a replay playback response into video sources grouped by quality, a flat
 * list of audio URLs, a duration and a pcmToken, then looks up a URL by media type, quality and
 * line index. Each video keeps its own URL list: secure URLs are preferred, and plain ones are
 * rewritten to https only when no secure object is present. Audio URLs from all entries are pooled
 * into one list. getUrl dispatches to getSoundUrl or getVideoUrl, and getNextIndex advances the
 * line index with wrap-around so a caller can move on to the next line.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.player.BasePlayer.MediaType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayPlayInfo {

    /**
     * Keyed by quality; a later video with the same quality replaces the earlier value while the
     * key keeps its first insertion position, which fixes the order seen by getQualities and
     * getFirstVideo.
     */
    public LinkedHashMap<Integer, ReplayVideo> videos = new LinkedHashMap<>();

    /**
     * Holds primary then backup for each audio entry in array order, for example two entries with
     * both URLs give [primary1, backup1, primary2, backup2]; sound line indexes refer to positions
     * in this list.
     */
    public ArrayList<String> soundUrls = new ArrayList<String>();

    private int duration;

    private String pcmToken;

    /**
     * When vod, video, audio or duration is absent, the matching fields keep their empty or zero
     * defaults instead of throwing.
     */
    public ReplayPlayInfo(JSONObject jsonRes) throws JSONException {
        super();
        if (jsonRes.has("vod")) {
            JSONObject jsonVod = jsonRes.getJSONObject("vod");
            if (jsonVod != null) {
                if (jsonVod.has("video")) {
                    JSONArray jsonArrayVideo = jsonVod.getJSONArray("video");
                    for (int i = 0; i < jsonArrayVideo.length(); i++) {
                        JSONObject jsonVideo = jsonArrayVideo.getJSONObject(i);
                        ReplayVideo video = new ReplayVideo();
                        ArrayList<String> urls = new ArrayList<>();
                        if (jsonVideo != null) {
                            // Secure URLs win; the plain primary and backup are read only when the
                            // entry has no secure object.
                            if (!addSecureUrls(urls, jsonVideo)) {
                                addHttpsUrls(urls, jsonVideo);
                            }
                            video.setUrls(urls);
                            // A video without a quality key is stored under key 0 and keeps
                            // quality 0 in its own field.
                            int quality = 0;
                            if (jsonVideo.has("quality")) {
                                quality = jsonVideo.getInt("quality");
                                video.setQuality(quality);
                            }
                            if (jsonVideo.has("desp")) {
                                video.setDesp(jsonVideo.getString("desp"));
                            }
                            videos.put(quality, video);
                        }
                    }
                }
                if (jsonVod.has("audio")) {
                    JSONArray jsonArrayAudio = jsonVod.getJSONArray("audio");
                    for (int j = 0; j < jsonArrayAudio.length(); j++) {
                        JSONObject jsonAudio = jsonArrayAudio.getJSONObject(j);
                        // Audio follows the same secure-first rule as video, but its plain URLs
                        // are added unchanged, without the https rewrite.
                        if (!addSecureAudioUrls(jsonAudio)) {
                            addAudioUrls(jsonAudio);
                        }
                    }
                }
                if (jsonVod.has("duration")) {
                    duration = jsonVod.getInt("duration");
                }
                if (jsonVod.has("pcmToken")) {
                    pcmToken = jsonVod.getString("pcmToken");
                }
            }
        }
    }

    /**
     * Returns true as soon as a secure object exists, even when it yields no non-empty URL, so the
     * caller then skips the plain URLs for that entry.
     */
    private boolean addSecureAudioUrls(JSONObject jsonAudio) throws JSONException {
        if (jsonAudio != null) {
            if (jsonAudio.has("secure")) {
                JSONObject secure = jsonAudio.getJSONObject("secure");
                if (secure != null) {
                    if (secure.has("primary")) {
                        String sUrlPrimary = secure.getString("primary");
                        if (!TextUtils.isEmpty(sUrlPrimary))
                            soundUrls.add(sUrlPrimary);
                    }
                    if (secure.has("backup")) {
                        String sUrlBackup = secure.getString("backup");
                        if (!TextUtils.isEmpty(sUrlBackup))
                            soundUrls.add(sUrlBackup);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private void addAudioUrls(JSONObject jsonAudio) throws JSONException {
        if (jsonAudio != null) {
            if (jsonAudio.has("primary")) {
                String sUrlPrimary = jsonAudio.getString("primary");
                if (!TextUtils.isEmpty(sUrlPrimary))
                    soundUrls.add(sUrlPrimary);
            }
            if (jsonAudio.has("backup")) {
                String sUrlBackup = jsonAudio.getString("backup");
                if (!TextUtils.isEmpty(sUrlBackup))
                    soundUrls.add(sUrlBackup);
            }
        }
    }

    private void addHttpsUrls(ArrayList<String> urls, JSONObject jsonVideo) throws JSONException {
        if (jsonVideo != null) {
            if (jsonVideo.has("primary")) {
                String sUrlPrimary = jsonVideo.getString("primary");
                if (!TextUtils.isEmpty(sUrlPrimary)) {
                    sUrlPrimary = sUrlPrimary.replace("http", "https");
                    urls.add(sUrlPrimary);
                }
            }
            if (jsonVideo.has("backup")) {
                String sUrlBackup = jsonVideo.getString("backup");
                if (!TextUtils.isEmpty(sUrlBackup)) {
                    sUrlBackup = sUrlBackup.replace("http", "https");
                    urls.add(sUrlBackup);
                }
            }
        }
    }

    /**
     * 获取https地址 不存在返回false
     */
    private boolean addSecureUrls(ArrayList<String> urls, JSONObject jsonVideo) throws JSONException {
        if (jsonVideo != null) {
            if (jsonVideo.has("secure")) {
                JSONObject secure = jsonVideo.getJSONObject("secure");
                if (secure != null) {
                    if (secure.has("primary")) {
                        String sUrlPrimary = secure.getString("primary");
                        if (!TextUtils.isEmpty(sUrlPrimary)) {
                            urls.add(sUrlPrimary);
                        }
                    }
                    if (secure.has("backup")) {
                        String sUrlBackup = secure.getString("backup");
                        if (!TextUtils.isEmpty(sUrlBackup)) {
                            urls.add(sUrlBackup);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null when there are no sound URLs or selectLine is not below their count, for
     * example index 2 with 2 URLs gives null; a negative index is not checked and makes
     * ArrayList.get throw.
     */
    public String getSoundUrl(int selectLine) {
        int lineCount = soundUrls.size();
        if (lineCount>0&&lineCount>selectLine){
            return soundUrls.get(selectLine);
        }
        return null;
    }

    /**
     * Returns the quality info of the first quality key inserted into videos, or null when no
     * video was parsed.
     */
    public ReplayQualityInfo getFirstVideo() {
        List<ReplayQualityInfo> qualities = getQualities();
        if (qualities.size() > 0) {
            return qualities.get(0);
        } else {
            return null;
        }
    }

    public int getDuration() {
        return duration;
    }

    /**
     * The sound type steps through soundUrls; any other type steps through the lines of
     * selectQuality. When the next index would not be below the line count, it restarts at 0.
     */
    public int getNextIndex(MediaType type, int selectQuality, int selectLine) {
        // Example: with 3 lines, selectLine 0 gives 1 and selectLine 2 gives 0; with no lines, or
        // with an unknown quality whose line list is empty, the result is always 0.
        if (type == MediaType.SOUND){
            if (soundUrls!=null&&selectLine+1<soundUrls.size()){
                selectLine++;
            }else{
                selectLine = 0;
            }
        }else{
            List<ReplayLineInfo> videoLines = getVideoLines(selectQuality);
            if (videoLines!=null&&selectLine+1<videoLines.size()){
                selectLine++;
            }else{
                selectLine = 0;
            }
        }
        return selectLine;
    }

    public String getPcmToken() {
        return pcmToken;
    }

    /**
     * Any type other than SOUND is treated as video, so selectQuality matters only for video.
     */
    public String getUrl(MediaType type, int selectQuality, int selectLine) {
        if (type==MediaType.SOUND){
            return getSoundUrl(selectLine);
        }else{
            return getVideoUrl(selectQuality, selectLine);
        }
    }

    /**
     * Builds a new list on each call, in the insertion order of videos; changing that list does
     * not affect videos.
     */
    public List<ReplayQualityInfo> getQualities() {
        List<ReplayQualityInfo> qualities = new ArrayList<ReplayQualityInfo>();
        for (Map.Entry<Integer, ReplayVideo> entry : videos.entrySet()) {
            ReplayVideo replayVideo = entry.getValue();
            ReplayQualityInfo replayQualityInfo = new ReplayQualityInfo();
            replayQualityInfo.setQuality(replayVideo.getQuality());
            replayQualityInfo.setDesc(replayVideo.getDesp());
            qualities.add(replayQualityInfo);
        }
        return qualities;
    }

    /**
     * Only labels are produced, "line1" to "lineN" for N sound URLs; the URLs themselves are
     * fetched by index through getSoundUrl.
     */
    public List<ReplayLineInfo> getSoundLines() {
        List<ReplayLineInfo> soundLines = new ArrayList<ReplayLineInfo>();
        for (int i = 0; i < soundUrls.size(); i++) {
            ReplayLineInfo line = new ReplayLineInfo();
            line.setLine("line" + (i + 1));
            soundLines.add(line);
        }
        return soundLines;
    }

    /**
     * Stops at the first video whose quality matches and makes one label per URL; a quality with
     * no match gives an empty list.
     */
    public List<ReplayLineInfo> getVideoLines(int selectQuality) {
        List<ReplayLineInfo> videoLines = new ArrayList<ReplayLineInfo>();
        for (ReplayVideo replayVideo : videos.values()) {
            if (replayVideo.getQuality() == selectQuality) {
                List<String> urls = replayVideo.getUrls();
                for (int i = 0; i < urls.size(); i++) {
                    ReplayLineInfo line = new ReplayLineInfo();
                    line.setLine("line" + (i + 1));
                    videoLines.add(line);
                }
                break;
            }
        }
        return videoLines;
    }

    /**
     * Scans videos and compares each video's own quality field instead of using the map key, and
     * returns null when no video matches or selectLine is not below that video's URL count.
     */
    public String getVideoUrl(int selectQuality, int selectLine) {
        for (Map.Entry<Integer, ReplayVideo> entry : videos.entrySet()) {
            ReplayVideo replayVideo = entry.getValue();
            if (replayVideo.getQuality() == selectQuality) {
                if (replayVideo!=null){
                    int lineCount = replayVideo.getUrls().size();
                    if (lineCount > 0&&lineCount>selectLine) {
                        String s = replayVideo.getUrls().get(selectLine);
                        return s;
                    }
                }
                break;
            }
        }
        return null;
    }

    /**
     * Holder for one quality level: its quality code, description and ordered URL list, where the
     * list index is the line index used by the lookups.
     */
    public static class ReplayVideo {
        int quality;

        String desp;

        List<String> urls;

        public String getDesp() {
            return desp;
        }

        public int getQuality() {
            return quality;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setDesp(String desp) {
            this.desp = desp;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public String toString() {
            return "ReplayVideo{" + "desp='" + desp + '\'' + ", urls=" + urls + '}';
        }
    }
}
