// Stand-in for Umeng one-key sign-in (com.umeng.umverify), which no registry serves: written from the
// calls in this tree (see UMVerifyHelper).
package com.umeng.umverify.listener;

/** The answer to UMVerifyHelper.getLoginToken: the carrier's token, or why there is none. */
public interface UMTokenResultListener {
    void onTokenSuccess(String token);

    void onTokenFailed(String reason);
}
