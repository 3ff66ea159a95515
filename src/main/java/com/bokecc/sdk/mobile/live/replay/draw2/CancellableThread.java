/*
 * Thread with a cancel flag that subclasses check to stop early.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

/**
 * 可取消的线程，便于状态判断
 */
public class CancellableThread extends Thread {

    protected boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
