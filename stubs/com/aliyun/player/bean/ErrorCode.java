// Stand-in for the Aliyun player SDK's error code (com.aliyun.player.bean), no registry serves it:
// the number of an error.ErrorCode, as the app reads it.
package com.aliyun.player.bean;

public final class ErrorCode {
    private final int value;

    public ErrorCode(int value) { this.value = value; }

    public int getValue() { return value; }
}
