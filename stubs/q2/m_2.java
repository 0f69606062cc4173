// Stand-in for Play Billing's QueryProductDetailsParams, built from the builder that holds the
// product list in t.
package q2;

import java.util.List;

public final class m_2 {
    public final List products;

    public m_2(d.a_2 builder) {
        this.products = (List) builder.t;
    }
}
