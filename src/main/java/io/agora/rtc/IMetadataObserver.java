/*
 * a returns bytes for a timestamp; b takes bytes, a length and a timestamp.
 */
package io.agora.rtc;

public interface IMetadataObserver {
    static final int a = -1;
    static final int b = 0;

    byte[] a(long timestamp);

    void b(byte[] data, int length, long timestamp);

    int c();
}
