// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: a product id, b product type.
package q2;

public final class k_2 {
    public String a;
    public String b;
}
