package com.bokecc.sdk.mobile.live.replay.local;

/**
 * Declares no fields, constructors or methods of its own.
 */
public class ReplayReserved2 {
}
