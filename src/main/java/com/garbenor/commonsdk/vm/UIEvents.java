/*
 * Holder of one-shot UI signals a view model raises for its page: messages, loading, retry,
 * finish, refresh, back, dismiss, error, a boolean and a ContextAction payload. Each accessor
 * lazily creates its SingleLiveEvent on the first call and stores it back, so later calls return
 * the same instance that observers were attached to.
 */
package com.garbenor.commonsdk.vm;

import com.garbenor.commonsdk.model.SingleLiveEvent;
import com.garbenor.commonsdk.router.ContextAction;

public final class UIEvents extends SingleLiveEvent {

    private SingleLiveEvent<String> messageEvent;
    private SingleLiveEvent<Void> loadingEvent;
    private SingleLiveEvent<Void> retryEvent;
    private SingleLiveEvent<Void> finishEvent;
    private SingleLiveEvent<Boolean> boolEvent;
    private SingleLiveEvent<Void> refreshEvent;
    private SingleLiveEvent<Void> backEvent;
    private SingleLiveEvent<Void> dismissEvent;
    private SingleLiveEvent<Void> errorEvent;
    private SingleLiveEvent<ContextAction> payloadEvent;

    /**
     * Returns the given event, or a fresh one while it is still null; the caller must assign the
     * result to its field, or each call would hand out a new, unobserved event.
     */
    private <T> SingleLiveEvent<T> getOrCreate(SingleLiveEvent<T> event) {
        return event == null ? new SingleLiveEvent<T>() : event;
    }

    public SingleLiveEvent<Void> dismissEvent() {
        dismissEvent = getOrCreate(dismissEvent);
        return dismissEvent;
    }

    public SingleLiveEvent<String> messageEvent() {
        messageEvent = getOrCreate(messageEvent);
        return messageEvent;
    }

    public SingleLiveEvent<Void> loadingEvent() {
        loadingEvent = getOrCreate(loadingEvent);
        return loadingEvent;
    }

    public SingleLiveEvent<Void> backEvent() {
        backEvent = getOrCreate(backEvent);
        return backEvent;
    }

    public SingleLiveEvent<ContextAction> payloadEvent() {
        payloadEvent = getOrCreate(payloadEvent);
        return payloadEvent;
    }

    public SingleLiveEvent<Void> retryEvent() {
        retryEvent = getOrCreate(retryEvent);
        return retryEvent;
    }

    public SingleLiveEvent<Void> refreshEvent() {
        refreshEvent = getOrCreate(refreshEvent);
        return refreshEvent;
    }

    public SingleLiveEvent<Void> finishEvent() {
        finishEvent = getOrCreate(finishEvent);
        return finishEvent;
    }

    /** A load failed: pages with a status layout show its error view. */
    public SingleLiveEvent<Void> errorEvent() {
        errorEvent = getOrCreate(errorEvent);
        return errorEvent;
    }

    /**
     * Carries a Boolean value, while the Void signals carry no payload.
     */
    public SingleLiveEvent<Boolean> boolEvent() {
        boolEvent = getOrCreate(boolEvent);
        return boolEvent;
    }

}
