/*
 * Static device helpers: screen size from a Context's display metrics, a semicolon-separated
 * system-info string built from SystemInfoUtils values, and a check that rules out one device
 * model at one SDK level.
 */
package com.bokecc.sdk.mobile.live.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.bokecc.common.utils.SystemInfoUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DeviceUtils {

	/**
	 * SDK_INT value that, together with the "MI 5" model, makes isNotBuggyMi5 return false.
	 */
	private static final int BUGGY_SDK_LEVEL = 24;
	
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.heightPixels;
	}
	
	public static String getSystemInfoParams() {
		String ppm = "", psv = "";
		try {
			psv = URLEncoder.encode(SystemInfoUtils.getSystemVersion(), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			ppm = URLEncoder.encode(SystemInfoUtils.getPhoneModel(), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String size = SystemInfoUtils.getScreenWidth() + "*" + SystemInfoUtils.getScreenHeight();
		// Example: version 7.0, model "A B", size 1080 by 1920 gives
		// sv=7.0;pm=A+B;ss=1080*1920;did= followed by the device id and a closing semicolon; an
		// encoding failure leaves sv or pm empty.
		String params = "sv="+psv + ";pm="+ppm + ";ss="+ size+";did="+SystemInfoUtils.getDeviceId()+";";
		return params;
	}
	
	/**
	 * Returns false only when the model is exactly "MI 5" and SDK_INT equals 24; every other
	 * device gets true.
	 */
	public static boolean isNotBuggyMi5() {
		if ("MI 5".equals(Build.MODEL)) {
			if (Build.VERSION.SDK_INT == BUGGY_SDK_LEVEL) {
				return false;
			}
		}
		return true;
	}
}
