package app.common.base;

/**
 * Business that an event reporter reports for.
 */
public enum BusinessType {
    AlivcConanBusinessPlayer
}
