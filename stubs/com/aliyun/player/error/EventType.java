// Stand-in for the Aliyun player SDK's EventType (com.aliyun.player.error), no registry serves it:
// where a PlaybackInfo event comes from.
package com.aliyun.player.error;

public enum EventType { Player, Network, DemuxerTraceID }
