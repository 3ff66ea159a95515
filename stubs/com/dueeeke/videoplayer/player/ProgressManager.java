// Stand-in for DKPlayer's ProgressManager (com.dueeeke.videoplayer), no registry serves it:
// where a VideoView subclass keeps the position a url was left at.
package com.dueeeke.videoplayer.player;

public abstract class ProgressManager {
    public abstract void saveProgress(String url, long progress);
}
