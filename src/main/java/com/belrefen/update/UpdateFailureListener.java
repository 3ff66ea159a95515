package com.belrefen.update;

public interface UpdateFailureListener {

    /**
     * Handle errors that reported during update, such as network problems
     *
     * @param error the error occurred
     */
    void onFailure(UpdateError error);
}
