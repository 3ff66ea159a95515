/*
 * Parses a play-address response into video qualities, each holding a list of line URLs, plus a
 * flat list of audio URLs, then answers lookups by media type, quality and line index. Only the
 * first entry of "stream" is read, and an empty array throws JSONException. Parsing reads the room
 * settings held by LiveManager, so room info has to be loaded before this constructor runs. Line
 * and quality lists are rebuilt from the parsed lists on every call.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bokecc.sdk.mobile.live.LiveManager;
import com.bokecc.sdk.mobile.live.logging.Logger2;
import com.bokecc.sdk.mobile.live.player.BasePlayer;

public class PlayUrlInfo {

    private static final String TAG = "LivePlayUrlInfo";
    private String upId;
    private String type;
    /**
     * Initialized here so the getters return empty lists rather than null unless setVideos or
     * setAudios is given null.
     */
    private List<VideoQuality> videos = new ArrayList<VideoQuality>();
    private List<AudioStream> audios = new ArrayList<AudioStream>();
    private int docDelayTime;//课件延迟

    public PlayUrlInfo(JSONObject jsonObject) throws JSONException {

        if (jsonObject.has("upId")) {
            this.upId = jsonObject.getString("upId");
        }

        // getJSONArray throws when "stream" is missing, before the length check below can run.
        JSONArray stream = jsonObject.getJSONArray("stream");
        if (stream.length() > 0) {
            JSONObject object = stream.getJSONObject(0);

            if (object.has("type")) {
                this.type = object.getString("type");
            }
            if (object.has("docDelayTime")) {
                this.docDelayTime = object.getInt("docDelayTime");
            }

            if (object.has("videos")) {
                JSONArray array = object.getJSONArray("videos");
                for (int i = 0; i < array.length(); i++) {
                    // The cast assumes each "videos" element is a JSON object; any other value
                    // throws ClassCastException.
                    JSONObject videoJson = (JSONObject) array.get(i);
                    VideoQuality newElem = new VideoQuality(videoJson);
                    // multiQuality 为 0 时只保留第一个清晰度为 0 的视频
                    if (LiveManager.getInstance().getRoomInfo().getMultiQuality() == 0) {
                        // With multiQuality 0, entries before the first quality-0 video are
                        // skipped and the loop stops there, so qualities [2, 0, 0] keep only the
                        // first 0; if no entry has quality 0, videos stays empty.
                        if (newElem.getQuality() == 0) {
                            videos.add(newElem);
                            break;
                        }
                    } else {
                        videos.add(newElem);
                    }
                }
            }
            if (object.has("audios")) {
                JSONArray array = object.getJSONArray("audios");
                for (int i = 0; i < array.length(); i++) {
                    // Each audio entry is read as a bare string, and a non-string element throws
                    // ClassCastException.
                    String stringSteam = (String) array.get(i);
                    this.audios.add(new AudioStream(stringSteam));
                }
            }
        } else {
            throw new JSONException("stream length is 0");
        }
    }

    /**
     * 获取音频的线路列表
     */
    public List<ReplayLineInfo> getAudioLines() {
        // Labels are positions only: three audio URLs give "line1", "line2", "line3", and the URLs
        // themselves are not copied into the ReplayLineInfo.
        List<ReplayLineInfo> lineList = new ArrayList<ReplayLineInfo>();
        for (int i = 0; i < audios.size(); i++) {
            ReplayLineInfo replayLineInfo = new ReplayLineInfo();
            replayLineInfo.setLine("line" + (i + 1));
            lineList.add(replayLineInfo);
        }
        return lineList;
    }

    /**
     * 根据清晰度获得该清晰度的线路列表
     */
    public List<ReplayLineInfo> getLinesForQuality(int quality) {
        // Only the first video with the requested quality is counted; an unknown quality returns
        // an empty list.
        List<ReplayLineInfo> lineList = new ArrayList<ReplayLineInfo>();
        List<VideoQuality> videoList = getVideos();
        for (int i = 0; i < videoList.size(); i++) {
            VideoQuality video = videoList.get(i);
            if (video.getQuality() == quality) {
                List<String> urls = video.getUrls();
                for (int j = 0; j < urls.size(); j++) {
                    ReplayLineInfo replayLineInfo = new ReplayLineInfo();
                    replayLineInfo.setLine("line" + (j + 1));
                    lineList.add(replayLineInfo);
                }
                break;
            }
        }

        return lineList;
    }

    public List<AudioStream> getAudios() {
        return audios;
    }

    /**
     * 获取默认的质量
     */
    public ReplayQuality getDefaultQuality() {
        // The first parsed quality, which under multiQuality 0 is the single quality-0 entry; null
        // when there are no videos.
        List<ReplayQuality> qualities = getQualities();
        if (qualities.size() > 0) {
            ReplayQuality quality = qualities.get(0);
            return quality;
        } else {
            return null;
        }
    }

    /**
     * 课件延迟
     */
    public int getDocDelayTime() {
        return docDelayTime;
    }

    /**
     * 返回下一个线路索引，已是最后一个时回到 0
     */
    public int getNextIndex(BasePlayer.MediaType mediaType, int quality, int index) {
        // Audio cycles over the audio list, video over the lines of the given quality. With three
        // lines, index 0 gives 1, 1 gives 2 and 2 wraps to 0; an index past the end, or an empty
        // list, also gives 0.
        if (mediaType == BasePlayer.MediaType.SOUND) {
            if (audios != null && index < audios.size() - 1) {
                return ++index;
            }
            return 0;
        }
        List<ReplayLineInfo> lines = getLinesForQuality(quality);
        if (lines != null && index < lines.size() - 1) {
            return ++index;
        }
        return 0;
    }

    @Deprecated
    public LineListParams getPlayIndexes() {
        LineListParams lineList = new LineListParams();
        List<AudioStream> audios = getAudios();
        // Holds the positions 0 to n-1 of the audio list, not the URLs.
        List<Integer> lines = new ArrayList<Integer>();
        for (int i = 0; i < audios.size(); i++) {
            lines.add(i);
        }
        lineList.setLines(lines);
        return lineList;
    }

    @Deprecated
    public List<LineQualityParams> getLineInfos() {
        List<LineQualityParams> lineInfos = new ArrayList<LineQualityParams>();
        List<VideoQuality> videoList = getVideos();
        for (int i = 0; i < videoList.size(); i++) {
            VideoQuality video = videoList.get(i);
            LineQualityParams lineQuality = new LineQualityParams();
            List<String> lineUrls = video.getUrls();
            // Each quality gets the positions 0 to n-1 of its own URL list.
            List<Integer> lines = new ArrayList<Integer>();
            for (int j = 0; j < lineUrls.size(); j++) {
                lines.add(j);
            }
            lineQuality.setLines(lines);
            lineQuality.setQuality(video.getQuality());
            lineInfos.add(lineQuality);
        }

        return lineInfos;
    }

    public String getAudioPlayUrl(int playSourceIndex) {
        // An index at or past the list size logs and returns null instead of throwing.
        if (audios != null && audios.size() > playSourceIndex) {
            AudioStream audio = audios.get(playSourceIndex);
            return audio.getUrl();
        } else {
            Logger2.d(TAG, "getAudioPlayUrl:query audio failed by playSourceIndex");
        }
        return null;
    }

    /**
     * Anything other than SOUND, including a null media type, is treated as video.
     */
    public String getPlayUrl(BasePlayer.MediaType mediaType, int quality, int playSourceIndex) {
        if (mediaType == BasePlayer.MediaType.SOUND) {
            return getAudioPlayUrl(playSourceIndex);
        } else {
            return getVideoPlayUrl(quality, playSourceIndex);
        }
    }

    /**
     * Linear search of the given list that returns the first match or null; it does not read this
     * object's own lists.
     */
    public ReplayQuality findQuality(List<ReplayQuality> qualities, int quality) {
        for (int i = 0; i < qualities.size(); i++) {
            ReplayQuality q = qualities.get(i);
            if (q.getQuality() == quality) {
                return q;
            }
        }
        return null;
    }

    /**
     * 获取清晰度列表
     */
    public List<ReplayQuality> getQualities() {
        // Each call builds new ReplayQuality objects in video order, so changing them does not
        // alter the parsed videos.
        List<ReplayQuality> qualities = new ArrayList<ReplayQuality>();
        List<VideoQuality> videoList = getVideos();
        for (int i = 0; i < videoList.size(); i++) {
            VideoQuality video = videoList.get(i);
            ReplayQuality replayQuality = new ReplayQuality(video.getQuality(), video.getDesc());
            qualities.add(replayQuality);
        }
        return qualities;
    }

    public String getType() {
        return type;
    }

    public String getUpId() {
        return upId;
    }

    /**
     * Returns null with a debug log when the quality is absent or the index is past that quality's
     * URL list, and null without a log only when videos was set to null.
     */
    public String getVideoPlayUrl(int quality, int playSourceIndex) {
        List<VideoQuality> videoList = getVideos();
        if (videoList != null) {
            VideoQuality videoQuality = null;
            for (VideoQuality video : videoList) {
                if (video.getQuality() == quality) {
                    videoQuality = video;
                    break;
                }
            }
            if (videoQuality != null) {
                List<String> urlList = videoQuality.getUrls();
                if (urlList.size() > playSourceIndex) {
                    return urlList.get(playSourceIndex);
                } else {
                    Logger2.d(TAG, "getVideoPlayUrl:query video failed by playSourceIndex");
                }
            } else {
                Logger2.d(TAG, "getVideoPlayUrl:query video failed by quality");
            }
        }
        return null;
    }

    public List<VideoQuality> getVideos() {
        return videos;
    }

    public void setAudios(List<AudioStream> audios) {
        this.audios = audios;
    }

    public void setDocDelayTime(int docDelayTime) {
        this.docDelayTime = docDelayTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public void setVideos(List<VideoQuality> videos) {
        this.videos = videos;
    }


    /**
     * Static, so it can be created without a PlayUrlInfo; setUrl replaces the address in place,
     * changing what getAudioPlayUrl returns at that index.
     */
    public static class AudioStream {
        private String url;

        public AudioStream(String _url) {
            url = _url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class VideoQuality {

        private String desc = "";
        private int quality;
        private List<String> urls;

        /**
         * A missing "quality" leaves 0, which passes the multiQuality 0 filter; desc defaults to
         * an empty string, and urls is never null.
         */
        public VideoQuality(JSONObject jsonObject) throws JSONException {
            if (jsonObject.has("quality")) {
                this.quality = jsonObject.getInt("quality");
            }
            if (jsonObject.has("desc")) {
                this.desc = jsonObject.getString("desc");
            }
            this.urls = new ArrayList<String>();
            if (jsonObject.has("videoStream")) {
                JSONArray url = jsonObject.getJSONArray("videoStream");
                for (int j = 0; j < url.length(); j++) {
                    // Each "videoStream" element must be a string; its position becomes the line
                    // index that getVideoPlayUrl takes.
                    this.urls.add((String) url.get(j));
                }
            }
        }

        public String getDesc() {
            return desc;
        }

        public int getQuality() {
            return quality;
        }

        public List<String> getUrls() {
            return urls;
        }
    }
}
