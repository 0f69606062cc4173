/*
 * Callback through which a screen learns each newly computed premium state.
 */
package premium;

/**
 * Receives the premium state each time the billing helper works it out.
 */
public interface PremiumObserver {
    void onPremiumStateChanged(PremiumState state);
}
