/*
 * Lets timeline items such as ReplayDocument, ReplayDrawData and ReplayPageStep expose the time at
 * which they occur.
 */
package com.bokecc.sdk.mobile.live.replay.data;

public interface TimedItem {
	int getTime();
}
