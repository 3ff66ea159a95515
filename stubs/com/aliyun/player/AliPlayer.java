// Stand-in for the Aliyun player SDK's AliPlayer (com.aliyun.player), no registry serves it.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
