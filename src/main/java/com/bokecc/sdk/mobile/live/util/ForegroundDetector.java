/*
 * Tracks whether any activity of the application is resumed and tells registered listeners when
 * that changes. init creates the single instance and registers it for activity lifecycle
 * callbacks; getInstance throws until init has run. A resume switches to foreground at once, while
 * a pause only posts a delayed check, so moving between activities (pause, then resume within 500
 * ms) cancels the check and raises no background event. Listeners are held in a copy-on-write
 * list, so they can be added or removed while a notification loop runs.
 */
package com.bokecc.sdk.mobile.live.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.bokecc.sdk.mobile.live.log.Logger2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    /**
     * Delay between a pause and the background check; a resume inside this window cancels the
     * check.
     */
    private static final long DEBOUNCE_MS = 500l;
    private static ForegroundDetector instance;
    private List<Listener> listeners;
    private boolean inForeground;
    /**
     * True from a pause until the next resume; the delayed check needs both this and inForeground
     * to report background.
     */
    private boolean paused;
    private Handler handler;
    /**
     * The one outstanding delayed background check, kept so that a later pause or resume can
     * cancel it.
     */
    private Runnable pendingRunnable;

    public static ForegroundDetector getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke "
                    + "at least once with parameterised init");
        } else {
            return instance;
        }
    }

    public static ForegroundDetector init(Application application) {
        if (instance == null) {
            // The second null check inside the lock keeps concurrent first calls from creating and
            // registering two detectors.
            synchronized (ForegroundDetector.class) {
                if (instance == null) {
                    // 创建该实例
                    instance = new ForegroundDetector();
                    application.registerActivityLifecycleCallbacks(instance);
                }
            }
        }
        return instance;
    }

    public ForegroundDetector() {
        this.inForeground = false;
        this.paused = true;
        // Handler() binds to the calling thread's Looper, so the constructor must run on a thread
        // that has one, such as the main thread; the delayed checks run on that thread.
        this.handler = new Handler();
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public boolean isInBackground() {
        return !inForeground;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // Cancels the check left by an earlier pause, so only the newest pause has one scheduled.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        handler.postDelayed(pendingRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: a pause at 0 ms and a resume at 200 ms clear paused and remove this
                // runnable; with no resume, at 500 ms inForeground becomes false and each listener
                // gets onBackground.
                if (inForeground && paused) {
                    inForeground = false;
                    Logger2.info(ForegroundDetector.class, "went background");
                    for (Listener listener : listeners) {
                        // Catching per listener keeps one failing listener from stopping
                        // notification of the rest.
                        try {
                            listener.onBackground();
                        } catch (Exception e) {
                            Logger2.error(ForegroundDetector.class, "Listener threw exception!: " + e);
                        }
                    }
                } else {
                    Log.i(ForegroundDetector.class.getSimpleName(), "still foreground");
                }
            }
        }, DEBOUNCE_MS);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Read before inForeground is set so that only a background-to-foreground change notifies;
        // the first resume after construction counts, since inForeground starts false.
        boolean wasBackground = !inForeground;
        inForeground = true;
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        if (wasBackground) {
            Logger2.debug(ForegroundDetector.class, "went foreground");
            for (Listener listener : listeners) {
                try {
                    listener.onForeground();
                } catch (Exception e) {
                    Logger2.error(ForegroundDetector.class, "Listener threw exception!: " + e);
                }
            }
        } else {
            Log.i(ForegroundDetector.class.getSimpleName(), "still foreground");
        }
    }

    /**
     * The remaining lifecycle callbacks are left empty because the state depends only on pause and
     * resume.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public interface Listener {
        void onBackground();
        void onForeground();
    }
}
