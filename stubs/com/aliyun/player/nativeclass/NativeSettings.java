// Stand-in for the Aliyun player SDK's NativeSettings (com.aliyun.player.nativeclass), no registry serves it.
package com.aliyun.player.nativeclass;

public class NativeSettings {
    public boolean enabled = true;
}
