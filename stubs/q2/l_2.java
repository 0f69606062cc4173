// Stand-in for Play Billing's QueryProductDetailsParams.Product: a product id, b product type.
package q2;

public final class l_2 {
    public final String a;
    public final String b;

    /**
     * No checks here; Play Billing's builder rejects a missing id or type.
     */
    public l_2(k_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
