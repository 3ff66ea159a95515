/*
 * Returns a practice result: a PracticeInfo on success, or an integer code and a message on
 * failure.
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.model.PracticeInfo;

public interface ReplayResultListener {
    void onPractice(PracticeInfo practiceInfo);

    void onError(int errorCode, String errorMsg);
}
