// Stand-in for the consent SDK's (UMP) internal exception that carries a FormError.
package app.consent;

import app.common.ConsentError;

public final class FormException extends Exception {
    public final int code;

    public FormException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ConsentError toFormError() {
        return new ConsentError(code, getMessage());
    }
}
