// Stand-in for the CC live SDK's network change event on its event bus (no registry serves the
// SDK): written from the calls in this tree. state 1: connected.
package com.bokecc.sdk.mobile.live.event;

public class NetworkChangeEvent {
    private final int state;

    public NetworkChangeEvent(int state) {
        this.state = state;
    }
}
