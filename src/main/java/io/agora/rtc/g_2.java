package io.agora.rtc;

/**
 * Inherits the do-nothing callbacks of f_2 and adds three more. In this class body the name g_2
 * means the inherited nested class f_2.g_2, not this class.
 */
public abstract class g_2 extends f_2 {
    public void l0(int uid, int bitrate, short delay, short lost) {
    }

    public void m0(byte[] recap) {
    }

    public void n0(int uid, int bitrate, short delay, short lost) {
    }
}
