package com.belrefen.commonlib.jsbridge;

import com.tencent.smtt.sdk.TbsListener;

/**
 * X5内核信息回调
 */
public interface BridgeTbsListener extends TbsListener {
}
