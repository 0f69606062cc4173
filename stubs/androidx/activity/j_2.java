// Stand-in for the consent SDK's (UMP) step run after a privacy form is shown (kept under its
// renamed name, kind 22): the shown form is dropped from the form manager.
package androidx.activity;

import app.consent.FormManager;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ((FormManager) owner).loadedForm.set(null);
    }
}
