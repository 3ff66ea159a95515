// Stand-in for the CC live SDK's client kind (no registry serves the SDK): written from the calls
// in this tree. Whether a document event comes from a live room or a replay.
package com.bokecc.sdk.mobile.live;

public enum ClientType {
    LIVE,
    REPLAY
}
