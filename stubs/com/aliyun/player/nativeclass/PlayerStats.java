// Stand-in for the Aliyun player SDK's PlayerStats (com.aliyun.player.nativeclass), no registry
// serves it: play statistics handed in and out as a whole.
package com.aliyun.player.nativeclass;

public class PlayerStats {
}
