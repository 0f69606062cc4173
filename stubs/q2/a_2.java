// Stand-in for a renamed Play Billing class (AcknowledgePurchaseParams): a holds the purchase token to acknowledge.
package q2;

public final class a_2 {
    public String a;

    public a_2(int kind) {
    }
}
