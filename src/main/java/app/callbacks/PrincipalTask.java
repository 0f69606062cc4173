package app.callbacks;

import adtypes.AdContainer;
import adtypes.AdLoadRequest;
import com.cytabex.resistorcalculator.actividades.Principal;
import requests.RequestOptions;
import app.resistor.ResistorCode;

/**
 * Action 0 loads the interstitial ad. Every other value refreshes the screen through
 * PrincipalUpdater.
 */
public final class PrincipalTask implements Runnable {
    public final int action;

    public final Principal principal;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                ResistorCode resistorCode = Principal.pendingResistor;
                AdContainer adContainer = this.principal.interstitial;
                // When there is no interstitial container, nothing is loaded.
                if (adContainer != null) {
                    RequestOptions options = new RequestOptions(14);
                    adContainer.load(new AdLoadRequest(options));
                }
                return;
            }
            case 1:
                PrincipalUpdater.update(this.principal);
                return;
            case 2:
                PrincipalUpdater.update(this.principal);
                return;
            default:
                PrincipalUpdater.update(this.principal);
                return;
        }
    }

    public PrincipalTask(Principal principal, int action) {
        this.action = action;
        this.principal = principal;
    }
}
