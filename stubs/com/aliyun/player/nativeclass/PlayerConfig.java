// Stand-in for the Aliyun player SDK's PlayerConfig (com.aliyun.player.nativeclass), no registry serves it.
package com.aliyun.player.nativeclass;

import com.aliyun.player.Player;

public class PlayerConfig extends Player.PlayerConfig {
}
