/*
 * A single premium flag for the whole process, read and written by the billing code.
 */
package premium;

/**
 * Current premium state. It stays NOT_PREMIUM until a purchase query says otherwise.
 */
public final class PremiumController {
    /**
     * Overwritten by each purchase check and by the saved-state fallback.
     */
    public static PremiumState state = PremiumState.NOT_PREMIUM;
}
