// Stand-in for socket.io's Emitter, in the version the CC live SDK carries (it sends without a
// buffer, which the served socket.io-client has no call for): written from the calls in this tree.
// Listeners by event name; emit calls the ones registered for it, once-listeners a single time.
package io.socket.emitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Emitter {

    public interface Listener {
        void call(Object... args);
    }

    private final Map<String, List<Listener>> listeners = new LinkedHashMap<>();
    private final List<Listener> once = new ArrayList<>();

    public synchronized Emitter on(String event, Listener listener) {
        listeners.computeIfAbsent(event, e -> new ArrayList<>()).add(listener);
        return this;
    }

    public synchronized Emitter once(String event, Listener listener) {
        on(event, listener);
        once.add(listener);
        return this;
    }

    /** Removes every listener. */
    public synchronized Emitter off() {
        listeners.clear();
        once.clear();
        return this;
    }

    public Emitter emit(String event, Object... args) {
        List<Listener> targets;
        synchronized (this) {
            List<Listener> registered = listeners.get(event);
            if (registered == null) {
                return this;
            }
            targets = new ArrayList<>(registered);
            for (Listener listener : targets) {
                if (once.remove(listener)) {
                    registered.remove(listener);
                }
            }
        }
        for (Listener listener : targets) {
            listener.call(args);
        }
        return this;
    }
}
