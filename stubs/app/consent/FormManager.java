// Stand-in for the consent SDK's (UMP) form manager: cachedForm holds the form configuration sent
// by the server (none here), loaderProvider gives form loaders, loadedForm a form ready to show.
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class FormManager {
    public final AtomicReference cachedForm = new AtomicReference();
    public final AtomicReference loadedForm = new AtomicReference();
    public final Provider loaderProvider;
    public final Executor executor = Runnable::run;

    public FormManager(ConsentComponents components) {
        this.loaderProvider = new Provider(new FormRequest(components));
    }
}
