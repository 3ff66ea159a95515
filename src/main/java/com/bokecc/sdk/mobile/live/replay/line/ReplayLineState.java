/*
 * Pairs an enabled flag, false by default, with the LineParams for a line; lineParams stays null
 * until setLineParams is called, and each setter changes its field on its own.
 */
package com.bokecc.sdk.mobile.live.replay.line;

import com.bokecc.sdk.mobile.live.replay.param.LineParams;

@SuppressWarnings("all")
public class ReplayLineState {
    /**
     * 判断是否可用
     */
    private boolean enabled = false;
    private LineParams lineParams;

    public LineParams getLineParams() {
        return lineParams;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLineParams(LineParams lineParams) {
        this.lineParams = lineParams;
    }
}
