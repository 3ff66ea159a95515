/*
 * Runs WheelView actions by message code on the thread whose looper this handler uses: 1000
 * redraws, 2000 advances a fling scroll, and 3000 reports the selected item. Any other code is
 * ignored.
 */
package app.wheel.handler;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 按消息类型驱动 WheelView 的重绘、惯性滚动与停止处理。
 */
public final class WheelHandler extends Handler {

    /**
     * Target view fixed at construction; every message acts on it.
     */
    private final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_STOP_SCROLL = 3000;

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MSG_STOP_SCROLL:
                wheelView.onItemSelected();
                break;
            default:
                break;
        }
    }
}
