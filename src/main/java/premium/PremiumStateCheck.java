/*
 * Runs as a no-argument Kotlin function. It reads the premium state saved in preferences, makes it
 * the process-wide state, and passes it to the main screen's observer method, so the screen
 * updates the same way it does after a live query.
 */
package premium;

import com.cytabex.resistorcalculator.actividades.Principal;

import utils.AppHelper;

/**
 * Fallback when the purchases cannot be queried: the state saved after the last successful query
 * is applied again and handed to the screen. kind 5 is the only kind the screen passes.
 */
public final class PremiumStateCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Principal activity;

    public PremiumStateCheck(int kind, Principal activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        PremiumState state = AppHelper.savedPremiumState(activity.getApplicationContext());
        PremiumController.state = state;
        activity.onPremiumStateChanged(state);
        return kotlin.Unit.INSTANCE;
    }
}
