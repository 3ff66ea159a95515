/*
 * Adds nothing to StringListHolder; its list is set and read through setItems and getItems.
 */
package com.bokecc.sdk.mobile.live.replay.line;

@SuppressWarnings("all")
public class ReplayLineList extends StringListHolder {

}
