package app.callbacks;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.cytabex.resistorcalculator.actividades.Principal;

/**
 * Action 0 loads the banner ad. Every other value opens the history screen through
 * SaveToHistoryAction.openHistory.
 */
public final class PrincipalTask implements Runnable {
    public final int action;

    public final Principal principal;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                AdView adView = this.principal.adView;
                // When there is no banner view, nothing is loaded.
                if (adView != null) {
                    adView.loadAd(new AdRequest(new AdRequest.Builder(14)));
                }
                return;
            }
            case 1:
                SaveToHistoryAction.openHistory(this.principal);
                return;
            case 2:
                SaveToHistoryAction.openHistory(this.principal);
                return;
            default:
                SaveToHistoryAction.openHistory(this.principal);
                return;
        }
    }

    public PrincipalTask(Principal principal, int action) {
        this.action = action;
        this.principal = principal;
    }
}
