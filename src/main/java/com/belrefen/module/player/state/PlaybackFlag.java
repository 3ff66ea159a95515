package com.belrefen.module.player.state;

/**
 * 播放标志
 */
public class PlaybackFlag {

    /**
     * Defaults to false, so the flag is off until setEnabled(true) is called.
     */
    private boolean enabled;

    /**
     * 获取播放标志状态
     *
     * @return 状态，true标识打开状态
     */
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * 设置播放标志状态
     *
     * @param enabled 新状态
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
