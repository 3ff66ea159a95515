// Stand-in for the CC live SDK's event bus (no registry serves the SDK; the tree also names it
// bus.EventBus and event.EventBus, pointed here): written from the calls in this tree, which only
// post: the SDK parts that subscribe (its replay client) are not in the build, so an event reaches
// no one.
package com.bokecc.sdk.mobile.live.eventbus;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}
