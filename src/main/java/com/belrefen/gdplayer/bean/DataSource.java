package com.belrefen.gdplayer.bean;

/**
 * What a video is played from: a url (HLS when it ends in .m3u8 or is marked so), or a vid with
 * its play auth for the Aliyun core.
 */
public class DataSource {

	private final String url;
	private final String vid;
	private final String authInfo;
	private final boolean hls;

	public DataSource(String url, String vid, String authInfo, boolean hls) {
		this.url = url;
		this.vid = vid;
		this.authInfo = authInfo;
		this.hls = hls;
	}

	public String getUrl() {
		return url;
	}

	public String getVid() {
		return vid;
	}

	public String getAuthInfo() {
		return authInfo;
	}

	public boolean isHls() {
		return hls;
	}

	@Override
	public String toString() {
		return "DataSource{url=" + url + ", vid=" + vid + ", hls=" + hls + "}";
	}
}
