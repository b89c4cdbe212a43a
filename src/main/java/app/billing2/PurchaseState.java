/*
 * Two purchase states, whose declaration order PurchaseCallback relies on, with ordinal 0 being
 * PURCHASED.
 */
package app.billing2;

public enum PurchaseState {
    PURCHASED,
    NOT_PURCHASED
}
