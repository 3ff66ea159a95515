/*
 * Holds a single private content string with no accessors.
 */
package com.bokecc.sdk.mobile.live.replay.local;

public class ReplayContent {
    private String content;
}
