/*
 * Base ShareListener whose start, cancel and success callbacks do nothing and whose onError only
 * logs the message, so subclasses override just the callbacks they need.
 */
package com.belrefen.android.module.gdumeng.share.listener;

import com.belrefen.commonlib.log.Logger;

public abstract class DefaultShareListener implements ShareListener {
    @Override
    public void onStart() {
    }
    @Override
    public void onCancel() {
    }
    @Override
    public void onSuccess(String platform) {
    }
    @Override
    public void onError(String error) {
        Logger.errorObject("errorMsg：" + error);
    }

}
