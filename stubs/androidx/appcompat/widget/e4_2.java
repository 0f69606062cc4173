// Stand-in for a renamed merged holder: for the consent SDK (UMP) it builds the form loader
// provider w from the components and form configuration; s and u are the fields of its other,
// unreached role (Crashlytics user metadata).
package androidx.appcompat.widget;

import app.consent.ConsentComponents;
import app.consent.FormBuilder;
import app.consent.FormConfig;
import app.consent.Provider;

public final class e4_2 {
    public Object w;
    public Object s;
    public Object u;

    public e4_2(ConsentComponents components, FormConfig config) {
        this.w = new Provider(new FormBuilder(components, config));
    }
}
