/*
 * Three premium outcomes; NOT_PREMIUM is the default whenever nothing else applies.
 */
package premium;

/**
 * Premium state of the user, as the billing helper works it out from the purchases.
 */
public enum PremiumState {
    PREMIUM,
    PENDING_TRANSACTION,
    NOT_PREMIUM
}
