/*
 * Keeps the stream name, status, host lists and quality lists of a live session and turns them
 * into an FLV play URL. readFromJson fills the lists from one JSON object. getPlayUrl then uses
 * the secure builder when secure is requested and secure hosts exist, the plain builder when only
 * plain hosts exist, and returns null when there are none. Both builders reset out-of-range
 * indexes to 0 and store their result in playUrl before returning it, so the field holds the last
 * URL built.
 */
package com.bokecc.sdk.mobile.live.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PlayInfo {
    public static final int STATUS_ENDED = 2;
    public static final int STATUS_LIVE = 1;
    public static final int STATUS_NOT_STARTED = 0;
    public static final int STATUS_PLAYBACK = 3;
    /**
     * Unlike the other lists, readFromJson does not clear this one; it is replaced only when an
     * audioStream array is present.
     */
    private List<String> audioStreams = new ArrayList();
    private List<VideoUrl> hosts = new ArrayList();
    private String liveId;
    private List<QualityInfo> multiQualities = new ArrayList();
    private String playUrl;
    private List<QualityInfo> qualities = new ArrayList();
    private List<VideoUrl> secureHosts = new ArrayList();
    private int status;
    private String stream;

    /**
     * Needs a non-empty hosts list, which getPlayUrl checks before calling. The quality list used
     * by the chosen branch must also be non-empty, because index 0 is read after clamping. The hls
     * flag only decides whether qualities or multiQualities supplies the app and suffix. Every URL
     * built here is http and has the form host/app/stream plus suffix .flv.
     */
    private String buildUrl(boolean hls, int hostIndex, int qualityIndex) {
        if (hostIndex >= this.hosts.size() || hostIndex < 0) {
            hostIndex = 0;
        }
        // last host whose address contains "ali1"
        String aliHost = "";
        // Null entries are skipped. An empty aliHost means no host matched, and the requested host
        // is used below.
        for (int i = 0; i < this.hosts.size(); i++) {
            if (this.hosts.get(i) != null && this.hosts.get(i).getUrl().contains("ali1")) {
                aliHost = this.hosts.get(i).getUrl();
            }
        }
        if (!hls || this.multiQualities.size() <= 0) {
            if (qualityIndex >= this.qualities.size() || qualityIndex < 0) {
                qualityIndex = 0;
            }
            this.playUrl = String.format("http://%s/%s/%s%s.flv", new Object[]{this.hosts.get(hostIndex).getUrl(), this.qualities.get(qualityIndex).getApp(), this.stream, this.qualities.get(qualityIndex).getSuffix()});
        } else {
            if (qualityIndex >= this.multiQualities.size() || qualityIndex < 0) {
                qualityIndex = 0;
            }
            if (this.hosts.get(hostIndex) == null || !this.hosts.get(hostIndex).getUrl().contains("ali1")) {
                String format;
                Object[] args;
                if (TextUtils.isEmpty(this.multiQualities.get(qualityIndex).getSuffix()) || TextUtils.isEmpty(aliHost)) {
                    format = "http://%s/%s/%s%s.flv";
                    args = new Object[4];
                    args[0] = this.hosts.get(hostIndex).getUrl();
                    args[1] = this.multiQualities.get(qualityIndex).getApp();
                    args[2] = this.stream;
                    args[3] = this.multiQualities.get(qualityIndex).getSuffix();
                    this.playUrl = String.format(format, args);
                } else {
                    format = "http://%s/%s/%s%s.flv";
                    args = new Object[4];
                    args[0] = aliHost;
                    args[1] = this.multiQualities.get(qualityIndex).getApp();
                    args[2] = this.stream;
                    args[3] = this.multiQualities.get(qualityIndex).getSuffix();
                    this.playUrl = String.format(format, args);
                }
            } else {
                this.playUrl = String.format("http://%s/%s/%s%s.flv", new Object[]{this.hosts.get(hostIndex).getUrl(), this.multiQualities.get(qualityIndex).getApp(), this.stream, this.multiQualities.get(qualityIndex).getSuffix()});
            }
        }
        return this.playUrl;
    }

    /**
     * hostIndex is clamped against secureHosts, not hosts. Without hls or multiQualities, the URL
     * uses https on a secure host together with the qualities list. Otherwise it falls back to the
     * plain hosts over http and applies the same ali1 rule as buildUrl, so a secure request can
     * still return an http URL.
     */
    private String buildSecureUrl(boolean hls, int hostIndex, int qualityIndex) {
        if (hostIndex >= this.secureHosts.size() || hostIndex < 0) {
            hostIndex = 0;
        }
        String aliHost = "";
        for (int i = 0; i < this.hosts.size(); i++) {
            if (this.hosts.get(i) != null && this.hosts.get(i).getUrl().contains("ali1")) {
                aliHost = this.hosts.get(i).getUrl();
            }
        }
        // An empty hosts list forces the https branch, because the hls branch below indexes into
        // hosts.
        if (!hls || this.multiQualities.size() <= 0 || this.hosts.isEmpty()) {
            if (qualityIndex >= this.qualities.size() || qualityIndex < 0) {
                qualityIndex = 0;
            }
            this.playUrl = String.format("https://%s/%s/%s%s.flv", new Object[]{this.secureHosts.get(hostIndex).getUrl(), this.qualities.get(qualityIndex).getApp(), this.stream, this.qualities.get(qualityIndex).getSuffix()});
        } else {
            if (qualityIndex >= this.multiQualities.size() || qualityIndex < 0) {
                qualityIndex = 0;
            }
            // hostIndex was clamped against secureHosts, which can be longer than hosts, so it is
            // checked again before indexing hosts.
            if (hostIndex >= this.hosts.size()) {
                hostIndex = 0;
            }
            if (this.hosts.get(hostIndex) == null || !this.hosts.get(hostIndex).getUrl().contains("ali1")) {
                String format;
                Object[] args;
                if (TextUtils.isEmpty(this.multiQualities.get(qualityIndex).getSuffix()) || TextUtils.isEmpty(aliHost)) {
                    format = "http://%s/%s/%s%s.flv";
                    args = new Object[4];
                    args[0] = this.hosts.get(hostIndex).getUrl();
                    args[1] = this.multiQualities.get(qualityIndex).getApp();
                    args[2] = this.stream;
                    args[3] = this.multiQualities.get(qualityIndex).getSuffix();
                    this.playUrl = String.format(format, args);
                } else {
                    format = "http://%s/%s/%s%s.flv";
                    args = new Object[4];
                    args[0] = aliHost;
                    args[1] = this.multiQualities.get(qualityIndex).getApp();
                    args[2] = this.stream;
                    args[3] = this.multiQualities.get(qualityIndex).getSuffix();
                    this.playUrl = String.format(format, args);
                }
            } else {
                this.playUrl = String.format("http://%s/%s/%s%s.flv", new Object[]{this.hosts.get(hostIndex).getUrl(), this.multiQualities.get(qualityIndex).getApp(), this.stream, this.multiQualities.get(qualityIndex).getSuffix()});
            }
        }
        return this.playUrl;
    }

    /**
     * An out-of-range index falls back to the first stream. An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public String getAudioStream(int i) {
        if (i >= this.audioStreams.size() || i < 0) {
            i = 0;
        }
        return this.audioStreams.get(i);
    }

    public List<String> getAudioStreams() {
        return this.audioStreams;
    }

    /**
     * Returns secure hosts only when they are requested and present, the same choice getPlayUrl
     * makes.
     */
    public List<VideoUrl> getHosts(boolean secure) {
        if (!secure || this.secureHosts.size() <= 0) {
            return this.hosts;
        }
        return this.secureHosts;
    }

    public String getLiveId() {
        return this.liveId;
    }

    public List<QualityInfo> getMultiQualities() {
        return this.multiQualities;
    }

    public String getPlayUrl(boolean hls, boolean secure, int hostIndex, int qualityIndex) {
        if (secure && this.secureHosts.size() > 0) {
            return buildSecureUrl(hls, hostIndex, qualityIndex);
        }
        if (this.hosts.size() > 0) {
            return buildUrl(hls, hostIndex, qualityIndex);
        }
        return null;
    }

    public List<QualityInfo> getQualities() {
        return this.qualities;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStream() {
        return this.stream;
    }

    public void readAudioStreams(JSONArray jsonArray) throws JSONException {
        this.audioStreams.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            this.audioStreams.add(jsonArray.getString(i));
        }
    }

    /**
     * Clears the host and quality lists first, because the read helpers only append. status,
     * stream, host, secureHosts and quality are required keys and throw JSONException when
     * missing. liveId keeps its previous value when its key is absent. Without multiQuality,
     * multiQualities stays empty, which sends both builders down the qualities path.
     */
    public void readFromJson(JSONObject jsonObj) throws JSONException {
        this.hosts.clear();
        this.secureHosts.clear();
        this.qualities.clear();
        this.multiQualities.clear();
        this.status = jsonObj.getInt("status");
        if (jsonObj.has("liveId")) {
            this.liveId = jsonObj.getString("liveId");
        }
        this.stream = jsonObj.getString("stream");
        readHosts(jsonObj.getJSONArray("host"));
        readSecureHosts(jsonObj.getJSONArray("secureHosts"));
        readQualities(jsonObj.getJSONArray("quality"));
        if (jsonObj.has("audioStream")) {
            readAudioStreams(jsonObj.getJSONArray("audioStream"));
        }
        if (jsonObj.has("multiQuality")) {
            readMultiQualities(jsonObj.getJSONArray("multiQuality"));
        }
    }

    /**
     * Appends without clearing, so calling it outside readFromJson adds to whatever hosts are
     * already held.
     */
    public void readHosts(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            this.hosts.add(new VideoUrl(jsonArray.getString(i), false));
        }
    }

    public void readMultiQualities(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            this.multiQualities.add(new QualityInfo(jsonArray.getJSONObject(i)));
        }
    }

    public void readQualities(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            this.qualities.add(new QualityInfo(jsonArray.getJSONObject(i)));
        }
    }

    public void readSecureHosts(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            this.secureHosts.add(new VideoUrl(jsonArray.getString(i), false));
        }
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }
}
