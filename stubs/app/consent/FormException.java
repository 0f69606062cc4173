// Stand-in for the consent SDK's (UMP) internal exception that carries a FormError.
package app.consent;

import com.google.android.ump.FormError;

public final class FormException extends Exception {
    public final int code;

    public FormException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }
}
