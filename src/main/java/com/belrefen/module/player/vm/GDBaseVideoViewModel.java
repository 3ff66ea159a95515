/*
 * Base view model that, between onCreate and onDestroy, listens on EventBus for PlaybackFlag
 * events on the main thread and passes their enabled flag to the BackgroundPlayCallback that was
 * last set.
 */
package com.belrefen.module.player.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belrefen.module.player.state.PlaybackFlag;
import com.garbenor.commonsdk.vm.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 统一视频 VM 生命周期。
 */
public class GDBaseVideoViewModel extends BaseViewModel implements BackgroundPlay.BackgroundPlayHost {

    /**
     * Single receiver: setting a new one replaces the old one, and null stops delivery.
     */
    private BackgroundPlay.BackgroundPlayCallback backgroundCallback;

    public GDBaseVideoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setBackgroundCallback(BackgroundPlay.BackgroundPlayCallback callback) {
        this.backgroundCallback = callback;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackgroundPlayEvent(PlaybackFlag event) {
        boolean enable = event.getEnabled();
        // Events that arrive before any callback is set are dropped, not queued.
        if (backgroundCallback != null) {
            backgroundCallback.updateBackgroundPlayStatus(enable);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops the bus from calling this instance once it is destroyed.
        unregisterEventBus();
    }
}
