// Stand-in for Play Billing's QueryProductDetailsParams, built from the builder that holds the
// product list in target.
package q2;

import java.util.List;

public final class m_2 {
    public final List products;

    /**
     * Unchecked here; Play Billing rejects an empty product list.
     */
    public m_2(merged.LibraryRoles builder) {
        this.products = (List) builder.target;
    }
}
