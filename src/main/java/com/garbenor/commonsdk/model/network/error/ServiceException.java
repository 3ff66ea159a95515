/*
 * Checked exception carrying only a message, outside the IOException hierarchy.
 */
package com.garbenor.commonsdk.model.network.error;

public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
