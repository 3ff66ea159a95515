/*
 * Pairs a numeric quality level with its display text; both fields are mutable, and toString
 * prints them as ReplayQualityinfo{quality=..., desc=...}.
 */
package com.bokecc.sdk.mobile.live.model;

public class ReplayQuality {
	
	private String desc;
	private int quality;
	
	public ReplayQuality(int quality, String desc) {
		this.quality = quality;
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public int getQuality() {
		return quality;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	@Override
	public String toString() {
		return "ReplayQualityinfo{" +
				"quality=" + quality +
				", desc=" + desc +
				"}";
	}
}
