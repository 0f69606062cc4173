// Stand-in for the consent SDK's (UMP) form loader factory: builds the form loader provider from
// the components and form configuration.
package app.consent;

public final class FormBuilderFactory {
    public final Provider builderProvider;

    public FormBuilderFactory(ConsentComponents components, FormConfig config) {
        this.builderProvider = new Provider(new FormBuilder(components, config));
    }
}
