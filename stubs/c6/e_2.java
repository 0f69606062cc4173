// Stand-in for the consent SDK's (UMP) ConsentRequestParameters and its Builder: a is the
// under-age-of-consent tag.
package c6;

public final class e_2 {
    public boolean a;

    public e_2() {
    }

    public e_2(e_2 builder) {
        this.a = builder.a;
    }
}
