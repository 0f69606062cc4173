// Stand-in for the consent SDK's (UMP) component provider: get returns the component it holds.
package app.consent;

public final class Provider {
    public final Object value;

    public Provider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
