/*
 * Callbacks a requester uses to report messages and errors during a check.
 */
package com.belrefen.update;

public interface UpdateListener {

    void onMessage(String message);

    void onError(UpdateError error);

}
