// Stand-in for the Aliyun player SDK's InfoCode (com.aliyun.player.bean), no registry serves it.
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition, SwitchToSoftwareVideoDecoder }
