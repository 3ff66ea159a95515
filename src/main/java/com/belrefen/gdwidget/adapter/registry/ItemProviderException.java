/*
 * Reports a missing item provider; because it extends NullPointerException it is unchecked and
 * needs no throws clause.
 */
package com.belrefen.gdwidget.adapter.registry;

/**
 * ItemProvider Null
 * <p/>
 */
public class ItemProviderException extends NullPointerException {

    public ItemProviderException(String text) {
        super(text);
    }
}
