package com.belrefen.commonlib.jsbridge;

import com.tencent.smtt.sdk.QbSdk;

/**
 * X5内核初始化监听
 */
public interface BridgePreInitCallback extends QbSdk.PreInitCallback {
}
