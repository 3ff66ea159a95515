// Stand-in for the Aliyun SDK's NativeLoader (com.aliyun.utils), no registry serves it. The
// stand-in native side is plain Java, so there is no library to load.
package com.aliyun.utils;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void load() {
    }
}
