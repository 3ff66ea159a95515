// Stand-in for the CC live SDK's login failure (no registry serves the SDK): written from the calls
// in this tree, on the tree's LiveException and ErrorCode.
package com.bokecc.sdk.mobile.live.error;

public class DWLiveException extends LiveException {
    public DWLiveException(ErrorCode errorCode, String... messages) {
        super(errorCode, messages);
    }
}
