// Stand-in for the Aliyun player SDK's SourceSetting (com.aliyun.player.source), no registry serves it.
package com.aliyun.player.source;

public class SourceSetting {
}
