// Stand-in for the Aliyun player SDK's StsInfo (com.aliyun.player.source), no registry serves it:
// temporary credentials for the VOD service.
package com.aliyun.player.source;

public class StsInfo {
}
