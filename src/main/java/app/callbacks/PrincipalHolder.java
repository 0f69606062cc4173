/*
 * Keeps a single final reference to a Principal activity and nothing else.
 */
package app.callbacks;

import com.cytabex.resistorcalculator.actividades.Principal;

public final class PrincipalHolder {
    public final Principal activity;

    public PrincipalHolder(Principal activity) {
        this.activity = activity;
    }
}
