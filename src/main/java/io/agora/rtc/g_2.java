package io.agora.rtc;

/**
 * Inherits the do-nothing callbacks of IRtcEngineEventHandler and adds three more. In this class
 * body the name g_2 means the inherited nested class IRtcEngineEventHandler.g_2, not this class.
 */
public abstract class g_2 extends IRtcEngineEventHandler {
    public void l0(int uid, int bitrate, short delay, short lost) {
    }

    public void m0(byte[] recap) {
    }

    public void n0(int uid, int bitrate, short delay, short lost) {
    }
}
