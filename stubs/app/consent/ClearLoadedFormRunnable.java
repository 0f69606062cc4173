// Stand-in for the consent SDK's (UMP) step run after a privacy form is shown (kind 22): the shown
// form is dropped from the form manager.
package app.consent;

public final class ClearLoadedFormRunnable implements Runnable {
    public final int kind;
    public final FormManager formManager;

    public ClearLoadedFormRunnable(int kind, FormManager formManager) {
        this.kind = kind;
        this.formManager = formManager;
    }

    @Override
    public void run() {
        formManager.loadedForm.set(null);
    }
}
